/*
 * Click listener that runs onClick with a fixed AlertDialogBuilder and the clicked view, then
 * calls AlertDialogBuilder.dismiss() when dismissAfterClick is true.
 */
package app.ui.actions

import android.view.View

internal class ReceiverClickListener(
	private val onClick: (receiver: AlertDialogBuilder, view: View) -> Unit,
	private val receiver: AlertDialogBuilder,
	private val dismissAfterClick: Boolean
) : View.OnClickListener {
	override fun onClick(view: View) {
		onClick.invoke(receiver, view)
		if (dismissAfterClick)
			AlertDialogBuilder.dismiss()
	}
}
