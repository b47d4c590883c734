/*
 * An empty action with a View receiver, usable as a default.
 */
package app.ui.actions

import android.view.View

internal val NoOpViewAction: View.() -> Unit = {}
