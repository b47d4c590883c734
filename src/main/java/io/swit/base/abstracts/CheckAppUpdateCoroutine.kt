package io.swit.base.abstracts

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability

private fun checkAppUpdateCoroutine(
    appUpdate: AppUpdateInfo,
    abstracts: BaseFragment
) {
    // An available update or one already started by the developer counts as pending; every other
    // state reports no update.
    when (appUpdate.updateAvailability()) {
        UpdateAvailability.UPDATE_AVAILABLE, UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
            abstracts.updateApp(true, appUpdate)
        }
        else -> {
            abstracts.updateApp(false)
        }
    }
}
