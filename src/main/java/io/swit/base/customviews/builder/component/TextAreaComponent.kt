/*
 * Binds a BuilderTextArea to a multi-line text input. setBuildData stores the data and listener,
 * then updateView copies the hint and value into the field, applies a state-driven input
 * background and padding, and picks a height from the size name. Typed text is written back into
 * the current data's value, so the data object also holds the field's state. While the field has
 * focus, an edit icon shows at its end, and a touch released over that icon clears the text.
 */
package io.swit.base.customviews.builder.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import io.swit.base.R
import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.data.BuilderTextArea
import io.swit.base.customviews.builder.listener.OnActionListener
import org.jetbrains.anko.sdk27.coroutines.onFocusChange
import org.jetbrains.anko.sdk27.coroutines.textChangedListener
import app.ui.actions.ColorStateHelper
import app.utils.dpToPx
class TextAreaComponent : TextInputEditText, SwitComponent<BuilderTextArea> {
  override var DATA: BuilderTextArea = BuilderTextArea()
  val h = this.context.resources.getDimensionPixelSize(R.dimen.padding_horizontal)
  val v = this.context.resources.getDimensionPixelSize(R.dimen.padding_vertical)
  private var listener : OnActionListener? = null
  private var textWatcherAdded = false

  override fun getBuildData() = DATA

  @JvmOverloads
  constructor(context: Context) : super(context)
  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

  /**
   * Maps a size name to a height in pixels; for example "medium" gives 104dp converted to pixels,
   * and any unlisted name gives a height of 0.
   */
  private fun getHeight(size: String) = when(size) {
    "small" -> 60.dpToPx()
    "medium" -> 104.dpToPx()
    "large" -> 148.dpToPx()
    else -> 0.dpToPx()
  }.toInt()


  private fun updateView() {
    val data = getBuildData()
    this.visibility = View.VISIBLE

    this.hint = data.hint
    this.setText(data.value)

    val strokeColors   = ColorStateHelper.colorStateOf(this, R.color.colorGreen)
    val focusedColors  = ColorStateHelper.colorStateOfPair(this, 2131099810, R.color.gray15)
    val backgroundStateColors: Array<Pair<IntArray, Int>> = arrayOf<Pair<IntArray, Int>>(
        Pair<IntArray, Int>(intArrayOf(-android.R.attr.state_enabled), 2131099691),
        Pair<IntArray, Int>(intArrayOf(android.R.attr.state_focused), R.color.text_primary),
        Pair<IntArray, Int>(intArrayOf(android.R.attr.state_enabled), 2131099689))
    val backgroundColors = ColorStateHelper.stateColorList(this, backgroundStateColors)
    background = ColorStateHelper.buildInputBackground(context, strokeColors, focusedColors, backgroundColors, false)

    setPadding(h, v, h, v)
    gravity = Gravity.START
    compoundDrawablePadding = v

    // The view must already have layout params, because they are changed in place rather than
    // created here.
    this.layoutParams = this.layoutParams.apply {
      height = getHeight(data.size!!)
    }

    if (!textWatcherAdded) {
      textWatcherAdded = true
      // The textWatcherAdded flag lets only the first bind attach this watcher, and the watcher
      // reads getBuildData() on each change, so after a rebind the edits go to the newly bound
      // data.
      textChangedListener {
        onTextChanged { sequence, _, _, _ ->
          getBuildData().value = sequence.toString()
        }
      }
    }

    onFocusChange { _, hasFocus ->
      if (hasFocus) {
        this@TextAreaComponent.setCompoundDrawablesWithIntrinsicBounds (
            0,
            0,
            R.drawable.ic_edit,
            0
        )
        this@TextAreaComponent.compoundDrawables.forEach { d -> d?.setTint(ContextCompat.getColor(context, R.color.black)) }
      } else {
        // Removing the icon when focus is lost also leaves compoundDrawables[2] null, which stops
        // handleDrawableTouch from clearing the text.
        this@TextAreaComponent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
      }
    }

    // handleDrawableTouch always returns false, so the field still handles the touch normally for
    // cursor placement and focus.
    setOnTouchListener { view, event -> handleDrawableTouch(this, view, event) }

    isEnabled = !data?.disabled!!
    // Reapplies the drawable state so the background's enabled, disabled and focused colours
    // follow the new flag at once.
    refreshDrawableState()
  }

  override fun setBuildData(data: BuilderTextArea, listener : OnActionListener?) {
    DATA = data
    this.listener = listener
    updateView()
  }

  // Clears the text when a touch ends over the trailing drawable
  private fun handleDrawableTouch(
      component: TextAreaComponent,
      view: View,
      event: MotionEvent
  ): Boolean {
    // Keeps a scrolling parent from taking over the gesture while it starts inside the field.
    view.parent.requestDisallowInterceptTouchEvent(true);
    if (event.action == MotionEvent.ACTION_UP) {
      val x: Float = event.x
      val right = component.width
      val drawables = component.compoundDrawables
      // compoundDrawables is ordered left, top, right, bottom, so index 2 is the trailing edit
      // icon.
      val bounds = drawables.getOrNull(2)?.bounds
      val width: Int = if (bounds != null) bounds.width() else 0
      // Compares the view-relative x against the view's own width, and only when a trailing
      // drawable is shown.
      if (bounds != null && x >= right - width - component.h) {
        // With a 300px-wide view, a 24px icon and h of 16, a release at x of 260 or more clears
        // the text; this fires the watcher, so the data's value becomes empty too.
        component.setText("")
      }
    }
    return false
  }
}
