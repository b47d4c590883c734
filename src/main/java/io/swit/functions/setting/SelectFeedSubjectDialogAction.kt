/*
 * Shows an alert whose text depends on isSubscribed; its positive button runs
 * SelectFeedSubjectClickAction, which closes the subject sheet, reports the send and navigates up.
 */
package io.swit.functions.setting

import app.ui.actions.AlertDialogBuilder
import android.content.Context

internal class SelectFeedSubjectDialogAction(
    private val fragment: SelectFeedSubjectFragment,
    private val isSubscribed: Boolean
) : Function1<Context, Unit> {
    override fun invoke(context: Context) {
        AlertDialogBuilder(fragment.requireContext()).apply {
            // isSubscribed picks one title and message pair, and both switch together.
            setTitle(if (isSubscribed) 2132017791 else 2132017789)
            setMessage(if (isSubscribed) 2132017792 else 2132017790)
            setPositiveButton(2132018474) { SelectFeedSubjectClickAction(fragment)(it) }
            setCanceledOnTouchOutside(false)
            show()
        }
    }
}
