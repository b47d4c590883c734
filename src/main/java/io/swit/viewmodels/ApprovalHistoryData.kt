/*
 * Wraps a single approval ID string as a value type with structural equality.
 */
package io.swit.viewmodels

data class ApprovalHistoryData(
    val approvalId: String
)
