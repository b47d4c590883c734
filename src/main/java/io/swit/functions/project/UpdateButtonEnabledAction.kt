/*
 * Enables the button only when the name is valid, the name or description has changed, and neither
 * edit field reports an error.
 */
package io.swit.functions.project

import io.swit.R
import app.utils.InputRules
import io.swit.base.customviews.component.SwitButton
import io.swit.base.customviews.component.SwitEditText

/**
 * Checks the project name and description and enables or disables the button.
 */
internal class UpdateButtonEnabledAction(
    private val button: SwitButton,
    private val projectName: String?,
    private val fragment: ProjectEditFragment
) : () -> Unit {
    override fun invoke() {
        val isNameValid = !projectName.isNullOrEmpty() && InputRules.isValidName(projectName)

        // For example, an unchanged name and description give false, and a missing view or field
        // makes the errorState checks false.
        button.setEnabled(
            isNameValid &&
                (fragment.project?.prjName != projectName ||
                    fragment.project?.prjDesc != fragment.view
                        ?.findViewById<SwitEditText>(R.id.tieProjectEditPurposeEdt)?.text.toString()) &&
                fragment.view?.findViewById<SwitEditText>(R.id.tieProjectEditTitleEdt)?.errorState == false &&
                fragment.view?.findViewById<SwitEditText>(R.id.tieProjectEditPurposeEdt)?.errorState == false
        )
    }
}
