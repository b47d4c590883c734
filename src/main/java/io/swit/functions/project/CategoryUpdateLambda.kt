/*
 * Refreshes the joined-project category for the workspace of a received view-flow entity, choosing
 * the category by the project's id.
 */
package io.swit.functions.project

import io.swit.base.database.model.UserProject
import io.swit.base.database.model.ViewFlowEntity

internal class CategoryUpdateLambda(private val project: UserProject, private val fragment: ProjectListFragment) : (ViewFlowEntity?) -> Unit {
	override fun invoke(entity: ViewFlowEntity?) {
		// A null entity, or a project id outside the three handled categories, does nothing.
		// Otherwise the id itself is passed on as the category key.
		if (entity != null) {
			when (this.project.id) {
				"id_project" -> {
					this.fragment.joinedProjectViewModel.updateCategoryInfo(entity.wsID, "id_project")
				}

				"id_unreads" -> {
					this.fragment.joinedProjectViewModel.updateCategoryInfo(entity.wsID, "id_unreads")
				}

				"id_favorite" -> {
					this.fragment.joinedProjectViewModel.updateCategoryInfo(entity.wsID, "id_favorite")
				}
			}
		}
	}
}
