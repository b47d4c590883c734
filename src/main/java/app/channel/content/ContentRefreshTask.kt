package app.channel.content

import io.swit.functions.channel.content.ContentFragment

// Resubmits the comment list and refreshes the content
class ContentRefreshTask(private val fragment: ContentFragment) : Runnable {
    /**
     * The comment list is submitted before the content is refreshed.
     */
    override fun run() {
        with(ContentFragment) { fragment.submitCommentList() }
        ContentFragment.updateEditorTools(fragment)
    }
}
