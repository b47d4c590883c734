/*
 * Click listener that runs onClick on the clicked view, then calls AlertDialogBuilder.dismiss()
 * only when dismissAfterClick is true.
 */
package app.ui.actions

import android.view.View

internal class ViewClickListener(
	private val onClick: View.() -> Unit,
	private val dismissAfterClick: Boolean
) : View.OnClickListener {
	override fun onClick(view: View) {
		onClick.invoke(view)
		if (dismissAfterClick)
			AlertDialogBuilder.dismiss()
	}
}
