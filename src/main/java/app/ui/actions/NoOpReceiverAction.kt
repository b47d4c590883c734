/*
 * An empty action with an AlertDialogBuilder receiver, for dialog callbacks.
 */
package app.ui.actions

import android.view.View

internal val NoOpReceiverAction: AlertDialogBuilder.(view: View) -> Unit = {}
