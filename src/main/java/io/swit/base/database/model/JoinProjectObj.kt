/*
 * Pairs a ViewFlowEntity with its ProjectCategoryFoldInfo; each defaults to a new instance.
 */
package io.swit.base.database.model

data class JoinProjectObj(
    var entity: ViewFlowEntity = ViewFlowEntity(),
    var projectCategoryFoldInfo: ProjectCategoryFoldInfo = ProjectCategoryFoldInfo()
)
