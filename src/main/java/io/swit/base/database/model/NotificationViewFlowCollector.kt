/*
 * Feeds a LiveData scope with the view-flow row of type 5, obtained from
 * NotificationViewFlowLiveDataProvider.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveDataScope
import androidx.room.withTransaction

class NotificationViewFlowCollector(private val repo: ViewFlowRepo) {

    suspend operator fun invoke(scope: LiveDataScope<ViewFlowEntity>) {
        val liveData = repo.switAppDataBase.withTransaction {
            NotificationViewFlowLiveDataProvider(repo)()
        }
        // From here the scope mirrors each later value of that row.
        scope.emitSource(liveData)
    }
}
