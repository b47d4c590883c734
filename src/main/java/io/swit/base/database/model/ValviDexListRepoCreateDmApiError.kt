/*
 * Passes an API error code and message to the DM callback as an error ResultState, with a null
 * message sent as an empty string.
 */
package io.swit.base.database.model

private class ValviDexListRepoCreateDmApiError(
    private val callback: (ResultState<DmRoom>) -> Unit
)
    : Function2<Int, String?, Unit>
{
    override fun invoke(
        code: Int,
        message: String?
    ) {
        callback.invoke(ResultState.onError(code, message ?: ""))
    }
}
