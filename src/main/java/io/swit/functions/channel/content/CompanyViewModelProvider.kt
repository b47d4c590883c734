package io.swit.functions.channel.content

import androidx.core.view.O_2
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.CompanyViewModel
import kotlin.jvm.functions.Function0

/**
 * Resolves CompanyViewModel for the captured owner. The result must be cast by the caller.
 */
class CompanyViewModelProvider(private val owner: ViewModelStoreOwner) : Function0<Any> {
    override fun invoke(): Any =
        O_2.e(owner, CompanyViewModel::class, null, null)
}
