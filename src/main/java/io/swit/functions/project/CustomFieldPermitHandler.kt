/*
 * Stores the custom field permit string on the fragment, then asks the project view model for a
 * permit check for this workspace and project, whose Boolean result goes to PermitChangeHandler.
 */
package io.swit.functions.project

/**
 * Custom field permit handler.
 */
internal class CustomFieldPermitHandler(
    private val fragment: ProjectContainFragment,
    private val wsId: String,
    private val prjId: String
) : (String) -> Unit {
    override fun invoke(customFieldPermit: String) {
        fragment.setCustomFieldPermit(customFieldPermit)
        fragment.getProjectViewModelOf().getProjectCustomFieldPermitCheck(
            fragment.getCompanyIdOf(),
            wsId,
            prjId,
            PermitChangeHandler(fragment)
        )
    }
}
