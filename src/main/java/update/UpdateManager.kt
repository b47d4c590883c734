/*
 * Queries Play's update info once per checkUpdate call and sends the result to one branch of the
 * two receivers; only the no-update case tells both. setUpdateInterface is the only place that
 * sets the receivers and registers the download listener, so a check made before it reports
 * nothing. release unregisters the listener and drops both receivers, so a result that arrives
 * later is dropped too.
 */
package update

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Checks Play for a newer version. An update that Play can install in the app goes to the
 * [GoogleUpdateInterface] (immediate for high priority, else flexible); one that it cannot goes
 * to the [UpdateInterface] (force for high priority, else optional), which sends the user to the
 * store.
 */
class UpdateManager(context: Context) {

    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)
    private var googleUpdateInterface: GoogleUpdateInterface? = null
    private var updateInterface: UpdateInterface? = null

    /**
     * Forwards a flexible download's completion while the app runs; every other install state is
     * ignored.
     */
    private val installListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            googleUpdateInterface?.onUpdateDownloaded(appUpdateManager)
        }
    }

    fun setUpdateInterface(google: GoogleUpdateInterface, update: UpdateInterface) {
        googleUpdateInterface = google
        updateInterface = update
        appUpdateManager.registerListener(installListener)
    }

    fun checkUpdate() {
        // The info is delivered asynchronously and only on success; a failed query has no
        // listener, so neither receiver hears anything.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            val highPriority = info.updatePriority() >= HIGH_PRIORITY
            // Order matters: an already downloaded update is reported before availability is
            // checked, and a type Play does not allow falls through to the store branches. For
            // example, priority 5 with only flexible allowed ends in onForceUpdate.
            when {
                info.installStatus() == InstallStatus.DOWNLOADED ->
                    googleUpdateInterface?.onUpdateDownloaded(appUpdateManager)
                // Any other availability, including an update already in progress, counts as no
                // update and tells both receivers.
                info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE -> {
                    googleUpdateInterface?.onUpdateNotAvailable()
                    updateInterface?.onLatestVersion()
                }
                highPriority && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) ->
                    googleUpdateInterface?.onImmediateUpdate(appUpdateManager, info)
                !highPriority && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) ->
                    googleUpdateInterface?.onFlexibleUpdate(appUpdateManager, info)
                highPriority -> updateInterface?.onForceUpdate()
                else -> updateInterface?.onOptionalUpdate()
            }
        }
    }

    /**
     * After this, setUpdateInterface must run again before a check reports anything.
     */
    fun release() {
        appUpdateManager.unregisterListener(installListener)
        googleUpdateInterface = null
        updateInterface = null
    }

    private companion object {
        /**
         * Priority 4 or 5 (Play's range is 0 to 5) counts as high.
         */
        const val HIGH_PRIORITY = 4
    }
}
