package app.filebox.navigation

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.WorkspaceViewModel
import kotlin.jvm.internal.Lambda

// Defers creation of the WorkspaceViewModel tied to the provided owner.
internal class WorkspaceViewModelProvider(private val owner: E_2) : Lambda<Any>(0), Function0<Any> {
    /**
     * Resolved on each invoke, so the owner must still be valid when this is called.
     */
    override fun invoke(): Any {
        return O_2.e(owner, WorkspaceViewModel::class, null, null)
    }
}
