/*
 * Marks with a blue check the bottom-sheet menu row whose id matches the fragment's current
 * circulateTo code; other rows get no end drawable.
 */
package io.swit.functions.approval

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.ViewHolderBindListener
import com.google.android.material.textview.MaterialTextView
import io.swit.R

class CirculateUserViewBinder internal constructor(private val fragment:
ApprovalSelectCirculateToFragment) : ViewHolderBindListener {
    override fun onViewHolderBind(
        holder: BindingViewHolder<out ViewDataBinding>,
        item: Any
    ) {
        if (item is BottomSheetMenu.MenuItemData) {
            // The result is true only for the matching row. For example, circulateTo 2 on the
            // rb_tab_pc row gives false from !=, and == false turns it to true. Codes other than 1
            // to 3 match rb_tab_all.
            val selectedMatched = when (fragment.circulateTo) {
                1 -> item.id != R.id.rb_tab_mobile
                2 -> item.id != R.id.rb_tab_pc
                3 -> item.id != R.id.rb_tab_email
                else -> item.id != R.id.rb_tab_all
            } == false
            val titleView: MaterialTextView? = holder.itemView.findViewById(R.id.tv_tab_title)
            titleView?.apply {
                    // Passing 0 clears the end drawable, so a recycled holder loses a check left
                    // over from an earlier row.
                    setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        if (selectedMatched) R
                            .drawable
                            .ic_round_check_16 else
                            0, 0)
                if (selectedMatched) {
                    // compoundDrawables[2] is the end drawable set just above; it is non-null only
                    // when selectedMatched is true, which is why the tint sits inside this guard.
                    compoundDrawables[2].setTint(ContextCompat.getColor(fragment.requireContext(), R.color.color_blue))
                }
            }
        }
    }
}
