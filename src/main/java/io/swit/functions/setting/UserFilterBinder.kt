/*
 * Binds rows of a member-filter list against the filter held in filterHolder. Generic rows are
 * checked when the filter's userID is null or empty, and tapping one clears the filter. User rows
 * are checked when their user's ID matches, and tapping one stores that user in the filter. Both
 * taps then dismiss the parent bottom sheet, and holders of any other type are left untouched.
 */
package io.swit.functions.setting

import android.widget.RadioButton
import androidx.databinding.ViewDataBinding
import app.adapter2.GenericRadioAdapter
import app.adapter2.UserRadioAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.SearchListBinding
import app.utils.onClick
import io.swit.R
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.database.model.User
import io.swit.viewmodels.AssetViewModel
import io.swit.viewmodels.FileFilterData
import kotlin.jvm.internal.Ref

/**
 * 使用者過濾器的 ViewHolder 綁定監聽器。
 */
class UserFilterBinder(
    private val filterHolder: Ref.ObjectRef<FileFilterData>,
    private val fragment: BaseDestinationFragment<SearchListBinding>,
    private val assetViewModelLazy: Lazy<AssetViewModel>
) : ViewHolderBindListener {
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, item: Any) {
        when (holder) {
            is GenericRadioAdapter.GenericRadioHolder -> {
                val view = holder.itemView
                val radioButton = view.findViewById<RadioButton>(R.id.radioButton)
                // Throws if filterHolder has no filter yet, so the element must be set before the
                // list binds.
                radioButton.isChecked =
                    (filterHolder.element
                        ?: throw UninitializedPropertyAccessException("lateinit property currentFilter has not been initialized")).userID.isNullOrEmpty()
                view.onClick {
                    FileFilterDialog.MemberFilterFragment.MemberFilterSetup.clearFilter(filterHolder, assetViewModelLazy)
                    fragment.parentBottomSheet?.dismiss()
                }
            }

            is UserRadioAdapter.UserRadioHolder -> {
                // A user row whose item is not a User is skipped, leaving its radio state and
                // click listener unchanged.
                if (item is User) {
                    val view = holder.itemView
                    val radioButton = view.findViewById<RadioButton>(R.id.radioButton)
                    radioButton.isChecked = (filterHolder.element
                        ?: throw UninitializedPropertyAccessException("lateinit property currentFilter has not been initialized")).userID == item.userID
                    view.onClick {
                        // For example, tapping the row for user "u1" stores u1 and its name, so on
                        // the next bind only that row's radio is checked.
                        FileFilterDialog.MemberFilterFragment.MemberFilterSetup.updateFilterUser(filterHolder, assetViewModelLazy, item.userID, item.userName)
                        fragment.parentBottomSheet?.dismiss()
                    }
                }
            }
        }
    }
}
