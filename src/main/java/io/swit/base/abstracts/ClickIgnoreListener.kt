/*
 * A view click listener that accepts a click and does nothing.
 */
package io.swit.base.abstracts

import android.view.View

private object ClickIgnoreListener : (View) -> Unit {
    override fun invoke(view: View) = Unit
}
