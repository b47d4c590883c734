/*
 * Each call fetches a ViewFlowViewModel from getViewModel for this owner; nothing is stored here,
 * and both trailing arguments are null.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.ViewFlowViewModel

class ViewFlowViewModelLazy(private val owner: ViewModelStoreOwner) : Function0<ViewFlowViewModel> {
    override fun invoke(): ViewFlowViewModel = owner.getViewModel(ViewFlowViewModel::class, null, null)
}
