package io.swit.functions.channel.content

/**
 * Refreshes the list only when attachments exist; loading is hidden either way.
 */
class MessagesRefreshAction(private val fragment: ContentFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        fragment.hideLoading()
        if (fragment.attachments.isNotEmpty()) {
            fragment.submitCommentList()
            fragment.updateViews()
        }
    }
}
