/*
 * Observer for the workspace list, the counterpart of the ID observer. It records the list in a
 * shared Ref and posts combine(wsId, list) once an ID is also known.
 */
package io.swit.base.database.model
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class WorkspaceListCallback(
    private val workspacesRef: Ref.ObjectRef<List<Workspace>?>,
    private val wsIdRef: Ref.ObjectRef<String?>,
    private val mediator: MediatorLiveData<List<Workspace>>,
    private val combine: (String, List<Workspace>) -> List<Workspace>
) : Lambda<Unit>(1), (List<Workspace>?) -> Unit {
    override fun invoke(value: List<Workspace>?) {
        // Stored before the check so that an ID arriving later can combine with this list.
        workspacesRef.element = value
        val wsId = wsIdRef.element
        if (wsId != null && value != null) {
            mediator.postValue(combine(wsId, value))
        }
    }
}
