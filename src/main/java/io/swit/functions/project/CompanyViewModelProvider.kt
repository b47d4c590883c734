package io.swit.functions.project

import androidx.core.view.ViewModelResolver
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.CompanyViewModel
import kotlin.jvm.internal.Lambda

/**
 * Resolves CompanyViewModel scoped to the given owner; the two null arguments are passed
 * unchanged.
 */
class CompanyViewModelProvider(private val owner: ViewModelStoreOwner) : Lambda(0),
    () -> CompanyViewModel {

    override fun invoke(): CompanyViewModel {
        return ViewModelResolver.resolve(owner, CompanyViewModel::class, null, null)
    }
}
