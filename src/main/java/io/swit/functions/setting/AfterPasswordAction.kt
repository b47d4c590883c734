/*
 * Runs after the two-factor password step: if opened from an activity it finishes that activity,
 * otherwise it navigates to the same destination, popping the previous copy.
 */
package io.swit.functions.setting

import androidx.navigation.NavOptions

import io.swit.R

class AfterPasswordAction(
    private val fragment: InputPasswordForTwoFactorFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.navArgs.callFrom == "Activity") {
            fragment.finishBaseActivity()
        } else {
            fragment.navigate(
                R.id.InputPasswordForTwoFactorFragment, navOptions = NavOptions.Builder().setPopUpTo(R.id.InputPasswordForTwoFactorFragment, true, false).build()
            )
        }
    }
}
