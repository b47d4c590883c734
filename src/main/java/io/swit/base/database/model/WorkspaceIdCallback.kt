/*
 * Observer for the selected-workspace ID. It stores the ID in a shared Ref and, once a workspace
 * list is also present, posts the result of the combine function to the mediator.
 */
package io.swit.base.database.model
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class WorkspaceIdCallback(
    private val wsIdRef: Ref.ObjectRef<String?>,
    private val workspacesRef: Ref.ObjectRef<List<Workspace>?>,
    private val mediator: MediatorLiveData<List<Workspace>>,
    private val combine: (String, List<Workspace>) -> List<Workspace>
) : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(value: String?) {
        // A null ID is stored too, so later list updates post nothing until an ID arrives.
        wsIdRef.element = value
        val list: List<Workspace>? = workspacesRef.element
        // postValue is used, so this callback can run off the main thread.
        if (value != null && list != null) {
            mediator.postValue(combine(value, list))
        }
    }
}
