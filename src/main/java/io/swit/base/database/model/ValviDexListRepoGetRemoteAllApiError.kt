/*
 * Drops the API error code and message and only invokes the completion callback.
 */
package io.swit.base.database.model

private class ValviDexListRepoGetRemoteAllApiError(
    private val callback: () -> Unit
) : Function2<Int, String?, Unit>
{
    override fun invoke(
        code: Int,
        message: String?
    ) {
        callback.invoke()
    }
}
