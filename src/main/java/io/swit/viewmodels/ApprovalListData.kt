/*
 * Groups a view type, type string and filter with a mutable cursor sort mode that defaults to
 * eq_greater.
 */
package io.swit.viewmodels

import io.swit.base.consts.Const

data class ApprovalListData(
    val viewType: Const.APPROVAL.VIEW_TYPE,
    val type: String,
    val filter: ApprovalListFilterData,
    var cursorSortType: String = "eq_greater"
)
