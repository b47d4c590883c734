/*
 * Carries file-list filter settings for a view flow and workspace domain.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ViewFlowEntity

data class FileFilterData(
    val viewFlowEntity: ViewFlowEntity,
    val wsDomain: String,
    var userID: String? = null,
    var userName: String? = null,
    var boxName: String? = null,
    var chID: List<String>? = null,
    var prjID: String? = null,
    var code: String? = null,
    var isInitial: Boolean = false
) {
    /**
     * True only when user, channel list and project are all null or empty.
     */
    fun isEmpty(): Boolean {
        return userID.isNullOrEmpty() && chID.isNullOrEmpty() && prjID.isNullOrEmpty()
    }
}
