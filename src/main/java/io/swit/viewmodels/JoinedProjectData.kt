/*
 * Pairs a ViewFlowEntity with project category fold state, which defaults to a new
 * ProjectCategoryFoldInfo.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ProjectCategoryFoldInfo
import io.swit.base.database.model.ViewFlowEntity

data class JoinedProjectData(
    var viewFlowEntity: ViewFlowEntity,
    var projectCategoryFoldInfo: ProjectCategoryFoldInfo = ProjectCategoryFoldInfo()
)
