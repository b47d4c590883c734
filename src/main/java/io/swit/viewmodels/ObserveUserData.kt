/*
 * Bundles a view flow, a user ID and an isOnlyLocal flag that defaults to false.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ViewFlowEntity

data class ObserveUserData(
    val viewFlowEntity: ViewFlowEntity,
    val userID: String,
    val isOnlyLocal: Boolean = false
)
