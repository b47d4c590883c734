package io.swit.base.database.model

/**
 * Row of ApprovalTemplateDAO.getAllTemplateIdNameList (SELECT approvalCategoryId AS id,
 * approvalCategoryName AS name).
 */
data class IdNamePair(
    val id: String?,
    val name: String?
)
