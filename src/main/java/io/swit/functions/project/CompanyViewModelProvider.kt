/*
 * Returns a CompanyViewModel from the captured ViewModelStoreOwner via getViewModel each time it
 * is invoked, with null for both remaining arguments.
 */
package io.swit.functions.project

import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.CompanyViewModel
import kotlin.jvm.internal.Lambda

class CompanyViewModelProvider(private val owner: ViewModelStoreOwner) : Lambda<CompanyViewModel>(0),
    () -> CompanyViewModel {

    override fun invoke(): CompanyViewModel {
        return owner.getViewModel(CompanyViewModel::class, null, null)
    }
}
