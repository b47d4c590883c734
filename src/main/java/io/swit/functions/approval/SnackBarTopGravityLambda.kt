/*
 * Pins a view to the top of its parent. Layout params other than FrameLayout.LayoutParams make the
 * cast throw.
 */
package io.swit.functions.approval

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

internal object SnackBarTopGravityLambda : Function1<View, Unit> {
    override fun invoke(view: View) {
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        view.layoutParams = params
    }
}
