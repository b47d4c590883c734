package io.swit.functions.approval

import app.databinding.ListDialogBinding
import io.swit.base.abstracts.BaseDestinationDialogFragment

/**
 * Action to dismiss bottom sheet.
 */
class DismissBottomSheetAction(private val fragment: BaseDestinationDialogFragment<ListDialogBinding>) : () -> Unit {
    override operator fun invoke(){
        // Does nothing when the fragment has no parent bottom sheet.
        fragment.parentBottomSheet?.dismiss()
    }
}
