/*
 * Calls the granted-permissions path at once if the storage permissions are already held.
 * Otherwise it launches the permission request for the same set.
 */
package io.swit.functions.project.task.detail

internal class StoragePermissionAction(
    private val fragment: RelatedInTaskDetailFragment
) : () -> Unit {
    override fun invoke() {
        val f = fragment
        val ctx = f.requireContext()
        if (f.hasPermissions(ctx, f.storagePermissions))
            f.grantedPermissions()
        else
            f.permissionsLauncher.launch(f.storagePermissions)
    }
}
