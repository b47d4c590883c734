/*
 * Error adapter that drops the Throwable and just runs onFail.
 */
package io.swit.base.database.model

private class FileRepoGetWorkspaceFileUrlCall2(private val onFail: () -> Unit) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) = onFail.invoke()
}
