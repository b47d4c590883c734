/*
 * Dialog button action that ignores its dialog and view arguments and starts the fragment's copy.
 */
package io.swit.functions.project

import android.view.View
import app.ui.actions.AlertDialogBuilder

internal class CopyRightButtonLambda(private val fragment: ProjectAndBucketCopyFragment) : (AlertDialogBuilder, View) -> Unit {
	override fun invoke(rightButton: AlertDialogBuilder, view: View) {
		this.fragment.performCopy()
	}
}
