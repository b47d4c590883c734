/*
 * Callback run when messages refresh. It hides the loading indicator and, only when the fragment
 * holds attachments, resubmits the comment list and updates the editor tools.
 */
package io.swit.functions.channel.content

import io.swit.functions.channel.content.ContentFragment.Companion.submitCommentList

class MessagesRefreshAction(private val fragment: ContentFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        HideLoadingRunnable(fragment).run()
        if (fragment.attachments.isNotEmpty()) {
            fragment.submitCommentList()
            ContentFragment.updateEditorTools(fragment)
        }
    }
}
