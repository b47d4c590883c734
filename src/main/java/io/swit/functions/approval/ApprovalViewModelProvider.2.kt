package io.swit.functions.approval

import androidx.core.view.O_2
import androidx.lifecycle.E_2
import io.swit.viewmodels.ApprovalViewModel

public class ApprovalViewModelProvider(private val owner: E_2): Function0<ApprovalViewModel> {
    override fun invoke(): ApprovalViewModel {
        val vm: ApprovalViewModel =
                O_2.e(
                        /* owner = */ owner,
                        /* modelClass = */ ApprovalViewModel::class,
                        null,
                        null,
                ) as ApprovalViewModel
        return vm
    }
}
