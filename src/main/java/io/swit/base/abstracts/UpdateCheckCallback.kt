package io.swit.base.abstracts

import U2.b_2
import U2.c_2

/**
 * Completes the update through the fragment's update manager once the reported status is 11.
 */
class UpdateCheckCallback(private val fragment: BaseFragment) : c_2 {

    override fun a(data: Any?) {
        // A non-b_2 value or any other status does nothing, so the update manager is only
        // completed at status 11.
        if ((data as? b_2)?.c() == 11) {
            fragment.updateManager.c()
        }
    }
}
