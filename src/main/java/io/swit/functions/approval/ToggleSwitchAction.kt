package io.swit.functions.approval

import databinding.ApprovalItemBinding
import io.swit.base.abstracts.BaseDestinationFragment

/**
 * Action to toggle the switch checked state.
 */
class ToggleSwitchAction(private val fragment: BaseDestinationFragment<ApprovalItemBinding>) : () -> Unit {
    override operator fun invoke(){
        // Flips the current checked state rather than setting a value, so calling it twice in a
        // row restores the original state.
        fragment.binding.switchButton.toggle()
    }
}
