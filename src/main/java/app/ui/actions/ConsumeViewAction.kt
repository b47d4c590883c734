/*
 * A View callback that does nothing, for handlers that must exist.
 */
package app.ui.actions

import android.view.View

internal val ConsumeViewAction: (View) -> Unit = {}
