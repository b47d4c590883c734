/*
 * Pairs a view-flow entity with a search keyword for a user query.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ViewFlowEntity

data class UsersData(val viewFlowEntity: ViewFlowEntity, val searchKeyword: String)
