/*
 * Same behaviour as SnackBarTopGravityApplier: casts to FrameLayout.LayoutParams, sets the gravity
 * to TOP and reassigns the params so the change applies.
 */
package io.swit.functions.approval

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

internal object SnackBarTopGravityApplierAlt : Function1<View, Unit> {
    override fun invoke(view: View) {
        val layout = view.layoutParams as FrameLayout.LayoutParams
        layout.gravity = Gravity.TOP
        view.layoutParams = layout
    }
}
