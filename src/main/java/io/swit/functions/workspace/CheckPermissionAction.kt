/*
 * Checks the fragment's permission and either continues with grantedPermissions or requests the
 * permission through permissionLauncher.
 */
package io.swit.functions.workspace

internal class CheckPermissionAction internal constructor(
    private val fragment: EditWorkspaceFragment
) : Function0<Unit> {
    override fun invoke() {
        val isPermissionGranted = fragment.hasPermission(
            context = fragment.requireContext(),
            permission = fragment.permission
        )
        // Only true counts as granted, and false launches the request instead of continuing.
        when (isPermissionGranted) {
            true -> {
                fragment.grantedPermissions()
            }
            else -> {
                fragment.permissionLauncher.launch(fragment.permission)
            }
        }
    }
}
