/*
 * Reacts to a template-creation response code. Codes 641, 642 and 643 show an error dialog for
 * that code, 200 shows a toast naming the template, and any other code does nothing.
 */
package io.swit.functions.project

import io.swit.R
import android.widget.Toast
import app.dialog.ErrorDialogs

/**
 * Function to handle template created response and show appropriate UI.
 */
internal class TemplateCreatedAction(
    private val code: Int,
    private val fragment: ProjectContainFragment,
    private val title: String
) : Function0<Unit> {
    override fun invoke() {
        if (arrayOf(641, 642, 643).contains(code)) {
            ErrorDialogs.showErrorDialog(
                fragment.requireContext(),
                code,
                R.string.swit_confirm
            )
        } else if (code == 200) {
            // The title is passed as the format argument of the created-template string.
            Toast.makeText(
                fragment.requireActivity(),
                fragment.getString(R.string.mob_template_created, title),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
