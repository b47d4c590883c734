/*
 * Binds each condition menu row, showing a green checkmark at the end of its title when the row
 * matches the current condition. A viewType of 0 selects the AND row, and any other value selects
 * the OR row.
 */
package io.swit.functions.approval

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.ViewHolderBindListener
import com.google.android.material.textview.MaterialTextView
import io.swit.R

class ApprovalStatusIconBinder(
    private val viewType: Int,
    private val fragment: ApprovalLevelFragment,
) : ViewHolderBindListener {
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, item: Any) {
        // Items that are not menu entries are left unbound.
        val menuItem = item as? BottomSheetMenu.MenuItemData ?: return
        val isSelected = if (viewType == 0) {
            menuItem.id == R.id.menu_and
        } else {
            menuItem.id == R.id.menu_or
        }
        holder.itemView.findViewById<MaterialTextView>(R.id.tv_title)?.run {
            setCompoundDrawablesWithIntrinsicBounds(
                0, 0, if (isSelected) R.drawable.checkmark else 0, 0
            )
            // Index 2 of compoundDrawables is the right drawable just set; it is tinted only when
            // selected, because otherwise it is empty.
            if (isSelected) compoundDrawables[2].setTint(
                ContextCompat.getColor(fragment.requireContext(), R.color.site_green)
            )
        }
    }
}
