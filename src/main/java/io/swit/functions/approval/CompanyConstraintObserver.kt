/*
 * Handles a company result by setting a shared visibility flag from the company's constraint
 * check. When the other two shared flags have also been set, it posts a combined ApprovalStatus.
 * The flags live in Ref.ObjectRef holders supplied by the creator, so other callbacks can fill
 * activePlugin and recall before or after this one runs.
 */
package io.swit.functions.approval
import androidx.lifecycle.MediatorLiveData
import app.constants.StringPlaceholderUtil
import io.swit.base.database.model.Company
import io.swit.functions.approval.ApprovalDetailFragment.ApprovalStatus
import kotlin.jvm.internal.Ref

internal class CompanyConstraintObserver(
    private val bottomVisible: Ref.ObjectRef<Boolean?>,
    private val activePlugin: Ref.ObjectRef<Boolean?>,
    private val recall: Ref.ObjectRef<Boolean?>,
    private val stateLiveData: MediatorLiveData<ApprovalStatus>,
) : (Company?) -> Unit {
    override fun invoke(result: Company?) {
        // The flag is true only for a non-null company whose isConstraint check passes, and false
        // otherwise.
        bottomVisible.element =
            result != null &&
            result.isConstraint(StringPlaceholderUtil.constraintKey(5))
        // Nothing is posted until both other flags are set. postValue may be called from any
        // thread, and if several values are posted before the main thread runs, only the last one
        // is delivered.
        if (activePlugin.element != null &&
            recall.element != null
        ) {
            stateLiveData.postValue(
                ApprovalStatus(
                    activePlugin.element!!,
                    bottomVisible.element!!,
                    recall.element!!,
                ),
            )
        }
    }
}
