/*
 * Binds a single format string to the label inherited from LabelTextBinding, turning the
 * upper-case PERCENT and NUMBER values into title case and showing any other value unchanged.
 * setVariable with id 8 stores the text and sets bit 1, invalidateAll sets bit 2, and
 * executeBindings rewrites the label whenever either bit is set.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import java.util.Locale

class ItemCustomFieldFormatInfoBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : LabelTextBinding(
    bindingComponent, root, bindings[1] as TextView
) {
    /**
     * Starts with all bits set; init's invalidateAll narrows it to bit 2.
     */
    private var mDirtyFlags: Long = -1

    init {
        label.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Maps two slots with no id table: slot 0 is the root layout and slot 1 the label.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null))

    protected override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var s: String? = text
        if (dirtyFlags and 3L != 0L) {
            // A null text becomes an empty label, so the previous text is cleared.
            if (s != null) {
                // number formats are shown capitalized, e.g. "Percent"
                if (arrayOf("PERCENT", "NUMBER").contains(s)) {
                    // Example: "PERCENT" lowercases to "percent", then its first char is
                    // uppercased, giving "Percent". The match is exact, so "percent" or "Percent"
                    // does not match and is shown as is.
                    s = s.lowercase(Locale.ROOT)
                    if (s.length > 0) {
                        val firstChar = Character.toUpperCase(s[0])
                        s = "$firstChar${s.substring(1)}"
                    }
                }
            } else {
                s = ""
            }
            label.text = s
        }
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * Only variable id 8 is accepted; anything else returns false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (8 == variableId) {
            text = variable as String?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            notifyPropertyChanged(8)
            super.requestRebind()
            return true
        }
        return false
    }

    /**
     * No observable fields are tracked, so only setVariable triggers a rebind.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
