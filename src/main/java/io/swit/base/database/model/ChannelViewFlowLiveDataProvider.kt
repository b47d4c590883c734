/*
 * Gets the observable view-flow entity of type 2 from the repository's database DAO.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData

class ChannelViewFlowLiveDataProvider(private val repo: ViewFlowRepo) {

    suspend operator fun invoke(): LiveData<ViewFlowEntity> {
        return repo.switAppDataBase.viewFlowDao().getViewFlow(2)
    }
}
