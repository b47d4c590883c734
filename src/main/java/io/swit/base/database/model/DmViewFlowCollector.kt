/*
 * Feeds a LiveData scope with the view-flow row of type 4, obtained from
 * DmViewFlowLiveDataProvider.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveDataScope
import androidx.room.withTransaction

class DmViewFlowCollector(private val repo: ViewFlowRepo) {

    suspend operator fun invoke(scope: LiveDataScope<ViewFlowEntity>) {
        val liveData = repo.switAppDataBase.withTransaction {
            DmViewFlowLiveDataProvider(repo)()
        }
        // From here the scope mirrors each later value.
        scope.emitSource(liveData)
    }
}
