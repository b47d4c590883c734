/*
 * Ignores the thrown failure and only invokes the completion callback.
 */
package io.swit.base.database.model

private class ValviDexListRepoGetRemoteAllError(
    private val callback: () -> Unit
) : Function1<Throwable, Unit>
{
    override fun invoke(
        it: Throwable
    ) {
        callback.invoke()
    }
}
