/*
 * Throwable handler that discards the error, so a failure here produces no callback.
 */
package io.swit.base.database.model

internal object ProjectRepoConvertToPrivateProject2 : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        // Side effect : no-op
    }

}
