/*
 * Copies the current workspace's wsID into the fragment's workspace id, and keeps the existing id
 * when that wsID is empty.
 */
package io.swit.functions.channel.options

class AddToTaskWorkspaceIdUpdater(private val fragment: AddToTaskFragment) : Function0<Unit> {
    override fun invoke() {
        if (AddToTaskFragment.workspaceOf(fragment).wsID.isNotEmpty())
            AddToTaskFragment.setWorkspaceId(fragment, AddToTaskFragment.workspaceOf(fragment).wsID)
    }
}
