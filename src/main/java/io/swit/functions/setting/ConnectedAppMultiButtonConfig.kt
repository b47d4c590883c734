package io.swit.functions.setting

import app.ui.actions.AlertDialogBuilder

class ConnectedAppMultiButtonConfig(
	private val fragment: ConnectedAppFragment,
	private val option: Any,
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
	override fun invoke(builder: AlertDialogBuilder.MultiButtonBuilder) {
		with(builder) {
			// The trailing number is the button style passed to the builder.
			setTitle(io.swit.unicat.R.string.dialog_title_connected_app_alert)
			addButton(
				io.swit.unicat.R.string.dialog_line_text_connected_app_revoke, 2,
				RevokeAppAction(fragment, option)
			)
		}
	}
}
