package app.ui.actions

import e0.a_2

/**
 * Default action on a_2 that leaves the receiver unchanged.
 */
internal val NoOpStateAction: a_2.() -> Unit = {}
