/*
 * Rebuilds the direct message list for sharing from the fragment's current filter keyword and
 * expanded-category map.
 */
package io.swit.functions.project.task.detail

internal class ShareDmListAction(
    private val fragment: TaskDetailShareToDirectChannelFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.valviDexListViewModel.processDmList(fragment.getFilterKeyword(), fragment.getCategoryExpandedMap())
    }
}
