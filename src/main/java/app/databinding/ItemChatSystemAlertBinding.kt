/*
 * Binds a UserChat to a single text view that shows the system message built from the chat's
 * notiJson. setVariable sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings clears both
 * under the lock and rewrites the text whenever either bit was set.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.mention.ClickableLinkMovement
import io.swit.base.database.model.NotiJson
import io.swit.base.database.model.UserChat

class ItemChatSystemAlertBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : UserChatBinding(
    component,
    view,
    bindings[1] as TextView
) {

    /**
     * The layout maps into 2 slots: 0 is the root and 1 is the text view handed to the base class.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null))

    private var dirtyFlags: Long = -1

    init {
        (bindings[0] as ConstraintLayout).tag = null
        textView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 8 is accepted; a value that is neither a UserChat nor null makes the cast
     * throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8 == variableId) {
            mUserChat = variable as UserChat?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var localDirtyFlags = 0L
        synchronized(this) {
            // Read and clear dirty flags
            localDirtyFlags = dirtyFlags
            dirtyFlags = 0
        }
        var systemSummary: CharSequence? = null

        val userChat = mUserChat

        // systemSummary stays null when the chat or its notiJson is missing, so the text is set to
        // null instead of keeping an earlier message. The message is built with the root view's
        // context.
        if (localDirtyFlags and 0x3L != 0L) {
            // userChat.notiJson.chatSystemMessage
            val notiJson: NotiJson? = userChat?.notiJson
            if (notiJson != null) {
                systemSummary = notiJson.getChatSystemMessage(root.context)
            }
        }
        if (localDirtyFlags and 0x3L != 0L) {
            // ClickableLinkMovement is attached on every bind, before the text is set, so each new
            // message is shown with that movement method in place.
            textView.movementMethod = ClickableLinkMovement.instance
            textView.text = systemSummary
        }
    }

}
