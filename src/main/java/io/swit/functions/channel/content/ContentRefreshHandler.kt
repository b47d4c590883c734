/*
 * Unit callback that hides the loading indicator, resubmits the fragment's comment list and then
 * refreshes its editor tools, in that order.
 */
package io.swit.functions.channel.content

import io.swit.functions.channel.content.ContentFragment.Companion.submitCommentList

class ContentRefreshHandler internal constructor(
    private val target: ContentFragment,
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        HideLoadingRunnable(target).run()
        target.submitCommentList()
        ContentFragment.updateEditorTools(target)
    }
}
