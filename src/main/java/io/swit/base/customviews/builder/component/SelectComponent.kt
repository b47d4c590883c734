/*
 * Renders a select field from BuilderSelect data and lets the user change the choice in a bottom
 * sheet. setBuildData stores the data and listener, then updateView redraws the field. The title
 * shows the chosen option's label, or the hint, and a subtitle shows the count in multi mode.
 * Tapping opens a list backed by SelectComponentAdapter, whose confirm button writes the selection
 * back into the same data object and calls setBuildData again to redraw. Background and text
 * colours depend on the style variant and on whether any value is chosen.
 */
package io.swit.base.customviews.builder.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonListBinding
import app.databinding.ShortcutBinding
import app.ui.actions.ColorStateHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ui.listeners.bindClick
import io.swit.base.R
import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.adapter.SelectComponentAdapter
import io.swit.base.customviews.builder.data.BuilderSelect
import io.swit.base.customviews.builder.listener.OnActionListener
import io.swit.base.customviews.builder.util.BuilderUtil
import app.compat.setTextColorRes

class SelectComponent : FrameLayout, SwitComponent<BuilderSelect> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Inflated into this FrameLayout at construction, so the child views exist before any data
     * arrives.
     */
    private val binding = ShortcutBinding.inflate(LayoutInflater.from(context), this)
    private var listener: OnActionListener? = null

    /**
     * Holds an empty BuilderSelect until setBuildData replaces it.
     */
    override var DATA: BuilderSelect = BuilderSelect()

    /**
     * Compared against style.variant in updateView; a null or unknown variant falls through to the
     * outlined background.
     */
    val VARIANT_FILL = "filled"
    val VARIANT_OUTLINE = "outlined"
    val VARIANT_GHOST = "ghost"

    override fun getBuildData(): BuilderSelect {
        return DATA
    }

    /**
     * Also called from the confirm button with the same data object, so one path serves both
     * initial rendering and the redraw after selection.
     */
    override fun setBuildData(data: BuilderSelect, listener: OnActionListener?) {
        DATA = data
        this.listener = listener
        updateView()
    }

    private fun updateView() {
        setVisibility(View.VISIBLE)
        // A null isMulti counts as false, so the count is shown only for a multi select with at
        // least one value.
        val shouldShowCount = getBuildData().isMulti ?: false
                && !getBuildData().value.isNullOrEmpty()
        binding.subtitleView.visibility = if (shouldShowCount) View.VISIBLE else View.GONE
        // In multi mode the title is always the hint, and the count goes in the subtitle, e.g.
        // three chosen IDs show "3".
        if (getBuildData().isMulti ?: false) {
            getBuildData().value?.takeIf { it.isNotEmpty() }?.let {
                binding.titleView.text = getBuildData().hint
                binding.subtitleView.text = it.size.toString()
            } ?: run {
                binding.titleView.text = getBuildData().hint
            }
        } else {
            // In single mode only the first value is matched against option actionIDs; no match,
            // no options or no value falls back to the hint.
            getBuildData().options?.find {
                it.actionID == getBuildData().value?.firstOrNull()
            }?.let {
                binding.titleView.text = it.label
            } ?: run {
                binding.titleView.text = getBuildData().hint
            }
        }

        // Rebound on every redraw, and each tap builds a fresh list and dialog from the current
        // data.
        this@SelectComponent.bindClick { _ ->
            val view = ButtonListBinding.inflate(LayoutInflater.from(context))
            val bottomSheetDialog = BottomSheetDialog(context)
            bottomSheetDialog.setContentView(view.root)
            // The content's parent is the sheet container that BottomSheetBehavior.from needs;
            // expanding it avoids a half-open list.
            bottomSheetDialog.setOnShowListener {
                val parent = view.root.parent as View
                val behavior = BottomSheetBehavior.from(parent)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            view.list.layoutManager =
                LinearLayoutManager(bottomSheetDialog.context, RecyclerView.VERTICAL, false)
            // Receives the multi flag and the current values, with an empty list when value is
            // null.
            val adapter = SelectComponentAdapter(
                listener,
                getBuildData().isMulti ?: false,
                getBuildData().value ?: emptyList()
            )
            view.list.adapter = adapter
            adapter.submitList(getBuildData().options)
            view.button.bindClick { _ ->
                getBuildData().value = adapter.selectedList
                setBuildData(getBuildData(), listener)
                // A single-choice select with a trigger fires its action right after confirming.
                val shouldTrigger = getBuildData().trigger ?: false
                if (shouldTrigger && getBuildData().isMulti != true) {
                    // Only the first selected ID is sent; with nothing selected no action fires.
                    adapter.selectedList.firstOrNull()?.let {
                        BuilderUtil.clickAction(listener, it, commandType = "view_actions.input")
                    }
                }
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.show()
        }

        // Drives both the filled background colour and the text colour below.
        val isSelected = !getBuildData().value.isNullOrEmpty()

        val drawable = when (getBuildData().style?.variant) {
            VARIANT_FILL -> ColorStateHelper.filledBackground(
                context,
                ColorStateHelper.resolveColor(this, R.color.outline, R.color.background1),
                ColorStateHelper.resolveColor(
                    this,
                    if (isSelected) R.color.text_default else R.color.background2,
                    R.color.background3
                ),
                true
            )

            VARIANT_GHOST -> ColorStateHelper.ghostBackground(
                context,
                ColorStateHelper.resolveColor(this, R.color.outline, R.color.background1),
                true
            )

            else -> ColorStateHelper.outlinedBackground(
                context,
                ColorStateHelper.resolveColor(this, R.color.outline, R.color.background1),
                ColorStateHelper.resolveColor(this, R.color.primary, R.color.background1),
                ColorStateHelper.resolveColor(this, R.color.background4, R.color.background3),
                true
            )
        }

        background = drawable

        // Primary colour applies only to a filled select that has a value; the icon tint below
        // uses the same colour so the three stay matched.
        val textColor =
            if (getBuildData().style?.variant == VARIANT_FILL && isSelected)
                R.color.primary
            else
                R.color.text_default

        binding.subtitleView.setTextColorRes(textColor)
        binding.titleView.setTextColorRes(textColor)

        binding.iconView.imageTintList = ColorStateHelper.colorStateList(this, textColor)

        invalidate()
    }
}
