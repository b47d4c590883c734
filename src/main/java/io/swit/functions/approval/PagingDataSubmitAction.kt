package io.swit.functions.approval
import androidx.paging.PagedList

import app.approval.ui.ApprovalTemplateAdapter3
import kotlin.jvm.internal.Ref

internal class PagingDataSubmitAction(
    private val holder: Ref.ObjectRef<ApprovalTemplateAdapter3>
) : (PagedList<Any>) -> Unit {

    /**
     * Passes the received paging value to the adapter.
     *
     * @param pagingData [j]<[Any]>
     */
    override fun invoke(pagingData: PagedList<Any>) = holder.element.submitData(pagingData)
}
