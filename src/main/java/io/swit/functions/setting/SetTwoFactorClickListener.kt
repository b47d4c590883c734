/*
 * Click handler that runs TwoFactorPropertyLoader through suspendLaunchWhenCreatedOnNullable, with
 * UpdateMfaStatusHandler taking the nullable company property.
 */
package io.swit.functions.setting

import android.view.View
import app.utils.suspendLaunchWhenCreatedOnNullable

internal class SetTwoFactorClickListener(
    private val fragment: SetTwoFactorFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.suspendLaunchWhenCreatedOnNullable(
            TwoFactorPropertyLoader(fragment)::invoke,
            UpdateMfaStatusHandler(fragment)
        )
    }
}
