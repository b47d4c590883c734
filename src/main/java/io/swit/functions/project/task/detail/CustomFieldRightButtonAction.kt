/*
 * Click handler for a dialog's right button that only calls observeViewFlow on the custom-field
 * info fragment; it ignores both the builder and the clicked view.
 */
package io.swit.functions.project.task.detail

import android.view.View
import app.ui.actions.AlertDialogBuilder

internal class CustomFieldRightButtonAction(
    private val fragment: TaskCustomFieldInfoFragment
) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(
        builder: AlertDialogBuilder,
        view: View
    ) {
        fragment.observeViewFlow()
    }
}
