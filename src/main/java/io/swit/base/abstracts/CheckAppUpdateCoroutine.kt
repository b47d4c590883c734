/*
 * Maps an update availability status onto the fragment's updateApp call, passing the update info
 * along only when an update is offered or already in progress.
 */
package io.swit.base.abstracts

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability

private fun checkAppUpdateCoroutine(
    appUpdate: AppUpdateInfo,
    fragment: BaseFragment
) {
    when (appUpdate.updateAvailability()) {
        UpdateAvailability.UPDATE_AVAILABLE, UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
            fragment.updateApp(true, appUpdate)
        }
        else -> {
            fragment.updateApp(false)
        }
    }
}
