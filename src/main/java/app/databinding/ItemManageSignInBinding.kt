/*
 * Binds one LoginHistory record onto a sign-in row, writing its formatted date, os and ip into
 * three TextViews. setVariable stores the record and sets dirty bit 0x1, and invalidateAll sets
 * bit 0x2; both request a rebind. executeBindings then copies and clears those bits under the
 * object lock. It writes the text only when one of the bits was set.
 */
package app.databinding

import io.swit.R
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.utils.DateHelper
import io.swit.base.database.model.LoginHistory

/**
 * The private constructor receives the array from mapBindings and passes slots 3, 1, 2 and 4 to
 * the base class in that order. Slot 0 is the root ConstraintLayout.
 */
class ItemManageSignInBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    LoginHistoryBinding(
        bindingComponent, root,
        bindings[3] as TextView,
        bindings[1] as TextView,
        bindings[2] as TextView,
        bindings[4] as View
    ) {
    /**
     * Every bit starts set, and the invalidateAll call in init replaces this with 0x2 before any
     * binding pass runs.
     */
    private var mDirtyFlags = -1L

    /**
     * Five slots are mapped: slot 4 is located by R.id.signin_icon through sViewsWithIds, and the
     * rest by their binding tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    init {
        // Once the views are held, the tags that mapBindings used to locate them are cleared, and
        // setRootTag then ties this binding to root.
        deviceText!!.tag = null
        timeText!!.tag = null
        ipText!!.tag = null
        val layout = bindings[0] as ConstraintLayout
        layout.tag = null
        setRootTag(root)
        // Requests the first pass, and with no record set yet that pass blanks all three texts.
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Only variable id 8, the login record, is accepted; any other id returns false so the
        // caller knows the variable is not handled here.
        if (8 == variableId) {
            mLoginHistory = value as LoginHistory?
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

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // The bits are copied and then cleared together, so a setVariable that lands during
            // binding sets a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0
        }
        val loginHistory = mLoginHistory
        // 0x3 covers both a record change (0x1) and invalidateAll (0x2).
        if (dirtyFlags and 0x3L != 0L) {
            val loginHistory1 = loginHistory
            if (loginHistory1 == null) {
                deviceText!!.text = null
                timeText!!.text = null
                ipText!!.text = null
                return
            }
            // timeText receives the formatted login date (style 11), and deviceText below receives
            // the os, as the code assigns them.
            val deviceTextCharSequKotlin =
                DateHelper.formatDate(
                    deviceText!!.context,
                    11,
                    DateHelper.parseDateOrNow(
                        loginHistory1.date,
                        true
                    )
                )
            // Joining a one-element array yields that element's text, so a null element becomes
            // the literal string null. For example, an os of null shows as "null".
            val deviceTextStr = arrayOf<String?>(deviceTextCharSequKotlin).joinToString()
            timeText!!.text = deviceTextStr
            val timeTextStr =
                arrayOf<String?>(loginHistory1.os).joinToString()
            deviceText!!.text = timeTextStr
            val ipTextStr = arrayOf<String?>(loginHistory1.ip).joinToString()
            ipText!!.text = ipTextStr
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assignment overwrites the bits instead of OR-ing them, which drops a pending
            // 0x1, but 0x2 on its own already satisfies the 0x3 test.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    companion object {
        private val sIncludes = null
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.signin_icon, 4)
        }
    }
}
