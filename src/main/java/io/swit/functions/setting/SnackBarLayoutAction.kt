/*
 * Restyles a snackbar view: it moves the snackbar to the top of its frame parent and puts a heart
 * icon to the right of its message text.
 */
package io.swit.functions.setting

import io.swit.R
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

class SnackBarLayoutAction(
    private val fragment: ViewProfileFragment,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The cast expects FrameLayout params. The changed params take effect only once they are
        // assigned back to the view.
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        view.layoutParams = params
        val textView = view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        val heartDrawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_custom_heart)!!
        // Intrinsic bounds keep the icon at its own size. The left, top and bottom slots stay
        // empty.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, heartDrawable, null)
    }
}
