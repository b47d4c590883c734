package io.swit.functions.approval

import app.approval.ui.ApprovalTemplateAdapter3
import androidx.paging.j
import kotlin.jvm.internal.Ref

internal class PagingDataSubmitAction(
    private val holder: Ref.ObjectRef<ApprovalTemplateAdapter3>
) : (j<Any>) -> Unit {

    /**
     * Passes the received paging value to the adapter.
     *
     * @param pagingData [j]<[Any]>
     */
    override fun invoke(pagingData: j<Any>) = holder.element.submitData(pagingData)
}
