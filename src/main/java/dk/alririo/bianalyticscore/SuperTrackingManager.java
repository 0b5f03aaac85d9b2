/*
 * Fans each tracking call out to an ordered list of child managers registered through
 * addTrackingManager, so callers drive several trackers through one object. Every forwarding
 * method does nothing when this object's trackingEnabled flag is false, and all of them except
 * setUserId and clearUser also skip any child whose getTrackingEnabled returns false. Calls with a
 * null or empty screen name, category or checkpoint message are logged but not forwarded. The
 * autoTrackingEnabled flag is only stored and returned, never used by the forwarding.
 */
package dk.alririo.bianalyticscore;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SuperTrackingManager implements ITrackingManager
{
  /**
   * Children in registration order, which is the order every call reaches them; a manager added
   * twice receives each call twice.
   */
  private List<ITrackingManager> trackingManagers = new ArrayList();
  /**
   * Master switch; when false the track and lifecycle methods still write their debug log line but
   * forward nothing.
   */
  private boolean trackingEnabled = true;
  /**
   * Package-private and never passed on to the children.
   */
  boolean autoTrackingEnabled = false;
  
  
  /**
   * Appends without checking for null or repeats.
   */
  public void addTrackingManager(ITrackingManager manager)
  {
    this.trackingManagers.add(manager);
  }
  

  /**
   * Unlike the track methods, this writes no log line and has no size check; with no children the
   * loop simply runs zero times.
   */
  public void syncToServerNow()
  {
    if (this.trackingEnabled)
    {
      Iterator<ITrackingManager> it = this.trackingManagers.iterator();
      while (it.hasNext())
      {
        ITrackingManager manager = it.next();
        if (manager.getTrackingEnabled())
        {
          manager.syncToServerNow();
        }
      }
    }
  }
  
  public void trackScreenDidAppearWithScreenName(String screenName, Map<String, String> extraEntries)
  {
    Log.d("SuperTrackingManager", "trackScreenDidAppearWithScreenName: " + screenName);
    // TextUtils.isEmpty is true for both null and "", so either stops forwarding; extraEntries is
    // passed through as given, even if null.
    if ((this.trackingEnabled) && (!TextUtils.isEmpty(screenName)) && (this.trackingManagers.size() > 0))
    {
      Iterator<ITrackingManager> it = this.trackingManagers.iterator();
      while (it.hasNext())
      {
        ITrackingManager manager = it.next();
        if (manager.getTrackingEnabled())
        {
          manager.trackScreenDidAppearWithScreenName(screenName, extraEntries);
        }
      }
    }
  }
  
  public void trackScreenDidDisappearWithScreenName(String screenName, Map<String, String> extraEntries)
  {
    Log.d("SuperTrackingManager", "trackScreenDidDisappearWithScreenName: " + screenName);
    if ((this.trackingEnabled) && (!TextUtils.isEmpty(screenName)) && (this.trackingManagers.size() > 0)) {
      for (ITrackingManager manager : this.trackingManagers) {
        if (manager.getTrackingEnabled()) {
          manager.trackScreenDidDisappearWithScreenName(screenName, extraEntries);
        }
      }
    }
  }
  
  /**
   * Only category is required; name and label may be null and are still forwarded, so category
   * "shop" with name null logs "trackEventWithName: shop, null, " followed by the label.
   */
  public void trackEventWithName(String category, String name, String label)
  {
    Log.d("SuperTrackingManager", "trackEventWithName: " + category + ", " + name + ", " + label);
    if ((this.trackingEnabled) && (!TextUtils.isEmpty(category)) && (this.trackingManagers.size() > 0)) {
      for (ITrackingManager manager : this.trackingManagers) {
        if (manager.getTrackingEnabled()) {
          manager.trackEventWithName(category, name, label);
        }
      }
    }
  }
  
  public void trackEventWithName(String category, String name, Map<String, String> extraEntries)
  {
    Log.d("SuperTrackingManager", "trackEventWithName: " + category + ", " + name + ", " + extraEntries);
    if ((this.trackingEnabled) && (!TextUtils.isEmpty(category)) && (this.trackingManagers.size() > 0)) {
      for (ITrackingManager manager : this.trackingManagers) {
        if (manager.getTrackingEnabled()) {
          manager.trackEventWithName(category, name, extraEntries);
        }
      }
    }
  }
  
  public void trackCheckpointWithMessage(String checkpointMessage, Map<String, String> extraEntries)
  {
    Log.d("SuperTrackingManager", "trackCheckpointWithMessage: " + checkpointMessage + ", " + extraEntries);
    if ((this.trackingEnabled) && (!TextUtils.isEmpty(checkpointMessage)) && (this.trackingManagers.size() > 0)) {
      for (ITrackingManager manager : this.trackingManagers) {
        if (manager.getTrackingEnabled()) {
          manager.trackCheckpointWithMessage(checkpointMessage, extraEntries);
        }
      }
    }
  }
  
  /**
   * Neither map is checked, so null maps reach every enabled child.
   */
  public void trackUserProfileDetails(Map<String, String> extraEntries, Map<String, String> urlParameter)
  {
    Log.d("SuperTrackingManager", "trackUserProfileDetails: " + extraEntries + ", " + urlParameter);
    if ((this.trackingEnabled) && (this.trackingManagers.size() > 0)) {
      for (ITrackingManager manager : this.trackingManagers) {
        if (manager.getTrackingEnabled()) {
          manager.trackUserProfileDetails(extraEntries, urlParameter);
        }
      }
    }
  }
  
  /**
   * Identity goes to every child whatever its getTrackingEnabled result; only this object's master
   * switch blocks it.
   */
  public void setUserId(long userId)
  {
    Log.d("SuperTrackingManager", "setUserId: " + userId);
    if ((this.trackingEnabled) && (this.trackingManagers.size() > 0)) {
      for (ITrackingManager manager : this.trackingManagers) {
        manager.setUserId(userId);
      }
    }
  }
  
  /**
   * Same rule as setUserId: all children are cleared, enabled or not.
   */
  public void clearUser()
  {
    Log.d("SuperTrackingManager", "clearUser");
    if ((this.trackingEnabled) && (this.trackingManagers.size() > 0)) {
      for (ITrackingManager manager : this.trackingManagers) {
        manager.clearUser();
      }
    }
  }
  
  public void onStart(Activity activity)
  {
    // activity must not be null, because its class name is read for the log before any flag is
    // checked, even while tracking is disabled.
    Log.d("SuperTrackingManager", "onStart: " + activity.getLocalClassName());
    if ((this.trackingEnabled) && (this.trackingManagers.size() > 0)) {
      for (ITrackingManager manager : this.trackingManagers) {
        if (manager.getTrackingEnabled()) {
          manager.onStart(activity);
        }
      }
    }
  }
  
  public void onStop(Activity activity)
  {
    Log.d("SuperTrackingManager", "onStop: " + activity.getLocalClassName());
    if ((this.trackingEnabled) && (this.trackingManagers.size() > 0)) {
      for (ITrackingManager manager : trackingManagers) {
        if (manager.getTrackingEnabled()) {
          manager.onStop(activity);
        }
      }
    }
  }
  
  public boolean getTrackingEnabled()
  {
    return this.trackingEnabled;
  }
  
  /**
   * Returns the field itself rather than a copy, so changes made through it alter which children
   * later calls reach.
   */
  public List<ITrackingManager> getTrackingManagers()
  {
    return this.trackingManagers;
  }
  
  public boolean isAutoTrackingEnabled()
  {
    return this.autoTrackingEnabled;
  }
  
  public void setAutoTrackingEnabled(boolean autoTrackingEnabled)
  {
    this.autoTrackingEnabled = autoTrackingEnabled;
  }
  
  /**
   * Changes only this object's flag, which getTrackingEnabled reports; the children keep their own
   * flags.
   */
  public void setTrackingEnabled(boolean value)
  {
    this.trackingEnabled = value;
  }
}
