package io.swit.functions.approval

import io.swit.R
import app.ui.actions.AlertDialogBuilder

/**
 * Displays an error message dialog whose button refreshes the data of the ViewModel.
 */
internal class ErrorDialogShowAction(
    private val fragment: ApprovalDetailFragment,
    private val errorStringRes: Int
) : () -> Unit {

    /** Shows the dialog. */
    override fun invoke() {
        // requireContext throws if the fragment is no longer attached when this runs.
        AlertDialogBuilder(fragment.requireContext()).run {
            setMessage(errorStringRes)
            setTitle(R.string.text_try_again)
            // The button label is a raw resource id. Pressing it refreshes the view model data.
            setPositiveButton(2132018456) { RefreshLiveDataClickListener(fragment)(it) }
            // The dialog cannot be cancelled, so the refresh button is the only way to dismiss it.
            setCancelable(false)
            show()
        }
    }
}
