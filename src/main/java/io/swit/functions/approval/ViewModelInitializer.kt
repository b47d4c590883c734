/*
 * Supplies ApprovalViewModel to a by-lazy delegate. It asks CompatUtils for a shared instance,
 * passing the owner provider through so the parent is resolved only when invoked.
 */
package io.swit.functions.approval

import androidx.fragment.app.Fragment
import app.util.CompatUtils
import io.swit.viewmodels.ApprovalViewModel

class ViewModelInitializer(private val fragment: Fragment, private val parentProvider: Function0<Fragment>) : Function0<ApprovalViewModel> {
    public override fun invoke(): ApprovalViewModel {
        return CompatUtils.getSharedViewModel<ApprovalViewModel>(
            this.fragment,
            ApprovalViewModel::class,
            null,
            parentProvider,
            null)
    }
}
