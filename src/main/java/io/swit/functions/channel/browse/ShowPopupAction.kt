/*
 * Toggles a dropdown popup anchored to the binding's icon. A showing popup is dismissed; otherwise
 * item_layout is inflated into a new PopupWindow stored on the fragment, so the next call can find
 * and close it.
 */
package io.swit.functions.channel.browse

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import app.databinding.CustomFieldEditBinding3
import app.databinding.ItemLayoutBinding
import io.swit.R
import app.utils.dpToPx
import app.utils.onClick

class ShowPopupAction(private val fragment: CreateChannelFragment, private val binding: CustomFieldEditBinding3) :
    Function0<Unit> {
    override fun invoke() {
        if (fragment.popupWindow?.isShowing == true)
            fragment.popupWindow?.dismiss()
        else {
            val inflater =
                fragment.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            val itemBinding = inflater?.inflate(R.layout.item_layout, null, false)
                ?.let { itemView ->
                    ItemLayoutBinding.bind(itemView)
                }

            itemBinding?.let {
                // Width is 307 dp converted to pixels and height wraps its content; the popup
                // drops down 100 pixels left of the anchor icon.
                fragment.popupWindow = PopupWindow(it.rootLayout, 307.dpToPx().toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                fragment.popupWindow?.isOutsideTouchable = true
                fragment.popupWindow?.showAsDropDown(binding.iconView, -100, 0)

                // Tapping the popup's own icon closes it as well.
                it.iconView.onClick {
                    fragment.popupWindow?.dismiss()
                }

            }

        }
    }

}
