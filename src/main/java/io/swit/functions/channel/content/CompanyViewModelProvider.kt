/*
 * Resolves the CompanyViewModel through Koin against the owner given at construction and returns
 * it untyped, so callers must cast it.
 */
package io.swit.functions.channel.content
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.CompanyViewModel
import kotlin.jvm.functions.Function0

class CompanyViewModelProvider(private val owner: ViewModelStoreOwner) : Function0<Any> {
    override fun invoke(): Any =
        owner.getViewModel(CompanyViewModel::class, null, null)
}
