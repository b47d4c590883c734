package io.swit.base.abstracts

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

/**
 * Completes the update through the fragment's update manager once the reported status is 11.
 */
class UpdateCheckCallback(private val fragment: BaseFragment) : InstallStateUpdatedListener {

    override fun onStateUpdate(data: InstallState) {
        // A non-InstallState value or any other status does nothing, so the update manager is only
        // completed at status 11.
        if (data.installStatus() == 11) {
            fragment.updateManager.completeUpdate()
        }
    }
}
