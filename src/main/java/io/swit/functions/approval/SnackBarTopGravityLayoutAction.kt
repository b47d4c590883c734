package io.swit.functions.approval

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

/**
 * Callback which sets the gravity of a [View] laid out in a [FrameLayout] to [Gravity.TOP].
 */
internal object SnackBarTopGravityLayoutAction : (View) -> Unit {

    /**
     * The cast throws unless the parent layout is a FrameLayout. The params are reassigned so the
     * new gravity is applied.
     */
    override fun invoke(snackBar: View) = (snackBar.layoutParams as FrameLayout.LayoutParams).run {
        gravity = Gravity.TOP
        snackBar.layoutParams = this
    }
}
