/*
 * Passes the fragment and an AfterPasswordAction to unless.
 */
package io.swit.functions.setting

import app.utils.unless

class TwoFactorPasswordAction(
	private val fragment: InputPasswordForTwoFactorFragment,
) : () -> Unit {
	override fun invoke() {
		unless(fragment, AfterPasswordAction(fragment));
	}
}
