/*
 * When invoked, registers TwoFactorBackAction as the fragment's back handler.
 */
package io.swit.functions.setting

import app.utils.registerBackAction

class TwoFactorBindAction(private val fragment: SetTwoFactorFragment) : Function0<Unit> {
    override fun invoke() {
        registerBackAction(fragment, TwoFactorBackAction(fragment))
    }
}
