package io.swit.functions.approval

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

/**
 * Moves the snack bar view to the top of its FrameLayout parent.
 */
internal object SnackBarTopGravityAction2 : (View) -> Unit {
    /**
     * The cast throws unless the view's parent uses FrameLayout.LayoutParams.
     */
    override fun invoke(snackBar: View) = (snackBar.layoutParams as FrameLayout.LayoutParams).run {
        gravity = Gravity.TOP
        // The params are assigned back so the view picks up the changed gravity on its next
        // layout.
        snackBar.layoutParams = this
    }
}
