/*
 * Runs UserLoadAction through suspendLaunchWhenCreatedOnNullable and passes its result, possibly
 * null, to FindPasswordOnUserAction.
 */
package io.swit.functions.setting

import app.utils.suspendLaunchWhenCreatedOnNullable

internal class TwoFactorPasswordAction2(
    private val fragment: InputPasswordForTwoFactorFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.suspendLaunchWhenCreatedOnNullable(UserLoadAction(fragment), FindPasswordOnUserAction(fragment))
    }

}
