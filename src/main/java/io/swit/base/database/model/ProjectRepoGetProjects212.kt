/*
 * Records the latest folder list in the reference shared with the project and sort observers, and
 * sets the live data from the repository's combining function when all three are present.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class ProjectRepoGetProjects212(
    private val combinedFlds: Ref.ObjectRef<List<ProjectFolder>?>,
    private val combinedPrjs: Ref.ObjectRef<List<Project>?>,
    private val combinedSort: Ref.ObjectRef<ProjectSort?>,
    private val liveData: MediatorLiveData<List<UserProject>>,
    private val repo: ProjectRepo
) : (List<ProjectFolder>?) -> Unit {
    override fun invoke(f: List<ProjectFolder>?) {
        combinedFlds.element = f
        if (combinedPrjs.element != null &&
            f != null &&
            combinedSort.element != null
        )
            // Assigning value directly is only allowed on the main thread, where LiveData delivers
            // its source callbacks.
            liveData.value =
                repo.getCombineDataSet().invoke(
                    combinedPrjs.element,
                    combinedFlds.element,
                    combinedSort.element
                )
    }

}
