/*
 * Fills a multi-button alert with the remove-channel header and a single remove button. Tapping
 * that button runs InfoRightButtonAction with the fragment, project and user captured here.
 */
package io.swit.functions.project

import io.swit.R
import app.ui.actions.AlertDialogBuilder.MultiButtonBuilder
import io.swit.base.database.model.Project
import io.swit.base.database.model.User

internal class ProjectInfoMenuBuilder(
    private val fragment: ProjectInfoFragment,
    private val project: Project,
    private val user: User
) : Function1<MultiButtonBuilder, Unit> {

    override fun invoke(multiButton: MultiButtonBuilder) {
        multiButton.header(R.string.alert_title_remove_channel)
        multiButton.addButton(
            R.string.alert_button_remove,
            2,
            InfoRightButtonAction(fragment, project, user)
        )
    }

}
