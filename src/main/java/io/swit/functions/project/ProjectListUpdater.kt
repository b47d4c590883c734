/*
 * Forwards a loaded task list to the fragment's static submit helper, with an unchecked cast of
 * its elements to Any.
 */
package io.swit.functions.project

internal class ProjectListUpdater(
    private val fragment: ProjectInTaskListFragment
) : Function1<List<*>, Unit> {
    override fun invoke(tasks: List<*>) {
        @Suppress("UNCHECKED_CAST")
        ProjectInTaskListFragment.submitTasks(fragment, tasks as List<Any>)
    }
}
