/*
 * Binds a TaskDefaultField to a color swatch card and a type label. setVariable stores the field
 * and sets bit 0x1, while invalidateAll sets 0x2. executeBindings clears the bits under a lock,
 * then shows the card tinted with the field's color when it has one. It shows the label with a
 * type description only for a COLOR field without a color.
 */
package app.databinding

import io.swit.R
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.sydabex.TaskBindingAdapters
import com.google.android.material.card.MaterialCardView
import io.swit.base.database.model.TaskDefaultField
import java.util.Locale

class TaskDefaultFieldBinding4 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ColorItemBinding(
    bindingComponent,
    root,
    bindings[1] as MaterialCardView,
    bindings[2] as TextView,
    bindings[0] as ConstraintLayout
) {
    /**
     * Starts at -1, replaced by 0x2 when init calls invalidateAll.
     */
    private var mDirtyFlags = -1L

    init {
        this.card.tag = null
        this.label.tag = null
        this.container.tag = null
        setRootTag(root)

        invalidateAll()
    }

    /**
     * Maps four slots: the container root at 0, the card at 1 and the label at 2.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds)
    )

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var labelVS = 0
        var field = mTaskField
        var color: String? = null
        // color stays null for a null field, which hides the card below.
        if ((dirtyFlags and 0x3L) != 0L) {
            if (field != null) {
                color = field.color
            }
        }

        if ((dirtyFlags and 0x3L) != 0L) {
            // isColor is true when there is nothing to draw, meaning a null or empty color; that
            // case hides the card.
            var isColor = if (color != null && color.isNotEmpty()) {
                false
            } else {
                true
            }

            if (isColor) {
                this.card.visibility = View.GONE
            } else {
                this.card.visibility = View.VISIBLE
                // The color is uppercased with Locale.ROOT before parsing, so "#ff8800" becomes
                // "#FF8800".
                this.card.setCardBackgroundColor(
                    Color.parseColor(
                        color!!.uppercase(
                            Locale.ROOT
                        )
                    )
                )
            }
            // A null field leaves the label untouched, while the card is already GONE because
            // color is null.
            if (field != null) {
                // The label shows only when type is "COLOR" and color is empty, standing in for
                // the missing swatch.
                val isLabel = field.type == "COLOR" && field.color.isEmpty()
                this.label.visibility = if (isLabel) {
                    labelVS = View.VISIBLE
                    View.VISIBLE
                } else {
                    labelVS = View.GONE
                    View.GONE
                }
                // Text is written only while visible, so a hidden label keeps its earlier text.
                if (labelVS == View.VISIBLE) {
                    this.label.text = TaskBindingAdapters.getTypeDescription(
                        field.type,
                        label.context,
                        false
                    )
                }
            }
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
     * Only id 8 sets the field; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8 == variableId) {
            this.mTaskField = variable as TaskDefaultField?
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

    override fun onFieldChange(mLocalFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sViewsWithIds: SparseIntArray

        /**
         * Registers R.id.label for slot 3 of the four mapped slots.
         */
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.label, 3)
        }
    }
}
