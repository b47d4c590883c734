/*
 * Moves a view to the top of its FrameLayout parent by setting TOP gravity.
 */
package io.swit.functions.approval

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

internal object SnackBarTopGravity : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The cast throws if the view's parent does not give it FrameLayout params.
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        // Assigning the params again makes the view lay out anew, so the changed gravity takes
        // effect.
        view.layoutParams = params
    }
}
