/*
 * Applies a NotificationTarget selection with two Boolean flags that default to false, or clears
 * it.
 */
package app.ui.callbacks

import app.notification.NotificationTarget

interface SelectionHandler { fun applySelection(target: NotificationTarget, b: Boolean = false, d: Boolean = false); fun clearSelection() }
