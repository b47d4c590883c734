/*
 * Sets a task list directly on a List<Any> mediator with setValue, so only on the main thread.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData

internal class ListValueSetterOfAny(
    private val mediator: MediatorLiveData<List<Any>>
) : (List<SimpleTask>) -> Unit {
    override fun invoke(list: List<SimpleTask>) {
        mediator.setValue(list)
    }
}
