/*
 * Binds one ChannelListItem to a row made of an icon, a name label, a badge and a ConstraintLayout
 * root. Setting variable id 8 or calling invalidateAll sets a bit in dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, and when bit 0x1 or
 * 0x2 was set it pushes the item's values into the views. A status of "open" selects one drawable,
 * two color resources and a bold typeface, while "close" with a positive unread count shows the
 * badge.
 */
package app.databinding

import androidx.appcompat.content.res.AppCompatResources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import io.swit.base.database.model.ChannelListItem

/**
 * The bindings array holds the root layout in slot 0 and passes slots 1 to 3 to the parent
 * constructor; the secondary constructor fills it by mapping four views from the root.
 */
class ChannelItemBinding2 private constructor(c: DataBindingComponent?, view: View?, bindings: Array<out Any>?) :
    ChannelListItemBinding(c, view, bindings!![1] as ImageView?, bindings!![2] as TextView?,
        bindings!![3] as ImageView?
    ) {

    private val rootLayout: ConstraintLayout
    /**
     * Bit 0x1 means the item changed and 0x2 means a full invalidate; the field starts at -1, and
     * init's invalidateAll then narrows it to 0x2.
     */
    private var dirtyFlags: Long = -1
    init{

        this.icon.setTag(null);
        this.name.setTag(null);
        this.rootLayout = bindings!![0] as ConstraintLayout
        this.rootLayout.setTag(null);
        this.badge.setTag(null);
        // invalidateAll runs last so the first rebind finds every view field, including
        // rootLayout, already assigned.
        setRootTag(view);
        invalidateAll();


    }


    constructor(c: DataBindingComponent?, view: View?) : this(c, view, mapBindings(c, view, 4, null, null))


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll(){
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }


    /**
     * Only id 8 is accepted: it stores the item, sets bit 0x1 and asks for a rebind, while any
     * other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8 == variableId) {
            mChannelItem = variable as ChannelListItem?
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
        // Copying and zeroing the flags in one locked step means a setVariable during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var item = this.mChannelItem
        var name: String? = null
        var status: String? = null
        var isBold = false
        var drawable: Drawable? = null
        var color = 0
        var colorId = 0
        // isUnread needs status exactly "close" and fldUnread above zero, so "close" with 3 unread
        // gives true and "close" with 0 gives false.
        val isUnread = (item?.status == "close" && item?.fldUnread!! > 0)

        if ((dirtyFlags and 0x3L) != 0L) {

            if (item != null) {
                // read item.name
                name = item.name
                // read item.status
                status = item?.status

            }


            // With a null item, status stays null, so isBold is false and the non-open resources
            // and normal typeface are used.
            isBold = ("open" == status)
            if ((dirtyFlags and 0x3L) != 0L) {
                if (isBold) {
                    // These extra bits only record which branch was taken; later checks test just
                    // the 0x3 mask.
                    dirtyFlags = dirtyFlags or 0x8L or 0x20L or 0x80L or 0x200L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x4L or 0x10L or 0x40L or 0x100L
                }
            }



            // Each conditional picks the open or non-open resource id, resolved against the target
            // view's own context.
            drawable = AppCompatResources.getDrawable(this.icon.context, if (isBold) 2131231975 else 2131231968)
            color = ViewDataBinding.getColorFromResource(this.name, if (isBold) 2131099820 else 2131099819)
            colorId = ViewDataBinding.getColorFromResource(this.rootLayout, if (isBold) 2131099811 else 2131099810)
        }

        if ((dirtyFlags and 0x3L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, drawable)
            TextViewBindingAdapter.setText(this.name, name)
            this.name.setTextColor(color)
            this.name.setTypeface(if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(colorId))

            if (isUnread) {
                badge.setVisibility(View.VISIBLE)
            } else {
                // GONE rather than INVISIBLE, so a hidden badge takes no space in the row.
                badge.setVisibility(View.GONE)
            }
        }



    }


}
