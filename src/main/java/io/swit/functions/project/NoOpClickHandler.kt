/*
 * Click handler whose invoke ignores the clicked view and does nothing.
 */
package io.swit.functions.project

import android.view.View

private object NoOpClickHandler : (View) -> Unit {
    override fun invoke(view: View) = Unit
}
