/*
 * Binds the "no template" checkbox on the template item whose category is the ALL type and keeps
 * two template adapters in step with it. Checking the box selects NONE in the first adapter and
 * restores every selection in the second; unchecking clears both. The adapters are read through
 * Ref holders when the event fires, so they can be assigned after this listener is built but must
 * be non-null by the time the box toggles.
 */
package io.swit.functions.approval

import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import app.approval.ui.ApprovalTemplateAdapter3
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import extensions.collectCheckedChanges
import io.swit.R
import io.swit.base.consts.Const
import io.swit.base.database.model.ApprovalTemplate
import kotlin.jvm.internal.Ref

class TemplateCheckBindListener internal constructor(
    private val firstState: Ref.ObjectRef<ApprovalTemplateAdapter3?>,
    private val secondState: Ref.ObjectRef<ApprovalTemplateAdapter3?>
) : ViewHolderBindListener {
    override fun onViewHolderBind(
        holder: BindingViewHolder<out ViewDataBinding>, item: Any
    ) {
        // 기타 결재 판별
        if (holder is ApprovalTemplateAdapter3.ApprovalTemplateViewHolder && item is ApprovalTemplate && item.approvalCategoryId == Const.APPROVAL.SELECT_TEMPLATE.ALL.type) {
            // 기타 결재 아이템에 "양식 없음" 기능 적용
            val checkboxNoTemplate: CompoundButton = holder.itemView.findViewById(R.id.templateCheckBox)

            // "양식 없음" 선택 모드 감지
            checkboxNoTemplate.collectCheckedChanges { _, _, checked ->
                if (checked) {
                    // Checking changes state only if something is not yet selected. If NONE is
                    // already selected and the second adapter is all-selected, nothing happens.
                    if (!firstState.element!!.isSelected(Const.APPROVAL.SELECT_TEMPLATE.NONE.type)
                        || !secondState.element!!.isAllSelected()) {
                        // 양식 없음 템플릿 선택
                        firstState.element!!.addToSelection(Const.APPROVAL.SELECT_TEMPLATE.NONE.type)
                        // 나머지 전체 선택
                        secondState.element!!.restoreSelection()
                    }
                } else {
                    // Clearing happens only when both are fully selected. For example, if one
                    // template in the second adapter was deselected, isAllSelected is false and
                    // unchecking leaves the remaining selections as they are.
                    if (firstState.element!!.isSelected(Const.APPROVAL.SELECT_TEMPLATE.NONE.type)
                        && secondState.element!!.isAllSelected()) {
                        // 양식 없음 탬플릿 해제
                        firstState.element!!.removeSelection(Const.APPROVAL.SELECT_TEMPLATE.NONE.type)
                        // 나머지 전체 해제
                        secondState.element!!.deselectAll()
                    }
                }
            }
        }
    }
}
