/*
 * Singleton failure handler that swallows any thrown error, so failures reach no caller.
 */
package io.swit.base.database.model

private object DeleteByTaskIdIgnoreError : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // ignore any error
    }
}
