/*
 * Lazy initializer that, when invoked, fetches the ViewFlowViewModel for the given owner through
 * getViewModel, passing no qualifier or parameters.
 */
package io.swit.functions.channel

import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ViewFlowViewModelFactory(private val ownerProducer: ViewModelStoreOwner) : () -> ViewFlowViewModel {

    override fun invoke(): ViewFlowViewModel = ownerProducer.getViewModel(ViewFlowViewModel::class, null, null)
}
