/*
 * Records the latest sort in the reference shared with the project and folder observers, using a
 * default workspace sort when null, and publishes the combined list once projects and folders are
 * set.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class ProjectRepoGetProjects213(
    private val combinedSort: Ref.ObjectRef<ProjectSort?>,
    private val wsID: String,
    private val combinedPrjs: Ref.ObjectRef<List<Project>?>,
    private val combinedFlds: Ref.ObjectRef<List<ProjectFolder>?>,
    private val liveData: MediatorLiveData<List<UserProject>>,
    private val repo: ProjectRepo
) : (ProjectSort?) -> Unit {
    override fun invoke(sort: ProjectSort?) {
        combinedSort.element = sort ?: ProjectSort(wsID)
        // The sort check always passes here, given the default set above.
        if (combinedPrjs.element != null &&
            combinedFlds.element != null &&
            combinedSort.element != null
        )
            liveData.value =
                repo.getCombineDataSet().invoke(
                    combinedPrjs.element,
                    combinedFlds.element,
                    combinedSort.element
                )
    }

}
