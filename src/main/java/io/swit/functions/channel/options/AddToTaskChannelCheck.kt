/*
 * When the fragment already has a non-empty selected workspace id, it is replaced with the current
 * workspace's wsID; otherwise nothing changes.
 */
package io.swit.functions.channel.options

class AddToTaskChannelCheck(private val fragment: AddToTaskFragment) : Function0<Unit> {
    override fun invoke() {
        if (AddToTaskFragment.selectedWorkspaceIdOf(fragment).isNotEmpty())
            AddToTaskFragment.setSelectedWorkspaceId(fragment, AddToTaskFragment.workspaceOf(fragment).wsID)
    }
}
