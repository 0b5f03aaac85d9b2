/*
 * Collects app and device details for a support report and turns them into plain text with
 * toString(Context). The text begins with a prompt and an empty description area for the user,
 * followed by one debug line per field. Fields are filled one by one through setters. Any field
 * left unset prints as "null". Each of the two timestamps prints its raw value and then a
 * formatted date from the DateUtils singleton.
 */
package dk.alririo.common.data.models;

import android.content.Context;

import dk.alririo.common.utils.DateUtils;

public class ErrorReportModel
{

	private String username;
	private String appName;
	private String devicePushToken;
	private String serverURL;
	private String appVersion;
	private String osVersion;
	private String deviceLanguageCode;
	private String deviceModel;
	/**
	 * Boxed Long, so both timestamps can be null when never set, and null is passed on to
	 * DateUtils as is.
	 */
	private Long currentTimeStamp;
	private Long lastSyncTimestamp;

	public Long getLastSyncTimestamp()
	{
		return lastSyncTimestamp;
	}

	public void setLastSyncTimestamp(Long lastSyncTimestamp)
	{
		this.lastSyncTimestamp = lastSyncTimestamp;
	}

	public Long getCurrentTimeStamp()
	{
		return currentTimeStamp;
	}

	public void setCurrentTimeStamp(Long currentTimeStamp)
	{
		this.currentTimeStamp = currentTimeStamp;
	}

	public String getUsername()
	{
		return this.username;
	}

	public void setUsername(String username)
	{
		this.username = username;
	}

	public String getAppName()
	{
		return this.appName;
	}

	public void setAppName(String appName)
	{
		this.appName = appName;
	}

	public String getDevicePushToken()
	{
		return this.devicePushToken;
	}

	public void setDevicePushToken(String devicePushToken)
	{
		this.devicePushToken = devicePushToken;
	}

	public String getServerURL()
	{
		return this.serverURL;
	}

	public void setServerURL(String serverURL)
	{
		this.serverURL = serverURL;
	}

	public String getAppVersion()
	{
		return this.appVersion;
	}

	public void setAppVersion(String appVersion)
	{
		this.appVersion = appVersion;
	}

	public String getOsVersion()
	{
		return this.osVersion;
	}

	public void setOsVersion(String osVersion)
	{
		this.osVersion = osVersion;
	}

	public String getDeviceLanguageCode()
	{
		return this.deviceLanguageCode;
	}

	public void setDeviceLanguageCode(String deviceLanguageCode)
	{
		this.deviceLanguageCode = deviceLanguageCode;
	}

	public String getDeviceModel()
	{
		return this.deviceModel;
	}

	public void setDeviceModel(String deviceModel)
	{
		this.deviceModel = deviceModel;
	}

	/**
	 * This is an overload, not an override of Object.toString(), so string concatenation or
	 * logging of the object does not use it. The Context is needed only to read the package name.
	 */
	public String toString(Context context)
	{
		// The blank lines after "Description:" leave room for the user to type before the debug
		// section.
		String reportText = "Please describe what you are having problems with. The more info you provide the easier it will be for us to help you.\n\nDescription:\n\n\n" + "Debug info:\n\n" + "App name: " + this.getAppName();
		reportText += "\nApp package: " + context.getPackageName();
		reportText += "\nApp version: " + this.getAppVersion();
		reportText += "\nUsername: " + this.getUsername();
		reportText += "\nServer path: " + this.getServerURL();
		reportText += "\nDevice notification token: " + this.getDevicePushToken();
		reportText += "\nDevice model: " + this.getDeviceModel();
		reportText += "\nDevice language: " + this.getDeviceLanguageCode();
		reportText += "\nDevice OS version: " + this.getOsVersion();
		// Example: a value of 0 prints as "Current timestamp: 0 - " followed by whatever
		// getReportFormatDate returns for 0.
		reportText += "\nCurrent timestamp: " + this.getCurrentTimeStamp() + " - " + DateUtils.getInstance().getReportFormatDate(this.getCurrentTimeStamp());
		reportText += "\nLast sync timestamp: " + this.getLastSyncTimestamp() + " - " + DateUtils.getInstance().getReportFormatDate(this.getLastSyncTimestamp());

		return reportText;
	}

}
