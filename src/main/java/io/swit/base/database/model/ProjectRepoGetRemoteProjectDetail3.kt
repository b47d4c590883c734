package io.swit.base.database.model

import androidx.lifecycle.M_2

/**
 * Sends code and message to the observer; null message becomes empty, null observer drops it.
 */
fun getRemoteProjectDetail3(errorObserver: M_2<Pair<Int, String>>?): (Int, String?) -> Unit {
    return { code, msg -> errorObserver?.l(code to (msg ?: "")) }
}
