/*
 * Stores each keyword it receives on the fragment as its current search keyword.
 */
package io.swit.functions.project.task.detail

internal class RelatedSearchListener(
    private val fragment: RelatedInTaskDetailFragment
) : (String) -> Unit {
    override fun invoke(keyword: String) {
        fragment.searchKeyword = keyword
    }
}
