/*
 * Base for activity lifecycle callbacks that fixes paused, resumed and destroyed as no-ops,
 * leaving created, started, stopped and save-state to subclasses.
 */
package error

import android.app.Activity
import android.app.Application

abstract class LifecycleAdapter : Application.ActivityLifecycleCallbacks {
    final override fun onActivityPaused(activity: Activity) {}
    final override fun onActivityResumed(activity: Activity) {}
    final override fun onActivityDestroyed(activity: Activity) {}
}
