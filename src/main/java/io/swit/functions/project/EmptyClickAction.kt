/*
 * Click handler that ignores the clicked view and does nothing.
 */
package io.swit.functions.project

import android.view.View

internal object EmptyClickAction : (View) -> Unit {

  override fun invoke(view: View) = Unit

}
