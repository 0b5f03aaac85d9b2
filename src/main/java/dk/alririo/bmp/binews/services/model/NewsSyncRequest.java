/*
 * Holds the settings for a news sync call: a direction flag, an object limit for the response and
 * a list of client cache entries. It has only plain getters and setters, with no validation or
 * defaults beyond Java's own.
 */
package dk.alririo.bmp.binews.services.model;

import java.util.List;

public class NewsSyncRequest
{

	private boolean isDirectionBackward;
	/**
	 * Stays 0 unless setResponseObjectLimit is called.
	 */
	private int responseObjectLimit;
	/**
	 * Public as well as exposed by accessors, so it can be assigned directly and skip the setter.
	 */
	public List<ClientCacheInfoDTO> clientCacheInfo;

	public boolean isDirectionBackward()
	{
		return this.isDirectionBackward;
	}

	public void setDirectionBackward(boolean isDirectionBackward)
	{
		this.isDirectionBackward = isDirectionBackward;
	}

	public int getResponseObjectLimit()
	{
		return this.responseObjectLimit;
	}

	public void setResponseObjectLimit(int responseObjectLimit)
	{
		this.responseObjectLimit = responseObjectLimit;
	}

	public List<ClientCacheInfoDTO> getClientCacheInfo()
	{
		return this.clientCacheInfo;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show up in this
	 * request.
	 */
	public void setClientCacheInfo(List<ClientCacheInfoDTO> newsClientInfoList)
	{
		this.clientCacheInfo = newsClientInfoList;
	}

}
