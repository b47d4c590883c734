/*
 * When invoked, delegates to the fragment's navigateToProjectPicker with no arguments.
 */
package io.swit.functions.project.task.detail

internal class RelatedTaskRefreshAction(private val fragment: RelatedTaskAddFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateToProjectPicker()
    }
}
