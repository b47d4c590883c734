/*
 * Moves a snackbar to the top by setting Gravity.TOP on its layout params. The cast requires
 * FrameLayout.LayoutParams and throws ClassCastException otherwise.
 */
package io.swit.functions.approval

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

/**
 * Configure snackbar to appear at top.
 */
internal object SnackBarTopGravityAction : (View) -> Unit {
    override fun invoke(view: View) {
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.apply {
            gravity = Gravity.TOP
        }
        // Assigning the params back applies the new gravity to the view.
        view.layoutParams = params
    }
}
