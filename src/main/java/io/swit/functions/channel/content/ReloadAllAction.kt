package io.swit.functions.channel.content

/**
 * Unlike MessagesRefreshAction, always resubmits and redraws.
 */
class ReloadAllAction(private val fragment: ContentFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        fragment.hideLoading()
        fragment.submitCommentList()
        fragment.updateViews()
    }
}
