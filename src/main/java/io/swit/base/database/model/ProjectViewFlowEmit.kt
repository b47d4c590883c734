/*
 * Reads the project-type view flow from the repo inside a Room transaction, then emits it as this
 * LiveData's source.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveDataScope
import androidx.room.withTransaction
import io.swit.base.consts.Const

suspend fun LiveDataScope<ViewFlowEntity>.emitProjectViewFlow(repo: ViewFlowRepo) {
    val data = repo.switAppDataBase.withTransaction {
        repo.getViewFlowByType(Const.VIEW_FLOW_TYPE.PROJECT)
    }
    emitSource(data)
}
