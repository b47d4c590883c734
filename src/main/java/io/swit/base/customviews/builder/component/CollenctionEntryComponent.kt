/*
 * Renders one collection entry as a single clickable row: an optional leading image section, a
 * stack of text sections and a background, all aligned vertically. setBuildData stores the entry
 * and listener, then updateView rebuilds every part from them and passes the listener down to each
 * child component.
 */
package io.swit.base.customviews.builder.component

import io.swit.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible

import app.databinding.EntryImageBinding

import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.data.BuilderCollectionEntry
import io.swit.base.customviews.builder.listener.OnActionListener
import io.swit.base.customviews.builder.util.BuilderUtil

import ui.listeners.bindClick

class CollenctionEntryComponent : FrameLayout, SwitComponent<BuilderCollectionEntry> {

    override var DATA: BuilderCollectionEntry = BuilderCollectionEntry()

    override fun getBuildData(): BuilderCollectionEntry = DATA

    val COLOR_NONE = "none"
    val COLOR_L_BLUE = "lightblue"

    private var listener: OnActionListener? = null
    private val binding = EntryImageBinding.inflate(LayoutInflater.from(context), this)

    override fun setBuildData(data: BuilderCollectionEntry, listener: OnActionListener?) {
        this.DATA = data
        this.listener = listener
        updateView()
    }

    private fun updateView() {
        val buildData = getBuildData()
        // Top alignment is the default: any align value other than "middle" or "bottom", null
        // included, leaves the bias at 0.
        var biasVertical = 0.0f

        when (buildData.align) {
            "middle" -> biasVertical = 0.5f
            "bottom" -> biasVertical = 1.0f
        }

        // Cloning the root's current constraints and reapplying them changes only the vertical
        // bias of the container, image and right views, keeping every other constraint.
        ConstraintSet().apply {
            clone(binding.rootLayout)
            setVerticalBias(R.id.container, biasVertical)
            setVerticalBias(R.id.imageComponent, biasVertical)
            setVerticalBias(R.id.rightComponent, biasVertical)
        }.applyTo(binding.rootLayout)

        // render start section (image component)
        binding.imageComponent.apply {
            // A null start section hides the image component, so content from a previously bound
            // entry does not stay on screen.
            buildData.startSection.takeIf { it != null }?.let {
                isVisible = true
                setBuildData(it, listener)
            } ?: run {
                isVisible = false
            }
        }

        // Only the "lightblue" style color gets a tinted background; a missing style, a null color
        // or any other value, "none" included, resets it to transparent.
        when (buildData.style?.color) {
            COLOR_L_BLUE -> binding.rootLayout.setBackgroundResource(R.color.bg_entry_collection_component)
            else -> binding.rootLayout.setBackgroundResource(R.color.color_transparent)
        }

        // render text section
        binding.container.removeAllViews()
        // The container was just cleared, so each bind adds exactly one TextSectionComponent per
        // section, in list order, instead of appending to old ones.
        buildData.textSections.forEach { textSection ->
            TextSectionComponent(context).also {
                it.setBuildData(textSection, listener)
                binding.container.addView(it)
            }
        }

        // The handler captures this call's entry, so a tap reports the action ID and static action
        // of the most recently bound data.
        bindClick {
            BuilderUtil.clickAction(listener, buildData.actionID, buildData.staticAction)
        }

        isVisible = true
    }

    @JvmOverloads
    constructor(
        context: Context
    ) : super(context)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle)

}
