/*
 * Declares the contract shared by individual analytics trackers and by a composite that forwards
 * to them: screen appear and disappear, events, checkpoints, user profile and identity, activity
 * start and stop, server sync, and two enable flags. Because addTrackingManager accepts this same
 * interface, managers can be nested behind one object.
 */
package dk.alririo.bianalyticscore;

import android.app.Activity;

import java.util.Map;

public abstract interface ITrackingManager
{
  public abstract void syncToServerNow();
  
  public abstract void addTrackingManager(ITrackingManager manager);
  
  public abstract void trackScreenDidAppearWithScreenName(String screenName, Map<String, String> extraEntries);
  
  public abstract void trackScreenDidDisappearWithScreenName(String screenName, Map<String, String> extraEntries);
  
  public abstract void trackEventWithName(String category, String name, String label);
  
  public abstract void trackEventWithName(String category, String name, Map<String, String> extraEntries);
  
  public abstract void trackCheckpointWithMessage(String checkpointMessage, Map<String, String> extraEntries);
  
  public abstract void trackUserProfileDetails(Map<String, String> extraEntries, Map<String, String> urlParameter);
  
  public abstract void setUserId(long userId);
  
  public abstract void clearUser();
  
  public abstract void onStart(Activity activity);
  
  public abstract void onStop(Activity activity);
  
  /**
   * The composite reads this before forwarding most calls, skipping any child that returns false.
   */
  public abstract boolean getTrackingEnabled();
  
  public abstract boolean isAutoTrackingEnabled();
  
  public abstract void setAutoTrackingEnabled(boolean autoTrackingEnabled);
  
  public abstract void setTrackingEnabled(boolean trackingEnabled);
}
