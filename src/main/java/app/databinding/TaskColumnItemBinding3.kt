/*
 * Binds a TaskColumn to a board column header. It sets a card tinted from the column's status
 * colour, an avatar for assignee columns, the task count, one of two icons depending on isClose,
 * and a title resolved from several sources. setVariable with id 8 stores the column and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings swaps the flags out under the lock,
 * then recomputes and applies every value when either bit is set. Slots 7 to 15 of the 16 mapped
 * bindings are placed through viewIds, and the superclass takes most of its views directly from
 * the slot array.
 */
package app.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.sydabex.TaskBindingAdapters.getColorResource
import com.google.android.material.card.MaterialCardView
import app.dialog.UiHelper
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.TaskColumn
import io.swit.viewmodels.AccountUserViewModel
import androidx.appcompat.content.res.AppCompatResources
import app.utils.TextFormatter

class TaskColumnItemBinding3 private constructor(_bindingComponent: DataBindingComponent?, _root: View, bindings: Array<Any?>) : TaskColumnItemBinding2(_bindingComponent, _root, bindings[3] as MaterialCardView, bindings[2] as RoundProfileView, bindings[9] as ImageView, bindings[6] as TextView, bindings[1] as ImageView, bindings[7] as ConstraintLayout, bindings[8] as ImageView, bindings[5] as TextView, bindings[14] as View, bindings[15] as View) {
    private var _dirtyFlags = (-1).toLong()
    /**
     * cardView is slot 4, separate from rootCard in slot 3. It is shown only for a column whose
     * colName is "Done".
     */
    private val cardView: MaterialCardView

    /**
     * 16 slots. viewIds puts views found by id into slots 7 to 15.
     */
    constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 16, null, viewIds))

    init {
        rootCard.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        cardView = bindings[4] as MaterialCardView
        cardView.tag = null
        avatar.tag = null
        countText.tag = null
        iconView.tag = null
        titleText.tag = null
        setRootTag(_root)
        invalidateAll()
    }
    companion object {
        @JvmStatic
        private val viewIds = SparseIntArray().apply {
            put(2131365528, 7)
            put(2131365529, 8)
            put(2131365525, 9)
            put(2131363321, 10)
            put(2131365713, 11)
            put(2131364002, 12)
            put(2131362266, 13)
            put(io.swit.R.id.addButton, 14)
            put(io.swit.R.id.headerLayout, 15)
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0
        }
        val item = taskColumn

        var title: String? = null
        var titleVisible = 0
        var statusId = false

        val backDrawable: Drawable?
        var taskCountString: String? = null

        var itemDisplayTitle = false

        if (dirtyFlags and 0x3L != 0L) {
            if (item != null) {
                title = item.colName
                itemDisplayTitle = item.isClose

                taskCountString = item.taskCountString
            }

            var definedProfiles = false

            // The match is exact and case-sensitive: "Done" shows cardView, while "done" or a null
            // title hides it.
            if (title != null) {
                definedProfiles = title == "Done"
            }

            if (dirtyFlags and 0x3L != 0L) {
                dirtyFlags = if (definedProfiles) dirtyFlags or 0x20L else dirtyFlags or 0x10
            }

            val displayType: Int
            // isClose true selects displayType 1 and the first drawable id below. False, or a null
            // item, selects the second.
            if (itemDisplayTitle) {
                displayType = 1
            }
            else {
                displayType = 0
            }

            if (dirtyFlags and 3 != 0L) {
                dirtyFlags = if (displayType != 0) dirtyFlags or 0x8 else dirtyFlags or 0x4L
            }
            if (definedProfiles) {
                titleVisible = View.VISIBLE
            }
            else {
                titleVisible = View.GONE
            }
            if (displayType != 0) {
                backDrawable = AppCompatResources.getDrawable(iconView.context, 2131231567)
            }
            else {
                backDrawable = AppCompatResources.getDrawable(iconView.context, 2131231583)
            }
        }
        else {
            backDrawable = null
        }

        var colorRes: Int

        if (dirtyFlags and 0x3L != 0L) {
            // rootCard is shown only when the column has a status and isBacklogColumn is not true.
            // A null item hides it, because its status reads as null.
            statusId = item?.status == null
            rootCard.visibility = if (!statusId && item?.isBacklogColumn != true) View.VISIBLE else View.GONE
            val colorLabel = item?.status?.colorLabel
            // Without a colour label, the tint falls back to the platform transparent colour.
            colorRes = if (colorLabel != null) getColorResource(colorLabel) else android.R.color.transparent;
            rootCard.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(rootCard.context, colorRes))
            cardView.visibility = titleVisible

            if (item != null) {
                // The avatar is visible only for type "assign", but colID "unassign" forces it
                // hidden. For any other colID, whatever the type, the user found by colID is
                // converted and set on the avatar.
                avatar.visibility = if (item.type == "assign") View.VISIBLE else View.GONE

                if (item.colID == "unassign") {
                    avatar.visibility = View.GONE
                }
                else {
                    avatar.setUserData(SimpleUser.toUser(AccountUserViewModel.findUser(item.colID)))
                }
            }
            else {
                avatar.visibility = View.GONE
            }

            TextViewBindingAdapter.setText(countText, taskCountString)
            ImageViewBindingAdapter.setImageDrawable(iconView, backDrawable)
            // A null item leaves titleText unchanged.
            if (item != null) titleText.apply {
                // The title comes from userName for "assign" columns, from a resolved text
                // resource when colName is "template", and otherwise from colName itself.
                var colName: String? = if (item!!.type == "assign") item.userName else if (item.colName == "template") UiHelper.resolveText(context, 2132019812) else item.colName
                val colId = item.colID
                // A colID present in TextFormatter.taskLabelResIds replaces the chosen name with
                // that string resource. A null mapped value keeps the earlier name.
                if (TextFormatter.taskLabelResIds.containsKey(colId)) {
                    val resId = TextFormatter.taskLabelResIds[colId] as Int?
                    resId?.let { colName = context.getString(it) }
                }

                text = colName
            }
        }
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return _dirtyFlags != 0L
        }
    }
    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 0x2L
        }
        requestRebind()
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (8 == variableId) {
            taskColumn = variable as TaskColumn?
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        }
        else {
            return false
        }
        return true
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
