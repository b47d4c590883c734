/*
 * Sets a FrameLayout child's layout gravity to TOP; reassigning layoutParams applies the change,
 * and other params types make the cast throw.
 */
package io.swit.functions.approval

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

internal object SnackBarTopGravityApplier : Function1<View, Unit> {
    override fun invoke(view: View) {
        val layout = view.layoutParams as FrameLayout.LayoutParams
        layout.gravity = Gravity.TOP
        view.layoutParams = layout
    }
}
