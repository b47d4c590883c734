/*
 * Renders one task custom-field history entry as a date label and a one-line message.
 * executeBindings takes the entry's template key, looks up its text in the NotificationMessage
 * data and replaces brace placeholders with the acting user's name or the project name. It then
 * cuts the text at the first <br />. The entry is set through variable 8 with dirty bit 0x1, and
 * invalidateAll sets 0x2.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.adapter2.bindDate
import io.swit.base.customviews.markdown.EmojiTextView
import io.swit.base.database.model.NotificationMessage
import io.swit.base.database.model.TaskCustomFieldHistoryContent
import io.swit.viewmodels.AccountUserViewModel
import java.util.Date

class TaskHistoryItemBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View?, bindings: Array<Any?>) : TaskCustomFieldHistoryBinding(bindingComponent, root, bindings[2] as TextView?, bindings[1] as EmojiTextView?) {
    private var mDirtyFlags: Long = -1

    /**
     * No extra view ids are mapped; the 3 slots are the root, the content view and the label view.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8 == variableId) {
            historyContent = variable as TaskCustomFieldHistoryContent?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val `object` = this.historyContent
        var objectCreated: Date? = null
        if ((dirtyFlags and 0x3L) != 0L && `object` != null) {
            objectCreated = `object`.created
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // Runs even with no entry, so a null entry passes a null date to bindDate while the
            // content view keeps its last text.
            bindDate(labelView, objectCreated, 2)
            if (`object` != null) {
                val context = contentView.getContext()
                var message = NotificationMessage.loadData(context).optString(`object`.template)
                // Template placeholders such as {user_name} are replaced with user or project names
                val placeholder = Regex("\\{([\\S]*)\\}")
                // findAll scans the text as it was before the loop, and String.replace swaps every
                // occurrence of a match, so a repeated placeholder is fully handled on its first
                // match. Because \S* is greedy, adjacent placeholders such as
                // {user_name}{prj_name} form one match and become an empty string.
                for (match in placeholder.findAll(message)) {
                    // All three user placeholders resolve to the entry's own userID, and unknown
                    // ones become empty. Example: "{user_name} moved {prj_name}" with user A and
                    // project P gives "A moved P".
                    val replacement = when (match.value) {
                        "{user_name1}" -> AccountUserViewModel.findUser(`object`.userID).userName
                        "{user_name2}" -> AccountUserViewModel.findUser(`object`.userID).userName
                        "{user_name}" -> AccountUserViewModel.findUser(`object`.userID).userName
                        "{prj_name}" -> `object`.values.prjName
                        else -> ""
                    }
                    message = message.replace(match.value, replacement, false)
                }
                // Only the part before the first line break is shown
                if (message.contains("<br />")) {
                    // Example: "A moved<br />B" becomes "A moved".
                    message = message.substring(0, message.indexOf("<br />"))
                }
                contentView.setText(message)
            }
        }
    }

    init {
        this.labelView.setTag(null);
        this.contentView.setTag(null);
        (bindings[0] as ConstraintLayout).setTag(null);
        setRootTag(root)
        invalidateAll()
    }
}
