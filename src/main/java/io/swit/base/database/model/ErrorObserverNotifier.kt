package io.swit.base.database.model

import androidx.lifecycle.M_2

/**
 * Forwards error code and message to an optional observer, turning a null message into "".
 */
internal class ErrorObserverNotifier(private val errorObserver: M_2<Pair<Int, String?>>?) : (Int, String?) -> Unit {
    override fun invoke(errorCode: Int, message: String?) { errorObserver?.l(errorCode to (message?: "")) }
}
