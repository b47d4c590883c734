/*
 * Runnable that performs one deferred UI action on a fragment chosen by type: 0 scrolls the file
 * box filter list to the top while it is in its initial state, and any other value syncs the pin
 * code biometric switch.
 */
package app.filebox.navigation

import androidx.recyclerview.widget.RecyclerView
import io.swit.base.abstracts.BaseFragment
import io.swit.functions.setting.FileBoxFilterFragment
import io.swit.functions.setting.PinCodeSettingFragment

class FragmentActionTask(val fragment: BaseFragment, val type: Int) : Runnable {

    override fun run() {

        when (type) {
            0 -> {

                // The caller must pair type 0 with a FileBoxFilterFragment, or this cast throws.
                val fragment2 = fragment as FileBoxFilterFragment

                //  Scroll to top of the list
                if (FileBoxFilterFragment.getIsInitialState(fragment2)) fragment2.requireView().findViewById<RecyclerView>(2131362294).scrollToPosition(0)
            }

            else -> PinCodeSettingFragment.pinCodeSettingFragment_syncBioMetricSwitch(fragment as PinCodeSettingFragment)
        }

    }

}
