package io.swit.common.helpers

import android.content.Context
import androidx.annotation.StringRes
import app.ui.actions.AlertDialogBuilder
import io.swit.R

/** Title-and-message alerts of the login screens. */
object DialogHelper {

    /**
     * Shows [titleRes] and [messageRes] with a [confirm] button, and a [cancel] button when one is
     * given; each runs its action when tapped.
     */
    fun showAlert(
        context: Context,
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        confirm: Pair<Int, () -> Unit> = R.string.all_confirm to {},
        cancel: Pair<Int, () -> Unit>? = null,
        cancelable: Boolean = true,
    ) {
        AlertDialogBuilder(context).apply {
            setTitle(titleRes)
            setMessage(messageRes)
            if (cancel == null) {
                setPositiveButton(confirm.first) { confirm.second() }
            } else {
                multiButton {
                    negativeButton(cancel.first) { cancel.second() }
                    positiveButton(confirm.first) { confirm.second() }
                }
            }
            setCancelable(cancelable)
            show()
        }
    }
}
