/*
 * Holds a do-nothing View callback where a handler is required.
 */
package app.ui.actions

import android.view.View

internal val IgnoreViewAction: (View) -> Unit = {}
