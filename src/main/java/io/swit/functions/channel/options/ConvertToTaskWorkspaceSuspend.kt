/*
 * Passes the fragment's workspace ID to layoutChangeListener and skips the call when the ID is
 * empty.
 */
package io.swit.functions.channel.options

fun ConvertToTaskFragment.ConvertToTaskWorkspaceSuspend() {
    if (workspace.wsID.isEmpty()) {
        return
    }

    layoutChangeListener(workspace.wsID)
}
