/*
 * Once the watched view has been laid out, pads the bottom of the content layout by that view's
 * height plus the dp_2 dimension.
 */
package app.ui.channel

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.swit.R
import io.swit.functions.channel.options.ShareFileFragment

class PaddingLayoutListener(
    private val fragment: ShareFileFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes this a one-shot update.
        v.removeOnLayoutChangeListener(this)
        val dp = fragment.resources.getDimension(R.dimen.dp_2).toInt()
        val height = v.measuredHeight + dp
        fragment.requireView().findViewById<ConstraintLayout>(R.id.content).setPadding(0, 0, 0, height)
    }
}
