/*
 * Places one chip in the files container or drops it, sharing the running width, overflow flag and
 * remaining count with other instances through Ref cells.
 */
package app.ui.channel

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import io.swit.R
import io.swit.functions.channel.options.ShareFileFragment
import kotlin.jvm.internal.Ref

class ChipOverflowRunnable(
    private val widthSum: Ref.IntRef,
    private val chipView: View,
    private val fragment: ShareFileFragment,
    private val isOverflow: Ref.BooleanRef,
    private val overflowSize: Ref.IntRef
) : Runnable {
    override fun run() {
        // Strict less-than on measured widths; e.g. container 300 and sum 200: an 80 chip fits
        // (sum 280), a 50 chip then overflows, and once flagged every later chip is removed too.
        if (widthSum.element + chipView.measuredWidth < fragment.requireView().findViewById<LinearLayout>(R.id.files_container).measuredWidth && !isOverflow.element) {
            overflowSize.element -= 1

            fragment.requireView().findViewById<TextView>(R.id.overflowCount)
                .setVisibility(View.INVISIBLE)
            widthSum.element += chipView.measuredWidth

        } else {
            fragment.requireView().findViewById<TextView>(R.id.overflowCount).visibility = View.VISIBLE
            // Shows the count left after each fitted chip subtracted one.
            fragment.requireView().findViewById<TextView>(R.id.overflowCount).text = '+' + overflowSize.element.toString()
            // removes views unseen
            fragment.requireView().findViewById<LinearLayout>(R.id.files_container).removeView(chipView)
            isOverflow.element = true
        }
    }
}
