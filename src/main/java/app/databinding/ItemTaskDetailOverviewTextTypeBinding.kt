/*
 * Shows a task field's custom content as a one-line overview. The label gets the value formatted
 * by content type, or a type description as a placeholder, and valueText gets the field's icon.
 * setVariable stores the field and requests a rebind. executeBindings copies and clears the dirty
 * bits under the lock and, when bit 0 or 1 was set, rewrites the label and icon. Some paths set
 * only part of the label's text, color and visibility, so values from an earlier bind can remain.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import app.R
import app.sydabex.TaskBindingAdapters.formatCurrencyValue
import app.sydabex.TaskBindingAdapters.getTypeDescription
import app.sydabex.TaskBindingAdapters.setOverviewCustomFieldIcon

import io.swit.base.database.model.DueTime
import io.swit.base.database.model.TaskCustomFieldContent
import io.swit.base.database.model.TaskDefaultField

import java.util.Date

class ItemTaskDetailOverviewTextTypeBinding private constructor(
    bindingComponent: DataBindingComponent?, root: View?, bindings: Array<Any?>
) : TaskDefaultFieldBinding3(
    bindingComponent, root, bindings[2] as TextView?, bindings[3] as ConstraintLayout?,
    bindings[1] as TextView?
) {
    // bit 0: bound field changed, bit 1: full rebind requested
    private var mDirtyFlags = (-1).toLong()

    /**
     * Maps 5 slots. Slots 1 and 2 go to the parent class, and slots 3 and 4 are found through
     * VIEWS_WITH_IDS.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS)
    )

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val field = field
        var fieldContent: TaskCustomFieldContent? = null
        // A null field or bits that are not dirty leave fieldContent null, which skips all label
        // updates below.
        if (dirtyFlags and 0x3 != 0L && field != null) {
            fieldContent = field.content
        }
        if (dirtyFlags and 0x3 != 0L) {
            // With no content the label keeps its previous text, color and visibility; only the
            // icon is still updated.
            if (fieldContent != null) {
                // Made visible before the type switch; only the RECURRING case without data hides
                // it again.
                label.setVisibility(View.VISIBLE)
                // Types other than the five listed leave the label's text and color as they were.
                when (fieldContent.type) {
                    "OPTION" -> {
                        val taskDatas = fieldContent!!.taskDatas
                        if (taskDatas.isNotEmpty()) {
                            // One entry shows its value. Two or more join the first two with " -
                            // ", so entries High, Urgent and Low give "High - Urgent", and later
                            // entries are ignored.
                            val value = if (taskDatas!!.size == 1) taskDatas[0]!!.dataValue else taskDatas[0]!!.dataValue + " - " + taskDatas[1]!!.dataValue
                            label.text = value

                            label.setTextColor(label.context.getColor(R.color.basic_003_gray))
                        } else {
                            // An empty list falls back to the type description in white, while
                            // real values use basic_003_gray. The STRING, NUMERIC and DATE cases
                            // follow the same pattern.
                            label.text = getTypeDescription(fieldContent!!.type, label.context, false)
                            label.setTextColor(label.context.getColor(R.color.basic_000_white))
                        }
                    }
                    "STRING" -> {
                        val taskCustomFieldDataContent = fieldContent!!.taskDatas.firstOrNull()
                        // An entry whose value is an empty string counts as missing and shows the
                        // placeholder.
                        if (null != taskCustomFieldDataContent && taskCustomFieldDataContent.dataValue.isNotEmpty()) {
                            label.setTextColor(label.context.getColor(R.color.basic_003_gray))
                            label.text = taskCustomFieldDataContent.dataValue
                        } else {
                            label.text = getTypeDescription(fieldContent!!.type, label.context, false)
                            label.setTextColor(label.context.getColor(R.color.basic_000_white))
                        }
                    }
                    "NUMERIC" -> {
                        val taskCustomFieldDataContent = fieldContent!!.taskDatas.firstOrNull()
                        if (null != taskCustomFieldDataContent && taskCustomFieldDataContent.dataValue.isNotEmpty()) {
                            // The raw value is formatted according to the content's format before
                            // display.
                            label.text = formatCurrencyValue(taskCustomFieldDataContent.dataValue, fieldContent!!.format, label.context)
                            label.setTextColor(label.context.getColor(R.color.basic_003_gray))
                        } else {
                            label.text = getTypeDescription(fieldContent!!.type, label.context, false)
                            label.setTextColor(label.context.getColor(R.color.basic_000_white))
                        }
                    }
                    "RECURRING" -> {
                        val taskCustomFieldDataContent = fieldContent!!.taskDatas.firstOrNull()
                        // This case never sets a text color, so the label keeps the color from its
                        // previous bind.
                        if (null == taskCustomFieldDataContent) {
                            label.setVisibility(View.GONE)
                        } else {
                            label.text = fieldContent!!.description
                        }
                    }
                    "DATE" -> {
                        val taskCustomFieldDataContent = fieldContent!!.taskDatas.firstOrNull()
                        // A date is shown if either the start value or the end value is non-empty.
                        // Each is converted on its own, so one side may stay null, for example
                        // when only an end date exists.
                        if (taskCustomFieldDataContent != null && (taskCustomFieldDataContent.dataValue.isNotEmpty() || taskCustomFieldDataContent.addedValue.isNotEmpty())) {
                            val dueTime = DueTime()
                            val firstDate : Date ?= if (taskCustomFieldDataContent.dataValue.isNotEmpty()) dueTime.getConvertedDate(taskCustomFieldDataContent.dataValue) else null
                            val endDate : Date ?= if (taskCustomFieldDataContent.addedValue.isNotEmpty()) dueTime.getConvertedDate(taskCustomFieldDataContent.addedValue) else null
                            dueTime.startDate = firstDate
                            dueTime.endDate = endDate
                            // isTime must be non-null here, or the !! throws a
                            // NullPointerException.
                            dueTime.isTime = taskCustomFieldDataContent.isTime!!
                            label.text = dueTime.getText(label.context)


                            label.setTextColor(label.context.getColor(R.color.basic_003_gray))
                        } else {
                            label.text = getTypeDescription(fieldContent!!.type, label.context, false)
                            label.setTextColor(label.context.getColor(R.color.basic_000_white))
                        }
                    }
                    else -> {
                    }
                }
            }
            // Runs on every dirty bind, even when the field or its content is null.
            setOverviewCustomFieldIcon(valueText, field)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int, `object`: Any?, fieldId: Int
    ): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 8 is the id of the bound item variable
        if (8 == variableId) {
            // Only id 8 is accepted: it stores the field, sets bit 0 and schedules a rebind. Other
            // ids return false.
            field = variable as TaskDefaultField?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        private val VIEWS_WITH_IDS: SparseIntArray = SparseIntArray()

        init {
            // Views found by id alone: title_label in slot 3 and the bottom guideline in slot 4.
            VIEWS_WITH_IDS.put(R.id.title_label, 3)
            VIEWS_WITH_IDS.put(R.id.bottom, 4)
        }
    }

    init {
        val guideline0 = bindings[4] as Guideline?
        label.setTag(null)
        val mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        valueText.setTag(null)
        // Links the root to this binding, and invalidateAll then schedules the first full bind.
        setRootTag(root)
        invalidateAll()
    }
}
