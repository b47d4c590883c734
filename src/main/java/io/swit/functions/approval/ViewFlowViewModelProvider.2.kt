package io.swit.functions.approval

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.ViewFlowViewModel

public class ViewFlowViewModelProvider(private val owner: E_2): Function0<ViewFlowViewModel> {
    override fun invoke(): ViewFlowViewModel {
        val vm: ViewFlowViewModel =
                O_2.e(
                        /* owner = */ owner,
                        /* modelClass = */ ViewFlowViewModel::class,
                        null,
                        null,
                ) as ViewFlowViewModel
        return vm
    }
}
