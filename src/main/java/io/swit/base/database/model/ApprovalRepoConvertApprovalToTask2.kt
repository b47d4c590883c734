/*
 * Turns a thrown error into ResultState.onFail and passes it to the callback that expects a
 * ConvertTaskResult.
 */
package io.swit.base.database.model


internal class ApprovalRepoConvertApprovalToTask2(private val callback: (ResultState<ConvertTaskResult>) -> Unit) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        callback.invoke(ResultState.onFail(it))
    }
}
