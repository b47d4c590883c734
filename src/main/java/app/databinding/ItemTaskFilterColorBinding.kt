/*
 * Shows one ProjectStatusColor in a filter list item. The card is coloured through
 * StatusColorBindingAdapter, the title shows the colour's name, and a dot image appears only for
 * one specific colour id. setVariable with id 8 stores mStatusColor and sets bit 1, invalidateAll
 * sets bit 2, and executeBindings refreshes all three views whenever either bit is set.
 */
package app.databinding

import io.swit.R
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.sydabex.StatusColorBindingAdapter
import com.google.android.material.card.MaterialCardView
import io.swit.base.database.model.ProjectStatusColor

class ItemTaskFilterColorBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ProjectStatusColorBinding(
    bindingComponent, root, bindings[1] as MaterialCardView, bindings[3] as TextView, bindings[0] as ConstraintLayout, bindings[5] as ImageView
) {
    /**
     * Begins with all bits set until init's invalidateAll replaces it with bit 2.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Slot 2 is kept locally; only its visibility is bound.
     */
    private val mColorDot: ImageView

    init {
        this.cardView.tag = null
        this.titleView.tag = null
        mColorDot = bindings[2] as ImageView
        mColorDot.tag = null
        this.contentLayout.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Reserves 6 slots. color_dot and checkIv come from sViewsWithIds at indexes 4 and 5.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds as SparseIntArray?))

    /**
     * With a null mStatusColor, the title text becomes null, bindStatusColor receives null, and
     * the dot is GONE because a null colorID never equals the constant.
     */
    protected override fun executeBindings() {
        var title = 0L
        var `object`: ProjectStatusColor? = null
        var localeString: String? = null
        // Flags are read and cleared under the lock so a setVariable during binding still
        // schedules another pass.
        synchronized(this) {
            title = mDirtyFlags
            mDirtyFlags = 0
        }
        `object` = mStatusColor
        if (title and 3L != 0L && `object` != null) {
            localeString = `object`.colorName
        }
        // Card colour, title and dot are always refreshed together, since all three depend on the
        // same single variable.
        if (title and 3L != 0L) {
            StatusColorBindingAdapter.bindStatusColor(this.cardView, `object`)
            TextViewBindingAdapter.setText(this.titleView, localeString)
            // the dot is shown only for this one color resource
            mColorDot.visibility = if (`object`?.colorID == 2131100459) View.VISIBLE else View.GONE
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
     * Only id 8 is handled; other ids return false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (8 == variableId) {
            mStatusColor = variable as ProjectStatusColor?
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
     * No observable fields are tracked, so changes inside a ProjectStatusColor show only after
     * setVariable is called again.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.color_dot, 4)
            sViewsWithIds.put(R.id.checkIv, 5)
        }
    }
}
