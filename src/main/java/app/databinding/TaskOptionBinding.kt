/*
 * Binds one custom-field option row from a TaskCustomFieldOptions. The name fills a text view,
 * isInfo hides the radio button, and isOptionChild hides the plain view in slot 4 and switches the
 * row's background color. setVariable sets bit 1, invalidateAll sets bit 2, and executeBindings
 * consumes both bits under the lock before writing the views.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import io.swit.base.database.model.TaskCustomFieldOptions

/**
 * Slot 2 is the radio button and slot 1 is rootLayout. Slots 3 and 4 are kept in this class as the
 * name text and a plain view.
 */
class TaskOptionBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    CustomFieldRadioBinding(bindingComponent,
        root,
        bindings.get(2) as AppCompatRadioButton,
        bindings.get(1) as ConstraintLayout) {
    /**
     * Bit 1 marks a new option and bit 2 a full rebind. The all-ones start value is replaced when
     * init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView2: TextView
    private val mboundView3: View

    init {
        radioButton.setTag(null)
        (bindings.get(0) as ConstraintLayout).setTag(null)
        mboundView2 = bindings.get(3) as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings.get(4) as View
        mboundView3.setTag(null)
        rootLayout.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent,
            root,
            5,
            null,
            null)) {
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Only id 8 is accepted; any other id returns false without setting a flag.
        if (8 == variableId) {
            mCustomField = value as TaskCustomFieldOptions?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(mLocalFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var temp: Long = 0
        synchronized(this) {
            temp = mDirtyFlags
            mDirtyFlags = 0
        }
        var optionName: String? = null
        val reaction: TaskCustomFieldOptions? = mCustomField
        val optionFlags = temp and 3L
        // VISIBLE is the default when neither bit is set, but in that case the views are not
        // written at all.
        var visibility1: Int
        if (optionFlags != 0L) {
            var info = false
            if (reaction != null) {
                optionName = reaction.name
                info = reaction.isInfo
            }
            if (optionFlags != 0L) {
                if (info) {
                    temp = temp or 8
                } else {
                    temp = temp or 4
                }
            }
            // An isInfo option hides the radio button with INVISIBLE, so the button keeps its
            // space in the layout.
            if (info) {
                visibility1 = View.INVISIBLE
            } else {
                visibility1 = View.VISIBLE
            }
        } else {
            visibility1 = View.VISIBLE
        }
        if (temp and 3L != 0L) {
            this.radioButton.setVisibility(visibility1)
            TextViewBindingAdapter.setText(this.mboundView2, optionName)
            val childDivider = mboundView3
            // With a null option, the radio button shows and the name text becomes null. The plain
            // view's visibility and the background keep their previous values.
            if (reaction != null) {
                childDivider.setVisibility(if (reaction.isOptionChild) View.GONE else View.VISIBLE)
            }
            val layout: View = rootLayout
            if (reaction != null) {
                // Child options get one color resource and top-level options another, both
                // resolved against the layout's own context.
                layout.setBackgroundColor(
                    if (reaction.isOptionChild) ContextCompat.getColor(layout.getContext(), 2131099812)
                    else ContextCompat.getColor(layout.getContext(), 2131099810)
                )
            }
        }
    }
}
