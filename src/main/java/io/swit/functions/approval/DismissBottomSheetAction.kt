/*
 * Closes the bottom sheet that hosts the given dialog fragment.
 */
package io.swit.functions.approval

import io.swit.base.abstracts.BaseDestinationDialogFragment

/**
 * Action to dismiss bottom sheet.
 */
class DismissBottomSheetAction(private val fragment: BaseDestinationDialogFragment<*>) : () -> Unit {
    override operator fun invoke(){
        // When parentBottomSheet is null, this call does nothing.
        fragment.parentBottomSheet?.dismiss()
    }
}
