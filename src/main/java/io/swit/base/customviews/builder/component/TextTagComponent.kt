/*
 * Renders one metadata entry as a compact bold tag. The text colour and background fill come from
 * style.color, and the background is built rounded when style.shape is "rounded".
 */
package io.swit.base.customviews.builder.component

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.compat.setTextColorRes
import app.compat.setTextSizeRes
import io.swit.base.R
import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.data.BuilderEntryMetaData
import io.swit.base.customviews.builder.listener.OnActionListener
import app.ui.actions.ColorStateHelper
import app.utils.dpToPx
class TextTagComponent : AppCompatTextView, SwitComponent<BuilderEntryMetaData> {
  override var DATA: BuilderEntryMetaData = BuilderEntryMetaData()
  private var listener : OnActionListener? = null

  override fun getBuildData() = DATA

  @JvmOverloads
  constructor(context: Context) : super(context)
  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

  private fun updateView() {
    val data = getBuildData()
    this.visibility = View.VISIBLE

    text = data.content
    setTypeface(Typeface.DEFAULT_BOLD)
    setTextSizeRes(R.dimen.text_default_small_size)
    // Sets 6dp of horizontal and 1dp of vertical padding, converted to whole pixels.
    setPadding(6.dpToPx().toInt(), 1.dpToPx().toInt(), 6.dpToPx().toInt(), 1.dpToPx().toInt())

    // Every colour variant uses the same green stroke colours; only the fill changes.
    val strokeColors = ColorStateHelper.colorStateOf(this, R.color.colorGreen)
    // A missing style or shape gives a background that is not rounded.
    val isRounded = data.style?.shape == "rounded"

    // "primary" gives primary text on gray07 and "danger" gives danger text on red07; any other
    // value, or a missing style, gives gray700 text on gray05.
    if (data.style?.color == "primary") {
      setTextColorRes(R.color.text_primary)
      background = ColorStateHelper.buildTagBackground(
          context,
          strokeColors,
          ColorStateHelper.colorStateOf(this, R.color.gray07),
          isRounded)
    } else if (data.style?.color == "danger") {
      setTextColorRes(R.color.text_danger)
      background = ColorStateHelper.buildTagBackground(
          context,
          strokeColors,
          ColorStateHelper.colorStateOf(this, R.color.red07),
          isRounded)
    } else {
      setTextColorRes(R.color.text_gray700)
      background = ColorStateHelper.buildTagBackground(
          context,
          strokeColors,
          ColorStateHelper.colorStateOf(this, R.color.gray05),
          isRounded)
    }
  }

  /**
   * The data and listener are stored before updateView reads the data back.
   */
  override fun setBuildData(data: BuilderEntryMetaData, listener : OnActionListener?) {
    DATA = data
    this.listener = listener
    updateView()
  }
}
