package app.filebox.navigation

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.ValviDexListViewModel
import kotlin.jvm.internal.Lambda

// Lazily resolves the ValviDexListViewModel bound to the given owner.
internal class ValviDexListViewModelProvider(private val owner: E_2) : Lambda<Any>(0), Function0<Any> {
    /**
     * Resolved on each invoke, so the owner must still be valid when this is called.
     */
    override fun invoke(): Any {
        return O_2.e(owner, ValviDexListViewModel::class, null, null)
    }
}
