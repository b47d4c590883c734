/*
 * Forwards a column-deletion ResultState into the view model's remoteDeleteColumnObserver, and
 * does nothing when that observer is null.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import kotlin.jvm.internal.Lambda

class DeleteColumnResultHandler(private val model: TaskViewModel) : Lambda<Unit>(1), (ResultState<Unit>) -> Unit {
    override fun invoke(it: ResultState<Unit>) {
        if (model.remoteDeleteColumnObserver != null) { model.remoteDeleteColumnObserver!!.value = it }
    }
}
