/*
 * Shows the attachment toggle button only when readOnly is true and the category is open;
 * otherwise the button is removed from layout with GONE.
 */
package io.swit.functions.project.task.detail

import android.view.View
import app.databinding.AttachmentBindingBase
import io.swit.base.database.model.TaskDetailAttachmentsCategory

internal class AttachmentMoreButtonVisibility(
    private val binding: AttachmentBindingBase,
    private val category: Any
) : (Boolean) -> Unit {
  override fun invoke(readOnly: Boolean) {
    // The cast only runs when readOnly is true, because && short-circuits, so a category of
    // another type throws only in that case.
    binding.toggleButton.visibility =
        if (readOnly && (category as TaskDetailAttachmentsCategory).isOpen) {
          View.VISIBLE
        } else {
          View.GONE
        }
  }
}
