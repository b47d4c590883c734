/*
 * Records the latest project list in a reference shared with the folder and sort observers, then
 * republishes the combined user projects once all three references are set.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class ProjectRepoGetProjects211(
    private val combinedPrjs: Ref.ObjectRef<List<Project>?>,
    private val combinedFlds: Ref.ObjectRef<List<ProjectFolder>?>,
    private val combinedSort: Ref.ObjectRef<ProjectSort?>,
    private val liveData: MediatorLiveData<List<UserProject>>,
    private val repo: ProjectRepo
) : (List<Project>?) -> Unit {
    override fun invoke(f: List<Project>?) {
        combinedPrjs.element = f
        // A null list still overwrites the shared reference, but publishes nothing.
        if (f != null &&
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
