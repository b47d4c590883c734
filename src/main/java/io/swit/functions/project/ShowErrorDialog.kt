/*
 * Shows a one-button alert with a fixed title and message, using the settings fragment's context,
 * which requireContext throws for if the fragment is detached.
 */
package io.swit.functions.project

import app.ui.actions.AlertDialogBuilder

internal class ShowErrorDialog(private val fragment: ProjectSettingFragment) : Function0<Unit> {
    override fun invoke() {
        val builder = AlertDialogBuilder(fragment.requireContext())
        builder.setTitle(2132019943)
        builder.setMessage(2132017736)
        builder.setPositiveButton(2132017217)
        builder.show()
    }
}
