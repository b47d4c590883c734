/*
 * Feeds a LiveData scope with the view-flow row of type 2, obtained from
 * ChannelViewFlowLiveDataProvider.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveDataScope
import androidx.room.withTransaction

class ChannelViewFlowCollector(private val repo: ViewFlowRepo) {

    suspend operator fun invoke(scope: LiveDataScope<ViewFlowEntity>) {
        val liveData = repo.switAppDataBase.withTransaction {
            ChannelViewFlowLiveDataProvider(repo)()
        }
        // From here the scope mirrors each later value of that row.
        scope.emitSource(liveData)
    }
}
