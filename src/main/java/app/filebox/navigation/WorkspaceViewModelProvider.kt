package app.filebox.navigation
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlin.jvm.internal.Lambda

// Defers creation of the WorkspaceViewModel tied to the provided owner.
internal class WorkspaceViewModelProvider(private val owner: ViewModelStoreOwner) : Lambda<Any>(0), Function0<Any> {
    /**
     * Resolved on each invoke, so the owner must still be valid when this is called.
     */
    override fun invoke(): Any {
        return owner.getViewModel(WorkspaceViewModel::class, null, null)
    }
}
