package io.swit.functions.approval

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

// Moves the snack bar to the top of its parent
internal object SnackBarTopGravity : (View) -> Unit {
    override fun invoke(view: View) {
        // The cast only succeeds when the view sits in a FrameLayout; other parent params throw.
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        // Reassigning the params makes the view take the new gravity.
        view.layoutParams = params
    }
}
