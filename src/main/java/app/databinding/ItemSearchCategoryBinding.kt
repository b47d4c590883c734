/*
 * Binds one search-category row. setVariable stores a SearchCategory and marks bit 0x1, while
 * invalidateAll sets 0x2. executeBindings clears the bits under a lock, then formats the
 * category's cnt into nameView and puts its title into countView.
 */
package app.databinding

import io.swit.R
import android.icu.text.CompactDecimalFormat
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.search.adapter.DEFAULT_FLAG
import io.swit.base.database.model.SearchCategory
import java.util.Locale

class ItemSearchCategoryBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SearchCategoryBinding(
    bindingComponent,
    root,
    bindings[2] as TextView,
    bindings[1] as TextView,
    bindings[5] as LinearLayout,
    bindings[6] as View
) {
    /**
     * Starts at -1, but init's invalidateAll replaces it with 0x2 before the first pass.
     */
    private var mDirtyFlags = -1L

    init {
        this.nameView.tag = null
        this.countView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Maps 7 slots: 0 is the root, and 1 and 2 hold the two bound text views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds)
    )

    override fun executeBindings() {
        val dirtyFlags: Long
        // The copy-and-clear is under the lock setVariable uses, so a category set during the pass
        // stays marked for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var count = 0
        val category = searchCategory
        var countInfo: String? = null
        // Either bit triggers the whole bind, since there is a single input.
        if ((dirtyFlags and 0x3L) != 0L) {
            if (category != null) {
                countInfo = category.title
            }
        }

        if ((dirtyFlags and 0x3L) != 0L) {
            count = DEFAULT_FLAG

            if (category != null) {
                // Uses the short compact US form: cnt 1234 gives "1.2K" and 1500000 gives "1.5M".
                // A null category leaves nameView's old text in place.
                this.nameView.text = CompactDecimalFormat.getInstance(
                    Locale.US,
                    CompactDecimalFormat.CompactStyle.SHORT
                )
                    .format(category.cnt)
            }
            // countView receives the title, or null when there is no category.
            TextViewBindingAdapter.setText(this.countView, countInfo)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Only id 8 is accepted; any other id returns false so the caller can look elsewhere.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8 == variableId) {
            this.searchCategory = variable as SearchCategory?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * No observable fields are tracked, so this never requests a rebind.
     */
    override fun onFieldChange(mLocalFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sViewsWithIds: SparseIntArray

        /**
         * Views with no binding expression fill slots 3–6 of the 7 mapped. Slots 5 (the
         * LinearLayout) and 6 (the upsell row) are passed to the superclass.
         */
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.colorView, 3)
            sViewsWithIds.put(R.id.labelSpace, 4)
            sViewsWithIds.put(R.id.labelView, 5)
            sViewsWithIds.put(R.id.upsellingLay, 6)
        }
    }

}
