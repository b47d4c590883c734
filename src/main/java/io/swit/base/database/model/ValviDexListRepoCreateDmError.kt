/*
 * Passes a thrown failure to the DM callback as a failed ResultState, with no code or message.
 */
package io.swit.base.database.model

private class ValviDexListRepoCreateDmError(
    private val callback: (ResultState<DmRoom>) -> Unit
)
    : Function1<Throwable, Unit>
{
    override fun invoke(
        it: Throwable
    ) {
        callback.invoke(ResultState.onFail(it))
    }
}
