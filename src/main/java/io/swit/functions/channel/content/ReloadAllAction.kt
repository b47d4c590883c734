/*
 * Hides the loading indicator, then unconditionally resubmits the comment list and refreshes the
 * editor tools.
 */
package io.swit.functions.channel.content

import io.swit.functions.channel.content.ContentFragment.Companion.submitCommentList

class ReloadAllAction(private val fragment: ContentFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        HideLoadingRunnable(fragment).run()
        fragment.submitCommentList()
        ContentFragment.updateEditorTools(fragment)
    }
}
