package io.swit.base.customviews.builder.component

import io.swit.R
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.data.BuilderInput
import io.swit.base.customviews.builder.listener.OnActionListener
import io.swit.base.customviews.builder.util.BuilderUtil
import org.jetbrains.anko.sdk27.coroutines.onFocusChange
import org.jetbrains.anko.sdk27.coroutines.onKey
import org.jetbrains.anko.sdk27.coroutines.textChangedListener

/**
 * Text field driven by a BuilderInput. Whatever setBuildData provides is re-applied by updateView,
 * and the field can fire its action through the listener.
 */
class InputComponent : TextInputEditText, SwitComponent<BuilderInput> {
    private var listener: OnActionListener? = null
    private var textWatcherAdded = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle : Int) : super(context, attrs, defStyle)

    override var DATA : BuilderInput = BuilderInput()
    /**
     * Read once at construction. h is the horizontal padding and also widens the clear-icon touch
     * zone; v is the vertical padding and the drawable gap.
     */
    val h = context.resources.getDimensionPixelSize(R.dimen.spn)
    val v =  context.resources.getDimensionPixelSize(R.dimen.m)

    private fun updateView() {
        visibility = View.VISIBLE
        hint = getBuildData().hint
        setText(getBuildData().value)
        setBackgroundResource(R.drawable.ic_et_style_1)
        setPadding(h, v, h, v)
        compoundDrawablePadding = v
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_DONE
        if (!textWatcherAdded) {
            textWatcherAdded = true
            textChangedListener {
                onTextChanged { text, _, _, _ ->
                    getBuildData().value = text.toString()
                }
            }
        }
        // Shows the clear icon only while the field has focus
        onFocusChange { _, focused ->
            when(focused) {
                true -> setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_circle_close, 0)
                    .run {
                        compoundDrawables.forEach {drawable ->
                            drawable?.setTint(ContextCompat.getColor(context, R.color.text_color))
                        }
                    }
                else -> setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
         // Returning false leaves the editor action unconsumed, so the IME's default handling
         // still runs.
         setOnEditorActionListener { view, actionId, event ->
             if (actionId == EditorInfo.IME_ACTION_DONE) {
                 // The action fires only when trigger is true, and it sends the stored value
                 // rather than reading the field again.
                 when (getBuildData().trigger) {
                     true -> BuilderUtil.clickAction(listener, getBuildData().actionID, null, getBuildData().value, "view_actions.input")
                     else -> {}
                 }
                 // Posted so that focus clears after the current key or action handling finishes,
                 // not in the middle of it.
                 post { clearFocus() }
             }
             false
        }

        onKey { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER -> if (event?.action == KeyEvent.ACTION_UP) {
                    when (getBuildData().trigger) {
                        true -> BuilderUtil.clickAction(listener, getBuildData().actionID, null, getBuildData().value, "view_actions.input")
                        else -> {}
                    }
                    post { clearFocus() }
                }
            }
        }
        // A tap on the end drawable area clears the text
        setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 of compoundDrawables is the end (right) drawable; when none is set the
                // width falls back to 0.
                val drawableEnd = compoundDrawables.getOrNull(2)
                val drawableWidth = drawableEnd?.bounds?.width() ?: 0
                // A tap hits the icon when it is within the drawable width plus h of the right
                // edge. For example, with width = 1000, a 48px icon and h = 16, the tap counts
                // when x >= 936.
                if (drawableEnd != null && event.x >= (width - drawableWidth - h)) {
                    setText("")
                    // Returns false so the tap still moves the cursor and takes focus as usual.
                    return@setOnTouchListener false
                }
            }
            false
        }
    }

    override fun getBuildData(): BuilderInput = DATA

    /**
     * Every call replaces the data and listener and then runs updateView again, which sets the
     * text and the handlers anew; the text watcher is added once and always reads the current data.
     */
    override fun setBuildData(data: BuilderInput, listener: OnActionListener?) {
        this.DATA = data
        this.listener = listener
        updateView()
    }
}
