/*
 * Copies captured text into the fragment's search query when the runnable runs.
 */
package app.nav.args

import io.swit.functions.project.task.detail.SelectRelatedTaskFragment

class SearchTextRunnable(
    private val fragment: SelectRelatedTaskFragment,
    private val text: CharSequence
) : Runnable {
    override fun run() {
        // toString is called at run time, so a mutable CharSequence such as an Editable supplies
        // its contents at that moment, not at construction.
        fragment.searchQuery = text.toString()
    }
}
