package io.swit.functions.setting

import android.view.View
import utils.runLoaderThen

/**
 * Loads the two factor property with no extra argument, then passes it to UpdateMfaStatusHandler,
 * which sets the status to "N".
 */
internal class SetTwoFactorClickListener(
    private val fragment: SetTwoFactorFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.runLoaderThen(
            TwoFactorPropertyLoader(fragment, null),
            UpdateMfaStatusHandler(fragment)
        )
    }
}
