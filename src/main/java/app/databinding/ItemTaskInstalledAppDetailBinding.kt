/*
 * Renders an ActionLinkApp's contents in a BlockKitView. setVariable stores the link and marks bit
 * 0x1, while invalidateAll sets 0x2. executeBindings clears the bits under a lock, parses contents
 * as a JSON object and hands it to the view's render.
 */
package app.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import io.swit.base.customviews.BlockKitView
import io.swit.base.database.model.ActionLinkApp
import org.json.JSONException
import org.json.JSONObject

class ItemTaskInstalledAppDetailBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : ActionLinkItemBinding(
    bindingComponent,
    root,
    bindings[1] as BlockKitView
) {
    /**
     * Starts at -1, replaced by 0x2 when init calls invalidateAll.
     */
    private var mDirtyFlags = -1L

    init {
        this.blockKitView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Maps two slots, the root at 0 and the BlockKitView at 1, with no extra id map.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null)
    )

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val actionLink = this.actionLink
        // contents is read only when a dirty bit is set.
        val contents = if ((dirtyFlags and 0x3L) != 0L) {
            actionLink?.contents
        } else null

        if ((dirtyFlags and 0x3L) != 0L) {
            // Null contents or a JSONException from malformed text yields null. render is then
            // skipped, so the view keeps what it last rendered.
            val json = try {
                contents?.let { JSONObject(it) }
            } catch (e: JSONException) {
                null
            }
            if (json != null) {
                blockKitView.render(json)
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
     * Only id 8 sets the link; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8 == variableId) {
            this.actionLink = variable as ActionLinkApp?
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


}
