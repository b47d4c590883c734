/*
 * View callback that ignores its argument and does nothing.
 */
package io.swit.functions.project

import android.view.View

internal object ViewNoOpLambda : (View) -> Unit {
	override fun invoke(view: View) = Unit
}
