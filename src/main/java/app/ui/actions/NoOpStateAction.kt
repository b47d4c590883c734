package app.ui.actions

import androidx.viewbinding.ViewBinding

/**
 * Default action on ViewBinding that leaves the receiver unchanged.
 */
internal val NoOpStateAction: ViewBinding.() -> Unit = {}
