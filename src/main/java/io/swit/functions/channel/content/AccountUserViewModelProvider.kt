/*
 * Resolves the AccountUserViewModel through Koin against the owner given at construction and
 * returns it untyped, so callers must cast it.
 */
package io.swit.functions.channel.content
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.AccountUserViewModel
import kotlin.jvm.functions.Function0

class AccountUserViewModelProvider(private val owner: ViewModelStoreOwner) : Function0<Any> {
    override fun invoke(): Any =
        owner.getViewModel(AccountUserViewModel::class, null, null)
}
