/*
 * Fills a multi-button dialog with an actions header and one copy button that runs the fragment's
 * copy.
 */
package io.swit.functions.project

import app.ui.actions.AlertDialogBuilder
import io.swit.R

internal class CopyMultiButtonLambda(private val fragment: ProjectAndBucketCopyFragment) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
	override fun invoke(multiButton: AlertDialogBuilder.MultiButtonBuilder) {
		multiButton.header(R.string.actions)
		multiButton.addButton(R.string.copy, CopyRightButtonLambda(this.fragment))
	}
}
