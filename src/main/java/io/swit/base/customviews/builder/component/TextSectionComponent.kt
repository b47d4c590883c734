/*
 * Lays out a text section. The main BuilderText goes to a TextComponent from the inflated layout,
 * and each metadata entry becomes a tag, a single-line small grey subtext or an 18dp icon in a
 * LinearLayout container. Every bind rebuilds the container from data.metadatas, but the main text
 * is rebound only when data.text is set.
 */
package io.swit.base.customviews.builder.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import app.databinding.ComponentLayoutBinding
import app.compat.setTextColorRes
import app.compat.setTextSizeRes
import io.swit.base.R
import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.data.BuilderTextSection
import io.swit.base.customviews.builder.listener.OnActionListener
import io.swit.base.customviews.builder.util.BuilderUtil
import app.utils.dpToPx
class TextSectionComponent : FrameLayout, SwitComponent<BuilderTextSection> {
  override var DATA: BuilderTextSection = BuilderTextSection()
  /**
   * Type strings that updateView matches against each metadata entry's type.
   */
  val META_TAG = "tag"
  val META_TEXT = "subtext"
  val META_ICON = "image"
  private var listener : OnActionListener? = null

  override fun getBuildData() = DATA
  /**
   * Inflating with this as the parent attaches the layout's views as children when the component
   * is constructed.
   */
  private val binding = ComponentLayoutBinding.inflate(LayoutInflater.from(context), this)

  @JvmOverloads
  constructor(context: Context) : super(context)
  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

  /**
   * Puts a 4dp spacer before every view but the first, so three entries give view, space, view,
   * space, view.
   */
  private fun addViewWithSpacing(layout: LinearLayout, view: View) {
    val spacing = Space(context).apply {
      layoutParams = LinearLayout.LayoutParams(4.dpToPx().toInt(), 4.dpToPx().toInt())
    }
    if (layout.childCount != 0) {
      layout.addView(spacing)
    }
    layout.addView(view)
  }

  private fun updateView() {
    val data = getBuildData()
    this.visibility = View.VISIBLE

    data.text?.apply {
      // When data.text is null, the inner TextComponent keeps whatever it showed before.
      binding.textComponent.setBuildData(this, listener)
    }

    // The row is cleared before metadata views are appended, so binding again replaces
    // them; entries with an unknown type are skipped.
    binding.container.removeAllViews()
    data.metadatas?.forEach { m ->
      when (m.type) {
        META_TAG -> addViewWithSpacing(binding.container, TextTagComponent(context).apply {
          this.layoutParams = LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.WRAP_CONTENT,
              LinearLayout.LayoutParams.WRAP_CONTENT)
          // Tags get the same listener and are styled by TextTagComponent from the entry's style.
          setBuildData(m, listener)
        })
        META_TEXT -> addViewWithSpacing(binding.container, TextView(context).apply {
          layoutParams = LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.WRAP_CONTENT,
              LinearLayout.LayoutParams.WRAP_CONTENT)
          text = m.content
          setTextSizeRes(R.dimen.text_default_small_size)
          setTextColorRes(R.color.text_gray700)
          this.isSingleLine = true
        })
        META_ICON -> addViewWithSpacing(binding.container, ImageView(context).apply {
          layoutParams = LinearLayout.LayoutParams(
              18.dpToPx().toInt(), 18.dpToPx().toInt())
          // BuilderUtil.loadImage fills the icon from the entry's image field.
          BuilderUtil.loadImage(this, m.image)
        })
      }
    }
  }

  /**
   * Data and listener are stored first, because updateView passes that listener on to the child
   * components.
   */
  override fun setBuildData(data: BuilderTextSection, listener : OnActionListener?) {
    DATA = data
    this.listener = listener
    updateView()
  }
}
