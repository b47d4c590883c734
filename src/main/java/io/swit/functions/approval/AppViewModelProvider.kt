/*
 * Supplies the shared AppViewModel on demand by passing the fragment, the AppViewModel class and
 * the owner supplier to CompatUtils.getSharedViewModel, with null for the other two arguments.
 */
package io.swit.functions.approval

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.AppViewModel
import app.util.CompatUtils

class AppViewModelProvider(
    private val fragment: Fragment,
    private val block: () -> (ViewModelStoreOwner?),
) : () -> (AppViewModel?) {
    override fun invoke(): AppViewModel? =
        CompatUtils.getSharedViewModel(
            fragment,
            AppViewModel::class,
            null,
            block,
            null,
        )
}
