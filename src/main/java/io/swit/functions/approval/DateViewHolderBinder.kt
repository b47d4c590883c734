/*
 * Sets up year rows in the date picker's list: a click on a row runs HideYearSelectAction, which
 * hides the list and scrolls the picker to that row's date.
 */
package io.swit.functions.approval

import androidx.databinding.ViewDataBinding
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.RangeDatePickerBinding
import app.approval.ui.YearAdapter
import app.utils.onClick
import io.swit.base.abstracts.BaseDestinationFragment
import java.util.Date

class DateViewHolderBinder(
    private val fragment: BaseDestinationFragment<RangeDatePickerBinding>
) : ViewHolderBindListener {
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // Holders of any other type, or items that are not a Date, get no click action.
        if (holder is YearAdapter.YearViewHolder && _item is Date) {
            holder.itemView.onClick(HideYearSelectAction(fragment = fragment, _item))
        }
    }

}
