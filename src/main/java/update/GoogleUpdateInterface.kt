/*
 * Receives UpdateManager's in-app outcomes of the Play check; each handler gets the
 * AppUpdateManager to start or finish the install with.
 */
package update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager

/** Outcome of the Play in-app update check. */
interface GoogleUpdateInterface {
    fun onUpdateNotAvailable()
    fun onImmediateUpdate(manager: AppUpdateManager, info: AppUpdateInfo)
    fun onUpdateDownloaded(manager: AppUpdateManager)
    fun onFlexibleUpdate(manager: AppUpdateManager, info: AppUpdateInfo)
}
