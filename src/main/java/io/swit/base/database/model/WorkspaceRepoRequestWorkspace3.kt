/*
 * Turns any thrown failure into a call of the stored error callback.
 */
package io.swit.base.database.model

class WorkspaceRepoRequestWorkspace3(private val errorCallBack: Function0<Unit>) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
      errorCallBack()
    }
}
