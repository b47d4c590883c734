/*
 * Binds a TaskWithFolder to a folder card row. It sets a card tinted from the folder colour, the
 * item's count in title, one of two drawables in image depending on whether the item is open, and
 * a subtitle chosen from the folder name. setVariable with id 8 stores the item and sets dirty bit
 * 0x1, and invalidateAll sets 0x2. executeBindings swaps the flags out under the lock and updates
 * all four views whenever either bit is set. The eight mapped slots hold the views passed to
 * TaskCardBinding plus three more placed by id through viewIds.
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
import io.swit.base.database.model.TaskWithFolder
import androidx.appcompat.content.res.AppCompatResources
import java.util.Locale

class ItemMyTaskFolderBinding private constructor(_bindingComponent: DataBindingComponent?, _root: View, bindings: Array<Any?>) : TaskCardBinding(_bindingComponent, _root, bindings[1] as MaterialCardView, bindings[3] as TextView, bindings[4] as ImageView, bindings[2] as TextView) {

    /**
     * -1 sets every bit, so nothing is skipped before the first invalidateAll. After that, only
     * 0x1 and 0x2 decide whether the views are refreshed.
     */
    private var _dirtyFlags = -1L

    /**
     * mapBindings fills 8 slots. Indices 0 to 4 are the tagged views used by init and the
     * superclass, and indices 5 to 7 come from viewIds.
     */
    constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, viewIds))

    init {
        card.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        title.tag = null
        image.tag = null
        subtitle.tag = null
        setRootTag(_root)
        invalidateAll()
    }

    companion object {
        /**
         * Maps three view ids to binding slots 5, 6 and 7, so that mapBindings places those views
         * by id rather than by tag.
         */
        private val viewIds = SparseIntArray().apply {
            put(2131365528, 5)
            put(2131365713, 6)
            put(2131362266, 7)
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0
        }

        val item = mTask
        var openItem = false

        var folderColor: String? = null
        var drawableId: Drawable? = null
        var count = 0

        if ((dirtyFlags and 3L) != 0L) {
            // A null item leaves openItem false, folderColor null and count 0. The row then shows
            // "0" and the drawable for the not-open case.
            if (item != null) {
                openItem = item.isOpen
                folderColor = item.folder?.color
                count = item.count
            }

            if ((dirtyFlags and 3L) != 0L)
                dirtyFlags = dirtyFlags or (if (!openItem) 0x8L else 0x4L)

            // The drawable is loaded through the image view's context. The first id is used when
            // the item is not open, the second when it is.
            val openId = AppCompatResources.getDrawable(image.context,
                    if (!openItem) 2131231567
                    else 2131231583)

            drawableId = openId
        }

        if ((dirtyFlags and 3L) != 0L) {
            // A null or empty colour hides the card. A null colour tints it with the platform
            // transparent colour, while an empty string is still passed to getColorResource.
            card.visibility = if (folderColor.isNullOrEmpty()) View.GONE else View.VISIBLE;
            card.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(card.context, if (folderColor != null) getColorResource(folderColor) else android.R.color.transparent))
            // count is an Int, so for example 12 is shown as "12", and a null item shows "0".
            TextViewBindingAdapter.setText(title, count.toString())
            ImageViewBindingAdapter.setImageDrawable(image, drawableId)

            subtitle.apply {
                // Lowercasing with Locale.ROOT makes matching ignore case and the device locale,
                // so for example "MyTask" matches "mytask". A null folder or name gives an empty
                // label.
                val label = (item?.folder?.name ?: "").lowercase(Locale.ROOT)
                text = when {
                    // An empty label and "mytask" map to the same resource. The later branches
                    // match fixed keywords, priority words and colour-code strings, each to its
                    // own resource.
                    label.isEmpty() -> {
                        context.getString(2132020417)
                    }
                    label == "mytask" -> {
                        context.getString(2132020417)
                    }
                    label == "assign" -> {
                        context.getString(2132020752)
                    }
                    label == "follow" -> {
                        context.getString(2132020754)
                    }
                    label == "highest" -> {
                        context.getString(2132017267)
                    }
                    label == "high" -> {
                        context.getString(2132017266)
                    }
                    label == "normal" -> {
                        context.getString(2132017304)
                    }
                    label == "low" -> {
                        context.getString(2132017282)
                    }
                    label == "lowest" -> {
                        context.getString(2132017283)
                    }
                    label == "#f03621" -> {
                        context.getString(2132017545)
                    }
                    label == "#f76363" -> {
                        context.getString(2132017544)
                    }
                    label == "#ff8b00" -> {
                        context.getString(2132017543)
                    }
                    label == "#ffbf00" -> {
                        context.getString(2132017547)
                    }
                    label == "#8ac917" -> {
                        context.getString(2132017540)
                    }
                    label == "#5a9216" -> {
                        context.getString(2132017539)
                    }
                    label == "#00c7cf" -> {
                        context.getString(2132017537)
                    }
                    label == "#478bff" -> {
                        context.getString(2132017536)
                    }
                    label == "#1d5ecc" -> {
                        context.getString(2132017541)
                    }
                    label == "#8f0099" -> {
                        context.getString(2132017546)
                    }
                    label == "#7e828e" -> {
                        context.getString(2132017538)
                    }
                    label == "#none" -> {
                        context.getString(2132017542)
                    }
                    label == "tagnone" -> {
                        context.getString(2132020286)
                    }
                    else -> {
                        // Any other name is shown as stored, in its original case, because the
                        // lowercased copy is used only for matching.
                        item?.folder?.name
                    }
                }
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
            _dirtyFlags = 2
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet = true
        // Only id 8 is accepted. Any other id returns false and leaves the stored item and the
        // flags untouched.
        if (8 == variableId) {
            mTask = variable as TaskWithFolder?
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        }
        else {
            return false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
