package io.swit.functions.project

/**
 * Coroutine that loads the nullable view flow when switching columns.
 */
internal class SwitchColumnCoroutine(private val fragment: ProjectInKanbanFragment) : suspend () -> Any? {
    /**
     * The argument 3 selects which view flow to load; null is a valid result.
     */
    override suspend fun invoke(): Any? = fragment.viewFlowViewModel.getNullableViewFlow(3)
}
