/*
 * Publishes a loaded template list by assigning it to the view model's _templateLiveData value.
 */
package io.swit.viewmodels

import kotlin.jvm.internal.Lambda

class LocalTemplateResultHandler(private val model: TaskViewModel) : Lambda<Unit>(1), (ArrayList<Any>) -> Unit {
    override fun invoke(it: ArrayList<Any>) {
        model._templateLiveData.value = it
    }
}
