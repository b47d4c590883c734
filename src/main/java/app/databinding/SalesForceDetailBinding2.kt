/*
 * Binds one SalesForceDetailInfo to a row with a header, a body, a label, a value text and a
 * last-updated text. Variable id 8 sets bit 0x1 and invalidateAll sets 0x2, and executeBindings
 * clears them under the lock. If either bit was set, it reads the value, field type and field
 * label. A field type of "last_updated_date" hides the header and body and shows the last-updated
 * text, while every other type, and a null item, does the reverse.
 */
package app.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.utils.DateHelper
import io.swit.base.database.model.SalesForceDetailInfo
import java.util.Date

/**
 * Slots 4, 1 and 2 go to the parent as header, body and label; slots 3 and 5 are kept below, and
 * slot 0 is the root.
 */
class SalesForceDetailBinding2 private constructor(c: DataBindingComponent?, rootView: View?, bindings: Array<Any>):
    SalesForceDetailBinding(c,rootView, bindings[4] as View,bindings[1] as LinearLayout,bindings[2] as TextView)
{
    /**
     * Starts at -1, all bits set, until init's invalidateAll narrows it to 0x2.
     */
    private var dirtyFlags: Long = -1

    private val valueView: TextView
    private val lastUpdatedView: TextView






    init {
        this.header.setTag(null)

        this.body.setTag(null);
        this.label.setTag(null)
        val root = bindings[0] as ConstraintLayout
        root.setTag(null)
        this.valueView = bindings[3] as TextView
        this.valueView.setTag(null)
        this.lastUpdatedView = bindings[5] as TextView
        this.lastUpdatedView.setTag(null)
        setRootTag(rootView)
        invalidateAll()
    }

    constructor(c: DataBindingComponent?, rootView: View?) : this(c, rootView, mapBindings(c, rootView, 6, null, null))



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
            dirtyFlags = 0x2L
        }
        requestRebind()
    }


    /**
     * Only id 8 is recognized; any other id leaves the flags alone and returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8 == variableId) {
            detailInfo = variable as SalesForceDetailInfo?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }


    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0

        // Reading and clearing under one lock keeps a concurrent setVariable from losing its bit.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        var detailItem = this.detailInfo



        var value: String? = null
        var lable: String? = null
        var fieldtype: String? = null
        var lastUpdatedLabelVisibility: Int = 0
        var headerVisibility: Int = 0





        if ((dirtyFlags and 0x3L) != 0L) {
          if (detailItem != null) {

              value = detailItem.value



          }

            if (detailItem != null) {
                fieldtype = detailItem.fieldType
            }

            if (detailItem != null) {
                lable = detailItem.fieldLabel
            }

            // For example, "last_updated_date" makes headerVisibility GONE and
            // lastUpdatedLabelVisibility VISIBLE, while "text" or a null field type gives the
            // opposite.
            val lastUpdated = fieldtype == "last_updated_date"

            if((dirtyFlags and 0x3L) != 0L){
                if(lastUpdated){
                    // These bits only record which branch was taken; later checks test the 0x3
                    // mask alone.
                    dirtyFlags = dirtyFlags or 0x8L or 0x20L
                    }else{
                    dirtyFlags = dirtyFlags or 0x4L or 0x10L
                }


            }
            headerVisibility = if (lastUpdated) View.GONE else View.VISIBLE
            lastUpdatedLabelVisibility = if (lastUpdated) View.VISIBLE else View.GONE


        }

        if ((dirtyFlags and 0x3L) != 0L) {
            this.header.setVisibility(headerVisibility)
            // body shares headerVisibility, so header and body always show or hide together.
            this.body.setVisibility(headerVisibility)
            TextViewBindingAdapter.setText(this.label, lable)
            TextViewBindingAdapter.setText(this.valueView, value)
            this.lastUpdatedView.setVisibility(lastUpdatedLabelVisibility)
            // The text is set on every pass, even when the view is hidden, and it formats the
            // current time from Date() rather than any field of detailInfo, so it changes with
            // each rebind.
            this.lastUpdatedView.setText("Last Updated "+ DateHelper.formatDate(lastUpdatedView.context, 2, Date()))
        }


    }



}
