/*
 * Failure adapter that ignores code and message and just runs onFail.
 */
package io.swit.base.database.model

private class FileRepoGetWorkspaceFileUrlCall3(private val onFail: () -> Unit) : Function2<Int, String?, Unit> {
    override fun invoke(code: Int, message: String?) = onFail.invoke()
}
