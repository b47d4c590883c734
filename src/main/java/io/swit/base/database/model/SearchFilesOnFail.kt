package io.swit.base.database.model

/**
 * Reports any thrown failure as false and discards the throwable.
 */
internal class SearchFilesOnFail(private val callback: (Boolean) -> Unit) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        callback(false)
    }
}
