/*
 * When invoked, pops the approval item fragment one step back in its navigation graph, passing no
 * result to the previous destination.
 */
package io.swit.functions.approval

import androidx.navigation.fragment.findNavController
import app.databinding.ApprovalItemBinding
import io.swit.base.abstracts.BaseDestinationFragment

class ApprovalBackNavigation(
    private val fragment: BaseDestinationFragment<ApprovalItemBinding>,
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
