/*
 * After a 150 ms pause, focuses the approval editor on the main thread and asks the fragment to
 * show the keyboard for it.
 */
package io.swit.functions.approval

import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun setEmptyKeyboard(fragment: ApprovalDetailFragment)
{
	delay(150L)
	withContext(Dispatchers.Main) {
		fragment.view?.findViewById<QuillEditor>(R.id.approvalEditor)?.requestFocus()
		// If the view is gone, focusing is skipped and showKeyboard receives null.
		fragment.showKeyboard(fragment.view?.findViewById<QuillEditor>(R.id.approvalEditor))
		return@withContext
	}
}
