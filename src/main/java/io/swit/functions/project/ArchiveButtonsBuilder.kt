/*
 * Fills the buttons of an archive confirmation dialog: cancel on the left, and on the right a
 * button that wraps the given action in ButtonClickAction.
 */
package io.swit.functions.project

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.Project

/**
 * Helper class to configure buttons in archive/unarchive confirmation dialog.
 */
internal class ArchiveButtonsBuilder(
    private val project: Project,
    private val action: Function0<Unit>
) : Function1<AlertDialogBuilder.MultiButtonBuilder, Unit> {
    override fun invoke(builder: AlertDialogBuilder.MultiButtonBuilder) {
        builder.leftButton(R.string.cancel)
        // Archived projects get the unarchive label, and all others get the archive label.
        builder.rightButton(
            if (project.isArchive) R.string.title_un_archive else R.string.archive,
            onClick = ButtonClickAction(action)
        )
    }
}
