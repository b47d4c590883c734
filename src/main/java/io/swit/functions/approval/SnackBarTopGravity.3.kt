/*
 * Snackbar configurer that pins the view to the top of its parent by setting TOP gravity and
 * reassigning the layout params so the change is applied.
 */
package io.swit.functions.approval

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

@Suppress("FunctionName")
internal object SnackBarTopGravity : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The cast throws ClassCastException if the view's params are not
        // FrameLayout.LayoutParams.
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        view.layoutParams = params
    }
}
