/*
 * Applies a new incoming-hook list to the fragment. If a preselected hook is missing from the
 * list, it shows a not-found alert. It then submits the list with a scroll task as commit callback
 * and toggles the empty view.
 */
package io.swit.functions.command

import io.swit.R
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.IncomingHook

class IncomingHookListUpdater(
    private val fragment: IncomingHookFragment,
    private val list: List<IncomingHook>,
) : Runnable {

    override fun run() {
        // A blank selected id means no hook was preselected, so no alert.
        if (!fragment.selectedHookId.isBlank()) {
            val hasSelectedHook = list.any { it.id == fragment.selectedHookId }
            if (!hasSelectedHook) {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(R.string.app_webhook_alert_notFound_title)
                    setMessage(R.string.app_webhook_alert_notFound_message)
                    setPositiveButton(R.string.app_alert_confirm)
                }.show()
            }
        }

        // The scroll task runs after the adapter commits the list, so positions match the new
        // list.
        fragment.incomingHookAdapter.submitList(list, IncomingHookScrollTask(fragment, list))

        // Must run while the view exists, because requireView throws otherwise.
        fragment.requireView().findViewById<ConstraintLayout>(R.id.emptyView).visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }
}
