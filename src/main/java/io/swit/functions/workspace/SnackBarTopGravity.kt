package io.swit.functions.workspace

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

// Moves a snackbar view to the top of its FrameLayout parent
internal object SnackBarTopGravity : (View) -> Unit {

    override fun invoke(view: View) {

        // The cast throws if the snackbar's parent layout params are not FrameLayout.LayoutParams.
        val params = view.layoutParams as FrameLayout.LayoutParams

        params.gravity = Gravity.TOP

        // The params are assigned back so the view takes the new gravity on its next layout.
        view.layoutParams = params

    }

}
