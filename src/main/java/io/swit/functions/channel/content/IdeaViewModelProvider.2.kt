/*
 * Resolves an IdeaViewModel through getSharedViewModel for the given fragment.
 */
package io.swit.functions.channel.content

import androidx.fragment.app.Fragment
import io.swit.viewmodels.IdeaViewModel
import app.util.CompatUtils.getSharedViewModel

class IdeaViewModelProvider(
    private val fragment: Fragment,
    private val ownerProducer: () -> androidx.lifecycle.ViewModelStoreOwner,
) : () -> IdeaViewModel {
    /**
     * ownerProducer is handed over uncalled, so the store owner is chosen only when
     * getSharedViewModel invokes it.
     */
    override fun invoke(): IdeaViewModel =
        getSharedViewModel(fragment, IdeaViewModel::class, null, ownerProducer, null)
}
