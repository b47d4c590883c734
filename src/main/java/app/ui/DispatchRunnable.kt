/*
 * DispatchRunnable runs one UI action as a Runnable. The integer kind chooses the fragment type
 * that target is cast to and the work done on its view: setting the failure text, clearing a title
 * field's focus, or scrolling a list to the top. Target must match kind, or run fails on the cast.
 */
package app.ui

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.utils.isImeVisible
import io.swit.R
import io.swit.functions.authentication.SwitAuthenticationFragment
import io.swit.functions.channel.options.ConvertToTaskFragment
import io.swit.functions.channel.options.SelectTaskFragment
import io.swit.functions.member.MemberListFragment

/**
 * Any kind other than 4 to 7 treats target as a no-argument function and calls it.
 */
class DispatchRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    // Runs the deferred action that kind selects, on target
    override fun run() {
        when (kind) {
            4 -> {
                with(target as SwitAuthenticationFragment) {
                    // requireView throws if the fragment has no view at run time.
                    requireView().findViewById<TextView>(R.id.txt_failed_desc).setText(
                        R.string.failed_desc
                    )
                }
            }
            5 -> {
                with(target as ConvertToTaskFragment) {
                    // Focus is cleared only when the keyboard is not showing and the field has
                    // focus. A missing view gives null, which matches neither check, so nothing
                    // happens.
                    if (view?.findViewById<EditText>(R.id.editTextTitleTo)?.isImeVisible == false) {
                        if (view?.findViewById<EditText>(R.id.editTextTitleTo)?.hasFocus() == true) {
                            view?.findViewById<EditText>(R.id.editTextTitleTo)?.clearFocus()
                        }
                    }
                }
            }
            6 -> (target as SelectTaskFragment).scrollToTop()
            // The member list is scrolled to its first row. requireView throws if the fragment has
            // no view at run time.
            7 -> (target as MemberListFragment).requireView().findViewById<RecyclerView>(R.id.listMember).scrollToPosition(0)
            else -> ((target as () -> Unit)).invoke()
        }
    }
}
