/*
 * Runnable that sets view visibility on a fragment chosen by type: 0 reveals a RecyclerView in
 * WriteFeedbackFragment, and any other value shows or hides a PinCodeSettingFragment group to
 * match a switch.
 */
package app.filebox.navigation

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.component.SwitSwitch
import io.swit.functions.setting.PinCodeSettingFragment
import io.swit.functions.setting.WriteFeedbackFragment

class FragmentVisibilityTask(val fragment: BaseFragment, val type: Int) : Runnable {

    override fun run() {

        when(type){

            0 -> {

               // captureList
               (fragment as WriteFeedbackFragment).requireView().findViewById<RecyclerView>(2131362390).visibility = View.VISIBLE
            }

            else -> {

                // Any type other than 0 must come with a PinCodeSettingFragment, and requireView
                // throws if the fragment has no view yet or its view is gone.
                val pinCodeSettingFragment = fragment as PinCodeSettingFragment

                //  Set PinCode Setting rows Visibilities
                val showVisibility = if (!pinCodeSettingFragment.requireView().findViewById<SwitSwitch>(2131365457).isChecked) View.GONE else View.VISIBLE
                // group_use_pin_all_setting
                pinCodeSettingFragment.requireView().findViewById<Group>(2131363356).visibility = showVisibility

            }

        }

    }

}
