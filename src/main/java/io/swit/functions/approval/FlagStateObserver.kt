/*
 * Stores a visibility flag into a shared holder. When the other two shared holders are non-null,
 * it posts a combined ApprovalStatus. The holders are Ref.ObjectRef instances supplied by the
 * creator, so the other values come from callbacks this class does not see.
 */
package io.swit.functions.approval
import androidx.lifecycle.MediatorLiveData
import io.swit.functions.approval.ApprovalDetailFragment.ApprovalStatus
import kotlin.jvm.internal.Ref

internal class FlagStateObserver(
    private val bottomVisible: Ref.ObjectRef<Boolean?>,
    private val activePlugin: Ref.ObjectRef<Boolean?>,
    private val recall: Ref.ObjectRef<Boolean?>,
    private val stateLiveData: MediatorLiveData<ApprovalStatus>,
) : (Boolean?) -> Unit {
    override fun invoke(visible: Boolean?) {
        bottomVisible.element = visible
        if (activePlugin.element != null &&
            recall.element != null
        ) {
            // The visible value is asserted non-null here, so a null value with both other flags
            // set throws NullPointerException.
            stateLiveData.postValue(
                ApprovalStatus(
                    visible!!,
                    activePlugin.element!!,
                    recall.element!!,
                ),
            )
        }
    }
}
