package io.swit.base.database.model

import M3.b_2

/**
 * Wraps the swit_link object returned when a task share is created.
 */
data class TaskCreateShareResponse (
    @b_2("swit_link") val switLink: SwitLink
)
