// Stand-in for ActivityRecreator's lifecycle callbacks (no-op; subclasses override).
package a0

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Every callback is empty in this stub; ActivityRecreator's record the tracked activity's state.
 */
open class c_2 : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
