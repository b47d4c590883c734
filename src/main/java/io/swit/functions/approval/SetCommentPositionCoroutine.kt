/*
 * Scrolls the comment list to a page on the main thread and can chain a further delayed scroll.
 */
package io.swit.functions.approval

import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun setCommentPosition(
	isFirstPage: Boolean,
	delayMillis: Long,
	isNextPage: Boolean,
	fragment: ApprovalCommentFragment,
	page: Int,
	isNeedToDelay: Boolean
) {
	// The first page scrolls at once; later pages wait delayMillis first.
	if (!isFirstPage) {
		delay(delayMillis)
	}
	withContext(Dispatchers.Main) {
		val findViewById = fragment.view?.findViewById<RecyclerView>(R.id.commentRv)
		// Scrolls to index page - 1; for example, page 5 scrolls to index 4, while
		// notifyItemChanged refreshes index 5.
		findViewById?.scrollToPosition(page - 1)
		if (!isNeedToDelay) {
			ApprovalCommentFragment.getCommentAdapter(fragment).notifyItemChanged(page)
		}
	}
	if (isNextPage) {
		// Chains another scroll with a 100 ms delay, passing isNeedToDelay on.
		ApprovalCommentFragment.scrollToPosition(fragment, page, 100L, isNeedToDelay)
	}
}
