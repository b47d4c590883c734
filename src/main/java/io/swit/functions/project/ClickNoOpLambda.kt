/*
 * Click handler that ignores the view it receives and does nothing.
 */
package io.swit.functions.project

import android.view.View

internal object ClickNoOpLambda : (View) -> Unit {
	override fun invoke(view: View) = Unit
}
