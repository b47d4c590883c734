/*
 * Builds a header bar from a BuilderHeader, with a fixed close icon on the left, a title and
 * subtitle, an optional overflow popup menu filled from contextMenu, and an optional image button
 * taken from the first entry of buttons. Each setBuildData call stores the data and listener, then
 * updateView rebinds every view. That pass builds a new popup and new click handlers, which
 * capture the data from that call. Clicks reach the listener in two ways: the close icon sends
 * SYS_ACTION.CLOSE, and menu items and the button go through BuilderUtil.clickAction.
 */
package io.swit.base.customviews.builder.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import app.databinding.ImageGridBinding
import ui.listeners.bindClick
import io.swit.base.R
import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.data.BuilderHeader
import io.swit.base.customviews.builder.listener.OnActionListener
import io.swit.base.customviews.builder.listener.SYS_ACTION
import io.swit.base.customviews.builder.util.BuilderUtil

class HeaderComponent :
    ConstraintLayout, SwitComponent<BuilderHeader> {

    override var DATA: BuilderHeader = getBuildData()
    private val binding: ImageGridBinding
    private var listener: OnActionListener? = null

    constructor(context: Context) : super(context) {
        binding = ImageGridBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ImageGridBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = ImageGridBinding.inflate(LayoutInflater.from(context), this)

    }


    private fun updateView() {
        binding.run {
            // The left icon and hidden badge are the same for every header, whatever the data
            // holds.
            leftIcon.setImageResource(R.drawable.ic_cancel)
            badgeView.isGone = true
            leftIcon.bindClick {
                // The listener field is read when the click happens, so the handler uses the
                // latest listener, and the click does nothing while it is null.
                listener?.onSystemAction(SYS_ACTION.CLOSE)
            }

            val data = getBuildData()
            valueView.text = data.title
            labelView.text = data.subtitle
            // Hides the label when the subtitle is null, empty or blank.
            labelView.isGone = data.subtitle?.isNullOrBlank() ?: true

            // A null or empty contextMenu means there is no menu, and the right icon is hidden
            // below.
            val haveMenu = data.contextMenu?.isNotEmpty() ?: false
            // The themed wrapper gives the popup the white option-menu style instead of the view's
            // own theme.
            val wrapper = ContextThemeWrapper(rightIcon.context, R.style.AppTheme_WhiteOptionMenu)
            val popupMenu = PopupMenu(wrapper, rightIcon).apply {
                // item.itemId is the list index assigned below, so get(itemId) maps a tapped item
                // back to its contextMenu entry; returning true marks the click as handled.
                setOnMenuItemClickListener { item ->
                    BuilderUtil.clickAction(
                        listener,
                        data.contextMenu?.get(item.itemId)?.actionID,
                        data.contextMenu?.get(item.itemId)?.staticAction
                    )
                    true
                }
                // Group 0, with the index used as both item id and order, keeps menu items in list
                // order; for example, three entries get ids 0, 1 and 2.
                data.contextMenu?.forEachIndexed { index, cards ->
                    menu.add(0, index, index, cards.label)
                }
            }
            rightIcon.isGone = !haveMenu
            // Shows the popup built in this pass, so the menu matches the data from the latest
            // setBuildData.
            rightIcon.bindClick {
                popupMenu.show()
            }

            // Only the first button is used and any others are ignored; a null or empty list takes
            // the hidden branch.
            val btn = data.buttons?.firstOrNull()
            if (btn == null) {
                thumbView.isGone = true
                // replaces the click action of an earlier button with a no-op
                thumbView.bindClick {  }
                // Resource 0 clears the image, so a previous button's picture does not remain on
                // the hidden view.
                thumbView.setImageResource(0)
            } else {
                thumbView.isGone = false
                thumbView.bindClick {
                    BuilderUtil.clickAction(listener, btn.actionID, btn.staticAction)
                }
                // A missing icon URL is passed as an empty string.
                BuilderUtil.loadImage(
                    thumbView,
                    btn.icon?.url ?: ""
                )
            }

        }
    }

    override fun getBuildData(): BuilderHeader {
        return DATA
    }

    override fun setBuildData(data: BuilderHeader, listener: OnActionListener?) {
        DATA = data
        this.listener = listener
        updateView()
    }
}
