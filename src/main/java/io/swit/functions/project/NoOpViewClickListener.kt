/*
 * Shared click listener that ignores the clicked view and does nothing.
 */
package io.swit.functions.project

import android.view.View

internal object NoOpViewClickListener : (View) -> Unit {
    override fun invoke(it: View) = Unit
}
