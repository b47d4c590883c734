/*
 * Turns a thrown error into ResultState.onFail and passes it to the callback.
 */
package io.swit.base.database.model


internal class ApprovalRepoAddCCAproval2(private val callback: (ResultState<CCApproval>) -> Unit) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        callback.invoke(ResultState.onFail(it))
    }
}
