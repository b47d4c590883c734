package io.swit.base.database.model

/**
 * A callback that discards the Boolean search result.
 */
internal object SearchFilesIgnore : Function1<Boolean, Unit> {

    override fun invoke(result: Boolean) {}
}
