/*
 * Text-change callback that ignores the changed range and only refreshes the status fragment's
 * ghost menu on every edit.
 */
package io.swit.functions.project

internal class ProjectStatusTextChangeHandler(private val statusFragment: ProjectStatusFragment) : (CharSequence?, Int, Int, Int) -> Unit {
    override fun invoke(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        statusFragment.updateGhostMenu()
    }
}
