/*
 * Back handling for the two-factor screen. When the screen was opened from an activity, it
 * finishes that activity. Otherwise it navigates to the two-step verification screen.
 */
package io.swit.functions.setting

import io.swit.R
import androidx.navigation.NavOptions

class TwoFactorBackAction(private val fragment: SetTwoFactorFragment) : Function0<Unit> {
    override fun invoke() {
        if (SetTwoFactorFragment.getSettingViewModelFor(fragment).callFrom == "Activity") {
            fragment.finishBaseActivity()
        } else {
            // Popping up to that destination inclusively clears it and everything above it before
            // it is pushed again, which leaves a single copy.
            fragment.navigate(R.id.SetTwoStepVerificationFragment, navOptions = NavOptions.Builder().setPopUpTo(R.id.SetTwoStepVerificationFragment, true, false).build())
        }
    }
}
