package io.swit.functions.setting

import app.ui.actions.AlertDialogBuilder
import io.swit.R

private class MultiButtonSetupWithAction(
    private val setAction: () -> Unit
) : Function1<AlertDialogBuilder.MultiButtonBuilder, Unit> {
    override fun invoke(builder: AlertDialogBuilder.MultiButtonBuilder) {
        builder.setLabel(R.string.change, 1)
        // The retry button ignores both click arguments and just reruns the stored action.
        builder.addRightButton(R.string.retry, 2, { _, _ ->
            setAction()
        })
    }
}
