package update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager

/** Outcome of the Play in-app update check. */
interface GoogleUpdateInterface {
    fun onUpdateNotAvailable()
    fun onImmediateUpdate(manger: AppUpdateManager, info: AppUpdateInfo)
    fun onUpdateDownloaded(manger: AppUpdateManager)
    fun onFlexibleUpdate(manger: AppUpdateManager, info: AppUpdateInfo)
}
