package io.swit.functions.setting

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import kotlin.jvm.internal.Ref

/**
 * Dialog button configuration for manage sign-ins action selection.
 *
 * Sets up the label and the right button of the button row.
 *
 * @param selection [Ref.IntRef] holding the right button's label resource.
 * @param onSelect [Ref.ObjectRef] action to run on confirmation.
 */
internal class ManageSignInOptionButtonSetup(
    private val selection: Ref.IntRef,
    private val onSelect: Ref.ObjectRef<() -> Unit>
) : Function1<AlertDialogBuilder.MultiButtonBuilder, Unit> {
    /**
     * Reads selection.element at click-setup time, so the label resource in the ref must be set
     * before this runs.
     */
    override fun invoke(
        buttons: AlertDialogBuilder.MultiButtonBuilder
    ) {
        buttons.setTitle(R.string.change)
        // Confirmation delegates to DialogConfirmAction, which receives the ref itself, not its
        // current value.
        buttons.rightButton(selection.element, 0, DialogConfirmAction(onSelect.element))
    }
}
