/*
 * Holds a ServiceStore and a Qualifier built around this instance; refresh forwards straight to
 * that Qualifier.
 */
package component

import C8.ServiceStore
import D8.Qualifier

import java.util.concurrent.ConcurrentHashMap

class EventCallback {
    val store = ServiceStore()

    init {
        ConcurrentHashMap<Any, Any>()
    }

    val manager: Qualifier =
        Qualifier(this)

    fun refresh() {
        this.manager.refresh()
    }
}
