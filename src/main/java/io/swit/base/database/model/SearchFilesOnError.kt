package io.swit.base.database.model

/**
 * Reports any error response as false and ignores its code and message.
 */
internal class SearchFilesOnError(private val callback: (Boolean) -> Unit) : Function2<Int, String?, Unit> {

    override fun invoke(code: Int, message: String?) {
        callback(false)
    }
}
