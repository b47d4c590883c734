/*
 * A Runnable that performs one of three view adjustments on a fragment, picked by kind. 0 scrolls
 * the project list back to the top, 1 scrolls the task form down by its container's height, and
 * any other value refreshes the share screen's overflow counter. Each branch casts the fragment to
 * its own type, so kind and fragment must match.
 */
package app.ui.channel

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.R
import app.databinding.SearchFragmentBinding2
import io.swit.functions.channel.options.ConvertToTaskFragment
import io.swit.functions.channel.options.SelectLocationBottomSheetDialog
import io.swit.functions.channel.options.ShareMessageFragment

class DeferredViewUpdate(private val fragment: Fragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val selectProjectDialog = fragment as SelectLocationBottomSheetDialog.SelectProjectDialog
                (selectProjectDialog.binding as SearchFragmentBinding2).recyclerView.scrollToPosition(0)
            }
            1 -> {
                val convertToTaskFragment = fragment as ConvertToTaskFragment
                val scrollView: ScrollView? = convertToTaskFragment.view?.findViewById(R.id.nested_scroll_view)
                if (scrollView != null) {
                    val quicksearchRv = convertToTaskFragment.requireView().findViewById<ConstraintLayout?>(R.id.container)
                    // A missing container scrolls by 0, and a fragment without a view skips
                    // scrolling.
                    scrollView.smoothScrollBy(0, quicksearchRv?.height ?: 0)
                }
            }
            else -> {
                // Example: for "a, b, c, d" with the ellipsis starting at index 4, the hidden part
                // is ", c, d" and the counter reads +2. The TextView must already be laid out so
                // that its layout can be read.
                val shareMessageFragment = fragment as ShareMessageFragment
                // Part of the text hidden by the ellipsis
                val msg = (shareMessageFragment.requireView().findViewById<TextView>(R.id.tv_srv_shareTxt).text.subSequence(
                    shareMessageFragment.requireView().findViewById<TextView>(R.id.tv_srv_shareTxt).layout.getEllipsisStart(0),
                    shareMessageFragment.requireView().findViewById<TextView>(R.id.tv_srv_shareTxt).text.length
                ))
                val overflowCount = shareMessageFragment.requireView().findViewById<TextView>(R.id.overflowCount)
                // Visible only when some text is hidden and that hidden part holds a comma; the
                // count text below is set either way.
                overflowCount.visibility = if (msg != shareMessageFragment.requireView().findViewById<TextView>(R.id.tv_srv_shareTxt).text && msg.contains(",")) View.VISIBLE else View.GONE
                // Counts the comma separators in the hidden part
                shareMessageFragment.requireView().findViewById<TextView>(R.id.overflowCount).text = "+${msg.count { it == ',' }}"
            }
        }
    }
}
