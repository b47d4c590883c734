/*
 * Dialog button callback that ignores the builder and the clicked view and asks the fragment to
 * join the project with the two stored texts.
 */
package io.swit.functions.project

import android.view.View
import app.ui.actions.AlertDialogBuilder

internal class ConfirmDialogAction(private val fragment: ProjectContainFragment, private val primaryText: String, private val secondaryText: String) : Function2<AlertDialogBuilder, View, Unit> {
    override fun invoke(builder: AlertDialogBuilder, view: View) {
        fragment.joinProject(primaryText, secondaryText)
    }
}
