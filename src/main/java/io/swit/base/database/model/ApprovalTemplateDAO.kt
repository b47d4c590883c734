package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import app.database.converter.BaseDao

/**
 * Queries of ApprovalTemplate (the table ApprovalTemplateDAO_Impl works on); ApprovalTemplateDAO_Impl implements them.
 */
interface ApprovalTemplateDAO : BaseDao<ApprovalTemplate> {
    fun deleteAll()

    fun getApprovalTemplateList(approvalCategoryName: String): DataSource.Factory<Int, ApprovalTemplate>

    fun getAllTemplateIdNameList(): LiveData<List<IdNamePair>>
}
