/*
 * An abstract binding view holder whose subclasses must return their CheckBox; the other arguments
 * go to BindingViewHolder.
 */
package app.binding

import android.widget.CheckBox
import androidx.databinding.ViewDataBinding

/**
 * a ViewHolder whit a checkBox
 */
abstract class CheckBoxHolder<B : ViewDataBinding>(binding: B, viewType: Int,
                                                   private val callback: ViewHolderBindListener
) : BindingViewHolder<B>(binding, viewType, callback) {
    abstract fun getCheckBox(): CheckBox
}
