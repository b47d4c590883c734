package io.swit.functions.setting

import app.ui.actions.AlertDialogBuilder
import io.swit.R

private class MultiButtonSetupWithAction(
    private val setAction: () -> Unit
) : Function1<AlertDialogBuilder.MultiButtonBuilder, Unit> {
    override fun invoke(builder: AlertDialogBuilder.MultiButtonBuilder) {
        builder.setTitle(R.string.change)
        // The retry button ignores the click arguments and just reruns the stored action.
        builder.rightButton(R.string.retry, 2) {
            setAction()
        }
    }
}
