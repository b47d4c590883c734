/*
 * Defers passing a NotificationTarget to a SelectionHandler's applySelection until invoked.
 */
package app.notification

import app.ui.callbacks.SelectionHandler

class ShowRouteDialogAction(
    private val dialogHost: SelectionHandler,
    private val routeData: NotificationTarget
) : () -> Unit {
    override fun invoke() {
        dialogHost.applySelection(routeData)
    }
}
