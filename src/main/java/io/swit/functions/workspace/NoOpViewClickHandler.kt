/*
 * Click handler that ignores the clicked view and returns Unit.
 */
package io.swit.functions.workspace

import android.view.View

object NoOpViewClickHandler : (View) -> Unit {
    override fun invoke(view: View) = Unit
}
