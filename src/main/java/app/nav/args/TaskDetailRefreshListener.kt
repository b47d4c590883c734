/*
 * Declares one callback with no arguments or result. Implementers are told when a refresh has been
 * requested.
 */
package app.nav.args

interface TaskDetailRefreshListener {
    fun onRefreshRequested()
}
