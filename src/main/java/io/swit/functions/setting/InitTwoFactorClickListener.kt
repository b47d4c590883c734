/*
 * Click handler that opens the two-factor setup screen, passing the active flag plus the status
 * and caller taken from the flow view model.
 */
package io.swit.functions.setting

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import io.swit.R

internal class InitTwoFactorClickListener(
    private val fragment: InitTwoFactorFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The inclusive pop-up removes any existing copy of that screen from the back stack before
        // the new one opens.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.setTwoFactorFragment, true, false)
            .build()
        val args = bundleOf(
            "isMfaActive" to true,
            "mfaStatus" to InitTwoFactorFragment.run { fragment.flowViewModelOf() }.mfaStatus,
            "callFrom" to InitTwoFactorFragment.run { fragment.flowViewModelOf() }.callFrom
        )
        fragment.navigate(R.id.setTwoFactorFragment, args, navOptions)
    }
}
