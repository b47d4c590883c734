/*
 * Describes where an approval notification leads: a fixed approval detail destination and action
 * id, plus a bundle with the approval id, a flag to hide the toolbar and the notification type.
 */
package app.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import io.swit.base.database.model.ViewFlowEntity

/**
 * Class for managing navigation based on notification types.
 */
class ApprovalFlow(
    notificationType: String,
    entity: ViewFlowEntity,
    approvalId: String?
) : BaseViewFlow(notificationType, entity) {
  override val containerId: Int = R.id.approvalDetailFragment
  override val toolbarId: Int = R.id.action_approvalFlowFragment_to_approvalDetailFragment

  /**
   * approvalId may be null; bundleOf then stores a null String under that key rather than leaving
   * the key out.
   */
  override val bundle: Bundle = bundleOf(
      "approvalId" to approvalId,
      "isHideToolbar" to true,
      "notification_type" to notificationType
  )
}
