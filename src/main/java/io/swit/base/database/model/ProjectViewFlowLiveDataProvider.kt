/*
 * Gets the observable view-flow entity of type 3 from the repository's database DAO.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData

class ProjectViewFlowLiveDataProvider(private val repo: ViewFlowRepo) {

    suspend operator fun invoke(): LiveData<ViewFlowEntity> {
        return repo.switAppDataBase.viewFlowDao().getViewFlow(3)
    }
}
