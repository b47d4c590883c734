/*
 * Pushes each remote-load ResultState straight into the view model's remoteResultObserver value.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import kotlin.jvm.internal.Lambda

class LoadRemoteResultHandler(private val model: TaskViewModel) : Lambda<Unit>(1), (ResultState<Boolean>) -> Unit {
    override fun invoke(it: ResultState<Boolean>) {
        model.remoteResultObserver.value = it
    }
}
