package io.swit.base.database.model

import androidx.lifecycle.LiveDataScope
import androidx.room.withTransaction

/**
 * Runs the query inside a Room transaction, then hands its LiveData to emitSource so later changes
 * keep flowing.
 */
suspend fun LiveDataScope<ViewFlowEntity>.emitProjectViewFlow(repo: ViewFlowRepo) {
    val data = repo.switAppDataBase.withTransaction {
        repo.switAppDataBase.projectViewFlowQuery(repo)
    }
    emitSource(data)
}
