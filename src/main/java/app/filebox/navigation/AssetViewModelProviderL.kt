package app.filebox.navigation

import androidx.fragment.app.Fragment
import io.swit.viewmodels.AssetViewModel
import kotlin.jvm.internal.Lambda
import app.util.CompatUtils

// Exposes AssetViewModel obtained through the given owner provider.
internal class AssetViewModelProviderL(private val fragment: Fragment, private val factory: Function0<Any>) : Lambda<Any>(0), Function0<Any> {
    /**
     * The factory is forwarded lazily rather than invoked here.
     */
    override fun invoke(): Any {
        return CompatUtils.getSharedViewModel(fragment, AssetViewModel::class, null, factory, null)
    }
}
