package io.swit.functions.setting

import app.utils.runUserLoad

internal class TwoFactorPasswordAction2(
    private val fragment: InputPasswordForTwoFactorFragment,
) : () -> Unit {
    override fun invoke() {
        // Loads the user first, then starts the password lookup with the loaded user.
        fragment.runUserLoad(UserLoadAction(fragment), FindPasswordOnUserAction(fragment))
    }

}
