/*
 * Binds a section header row from a Section and a selected flag. The section (bit 1) drives the
 * first icon's rotation, the open or closed drawable, the step text and the status icon. The
 * selected flag (bit 2) decides which of the two groups is visible and sets the step text's start
 * margin. invalidateAll sets bit 4, which both masks 5 and 6 include, and executeBindings clears
 * the bits under the lock and writes only the views whose mask matched.
 */
package app.databinding

import io.swit.R
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.appcompat.content.res.AppCompatResources
import io.swit.base.database.model.Section

/**
 * The base class gets the three icons from slots 2, 4 and 1. Slot 0 is the root, slot 3 the step
 * text, and slots 5 and 6 are the two groups that this class keeps itself.
 */
class SectionItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : SectionHeaderBinding(bindingComponent, root, bindings[2] as ImageView?, bindings[4] as ImageView?, bindings[1] as ImageView?) {
    /**
     * Pending-change bits are 1 for the section, 2 for selected and 4 for a full invalidate; the
     * starting -1 is replaced in init through invalidateAll.
     */
    private var dirtyFlags = -1L
    private val stepText: TextView
    private val stepGroup: Group
    private val detailGroup: Group

    init {
        // Clears the layout tags on each mapped view and assigns the three fields before
        // invalidateAll, because the first bind reads them.
        iconFirst.tag = null
        iconSecond.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        stepText = bindings[3] as TextView
        stepText.tag = null
        stepGroup = bindings[5] as Group
        stepGroup.tag = null
        detailGroup = bindings[6] as Group
        detailGroup.tag = null
        iconThird.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Public entry point: mapBindings fills 10 slots and places the ids in sViewsWithIds in slots
     * 7 to 9, which this binding never reads.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * Id 8 takes the Section and id 7 the selected flag, which must be a non-null Boolean for the
     * cast to succeed. Each sets its own bit and requests a rebind, and any other id returns
     * false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when {
            8 == variableId -> {
                section = variable as Section?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1
                }
                notifyPropertyChanged(8)
                super.requestRebind()
            }
            7 == variableId -> {
                selected = variable as Boolean
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2
                }
                notifyPropertyChanged(7)
                super.requestRebind()
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            // Copies and clears the flags under the lock, so a change made while binding sets a
            // new bit and schedules another pass.
            this.dirtyFlags = 0
        }
        var sectionTitleJavaLangString : String? = null
        var drawable : Drawable? = null
        var iconFirstViewRotation = 0
        var sectionStep = 0
        var sectionOpen = false
        var sectionStatus = 0
        var selected = this.selected
        val mSection = this.section
        if ((dirtyFlags and 5) != 0L) {
            // Without a section, step 0, closed and status 0 are used, so the text shows step 0
            // and the closed drawable and 270-degree rotation apply.
            if(mSection != null) {
                sectionStep = mSection.step
                sectionOpen = mSection.open
                sectionStatus = mSection.status
            }
            if ((dirtyFlags and 5) != 0L) {
                dirtyFlags = if (sectionOpen)
                    dirtyFlags or 16L or 64L
                else
                    dirtyFlags or 8L or 32L
            }
            // The step number becomes the format argument of a string resource, read through the
            // step text's resources.
            sectionTitleJavaLangString = stepText.resources.getString(2132018993, sectionStep)
            iconFirstViewRotation = if (sectionOpen) 0 else 270

            val sectionDrawable: Int = if (sectionOpen)  {
                2131231584
            } else {
                2131231568
            }
            drawable = AppCompatResources.getDrawable(iconSecond.context, sectionDrawable)
        }

        var iconFirstRotationGroup= 0
        var iconSecondVisibility = 0
        var sectionStepTextStartPadding = 0.toFloat()
        if ((dirtyFlags and 6) != 0L) {
            if ((dirtyFlags and 6) != 0L) {
                // Only true counts as selected; false and null both take the second branch.
                dirtyFlags = if (selected == true)
                    dirtyFlags or 256L or 1024L or 4096L
                else
                    dirtyFlags or 128L or 512L or 2048L
            }

            // Selected hides stepGroup and shows detailGroup; not selected does the reverse.
            iconFirstRotationGroup =
                if (selected == true)
                    View.GONE
                else
                    View.VISIBLE

            iconSecondVisibility =
                if (selected == true)
                    View.VISIBLE
                else
                    View.GONE

            val sectionSelectedStepTextStartPadding: Int = if (selected == true)  {
                2131165391
            } else {
                2131166069
            }

            // getDimension returns pixels as a float, which is truncated to an int when it is set
            // as the margin below.
            sectionStepTextStartPadding =
                stepText.resources.getDimension(sectionSelectedStepTextStartPadding)
        }

        if ((dirtyFlags and 5) != 0L) {
            // The rotation is set only when the build SDK is at least HONEYCOMB.
            if (ViewDataBinding.getBuildSdkInt() >= Build.VERSION_CODES.HONEYCOMB) {
                iconFirst.rotation =
                    iconFirstViewRotation.toFloat()
            }

            ImageViewBindingAdapter.setImageDrawable(iconSecond, drawable)

            TextViewBindingAdapter.setText(stepText, sectionTitleJavaLangString)

            // Status icon of the section
            val statusView = iconThird
            if (statusView != null) {
                // Status 1 and status 2 each have their own image; 3 and any other value,
                // including the default 0, share one image.
                when (sectionStatus) {
                    1 -> statusView.setImageResource(2131233031)
                    2 -> statusView.setImageResource(2131231325)
                    3 -> statusView.setImageResource(2131232608)
                    else -> statusView.setImageResource(2131232608)
                }
            }
        }

        if ((dirtyFlags and 6) != 0L) {
            // Writing the modified params back to the view applies the new start margin.
            val params = stepText.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = sectionStepTextStartPadding.toInt()
            stepText.layoutParams = params

            stepGroup.visibility = iconFirstRotationGroup
            detailGroup.visibility = iconSecondVisibility
        }
    }
    companion object {
        private val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.first_space, 7)
            sViewsWithIds.put(R.id.step_constraint, 8)
            sViewsWithIds.put(R.id.second_space, 9)
        }
    }
}
