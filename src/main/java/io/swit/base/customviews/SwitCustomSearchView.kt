/*
 * Builds a search bar from a back icon, an edit field and a clear button inside a styled
 * container. Construction reads the styleable attributes once: a size index from 0 to 4 picks the
 * text size and the container minimum height from two parallel tables, and other attributes set
 * back behaviour, hint, dark or light colours and top margin. Clicks, text changes, focus and key
 * events go to handler objects that receive this view and act through its internal binding, flags
 * and listeners. A keyboard search action hides the keyboard and passes the text to
 * searchViewListener.
 */
package io.swit.base.customviews

import app.binding.Callback
import app.binding.SearchViewListener
import app.databinding.ImageRowBinding
import app.ui.actions.ColorStateHelper
import app.ui.actions.StyleableButton
import app.utils.onClick
import app.util.CompatUtils
import ui.listeners.bindFocusChange
import ui.listeners.bindKey
import ui.listeners.bindTextChanged
import io.swit.base.R

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.RippleDrawable
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

class SwitCustomSearchView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), StyleableButton {

    /**
     * Internal so that the separate action and handler objects created in init can reach the child
     * views.
     */
    internal val binding: ImageRowBinding
    /**
     * Index into textSizeValues and totalPaddingVertical, so only 0 to 4 are usable. The initial 2
     * is the fallback handed to resolveSize.
     */
    private var size = 2

    private var darkStyle = false

    /**
     * Set to true in setKeyword just before the text is replaced from code.
     */
    internal var keywordApplied = false

    /**
     * Set to true first and then overwritten from attribute index 3, which also defaults to true.
     */
    internal var backAllow = false

    internal var searchViewListener: SearchViewListener? = null

    internal var cancelViewListener: Callback? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun getThemeColor(id: Int) = ContextCompat.getColor(context, id)


    /**
     * Attributes are read in the init block instead, so this override does nothing.
     */
    override fun applyAttributes(attrs: AttributeSet?) {

    }

    /**
     * Delegates to the StyleableButton.dimensionOf helper.
     */
    override fun resolveDimen(index: Int) = StyleableButton.dimensionOf(index)


    /**
     * All three constructors route through the primary one, so this block runs exactly once for
     * every instance.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = ImageRowBinding.inflate(inflater, this)

        backAllow = true


        // Text size per search view size
        val textSizeValues = arrayOf(
            2131165435,
            2131165321,
            2131165321,
            2131166110,
            2131166101
        )


        // Minimum height per search view size
        val totalPaddingVertical = arrayOf(
            2131166089,
            2131166086,
            2131166087,
            2131166088,
            2131166090
        )


        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitCustomSearchView)
        // The raw value comes from attribute index 5 and defaults to 4 when absent. The range 0
        // until 5 matches the five entries of each table, and the current size is passed as the
        // alternative.
        size = StyleableButton.resolveSize(
            this,
            typedArray.getInteger(5, 4),
            0 until 5,
            size
        )



        backAllow = typedArray.getBoolean(3, true)

        // Size 3 gets the close-to-normal animated drawable, and every other size gets the
        // normal-to-close one.
        binding.clearIcon.setImageResource(if (size == 3) R.drawable.avd_close_to_normal_search else R.drawable.avd_normal_to_close_search)
        binding.searchEdt.setHint(typedArray.getResourceId(4, 2132017649))
        darkStyle = typedArray.getBoolean(2, false)
        // Dark style uses white text and light style uses black, each with its own hint colour.
        if (darkStyle) {

            binding.searchEdt.setTextColor(getThemeColor(R.color.ui_white_100))

            binding.searchEdt.setHintTextColor(getThemeColor(2131099815))
        } else {

            binding.searchEdt.setTextColor(getThemeColor(R.color.ui_black_100))
            binding.searchEdt.setHintTextColor(getThemeColor(2131099816))

        }

        // Pixel units, because getDimensionPixelSize has already converted the dimension.
        binding.searchEdt.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            binding.searchEdt.resources.getDimensionPixelSize(textSizeValues[size]).toFloat()
        )
        // In dark style the back icon gets a freshly tinted ripple background. A null drawable
        // leaves the existing background unchanged.
        if (darkStyle) {
            val rippleDrawable =
                ContextCompat.getDrawable(
                    binding.searchBackIcon.context,
                    R.drawable.simple_icon_background_view
                ) as RippleDrawable?
            if (rippleDrawable != null) {
                rippleDrawable.setColor(
                    ColorStateHelper.getColorStateList(binding.searchBackIcon, 2131099679)
                )
                binding.searchBackIcon.background = rippleDrawable
            }
        }
        // color
        binding.searchBackIcon.setColorFilter(
            getThemeColor(if (!darkStyle) R.color.ui_black_100 else R.color.ui_white_100),
            PorterDuff.Mode.SRC_IN
        )

        // Captures the resolved index for the height lookup inside the apply block.
        val containerSize = size
        binding.searchLay.apply {


            // The focused colour depends on dark style, and the enabled state supplies the
            // default.
            val clr1 = ColorStateHelper.createColorStateList(
                this, Pair(
                    intArrayOf(android.R.attr.state_focused),
                    if (!darkStyle) 2131099691 else 2131099679
                ), Pair(intArrayOf(android.R.attr.state_enabled), 2131100467)
            )
            val rippleColor = ColorStateHelper.createColorStateList(
                this, Pair(
                    intArrayOf(android.R.attr.state_enabled),
                    if (darkStyle) 2131099799 else 2131099813
                )
            )

            val burnColor =
                ColorStateHelper.createColorStateList(
                    this,
                    Pair(intArrayOf(android.R.attr.state_enabled), 2131100467)
                )
            background =
                ColorStateHelper.createBackground(
                    context,
                    clr1,
                    rippleColor,
                    burnColor,
                    false
                )

            // The cast assumes searchLay sits in a ConstraintLayout. The top margin comes from
            // attribute index 1 and defaults to 0.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = typedArray.getDimensionPixelOffset(1, 0)

            // Both minimum-height properties get the same table entry for the current size; for
            // example, size 4 reads the last entry.
            minimumHeight = resources.getDimensionPixelSize(totalPaddingVertical[containerSize])
            minHeight = resources.getDimensionPixelSize(totalPaddingVertical[containerSize])
            layoutParams = params

        }
        // Must stay after the apply block, because the top margin is still read from the
        // TypedArray inside it.
        typedArray.recycle()

        // Each click target gets its own action object bound to this view.
        binding.searchBackIcon.onClick(ClearSearchAction(this))
        binding.searchLay.onClick(ResetSearchAction(this))
        binding.searchClear.onClick(ClearSearchAction2(this))

        binding.searchEdt.apply {
            // Returns the handler's flag, so only the search action is consumed and other actions
            // keep their default handling.
            setOnEditorActionListener { v, actionId, _ ->
                onEditorAction(this@SwitCustomSearchView, v, actionId)
            }

            bindTextChanged(SearchTextWatcherSetup(this@SwitCustomSearchView))
            bindFocusChange { v, hasFocus -> SearchFocusChangedHandler(this@SwitCustomSearchView)(v, hasFocus) }
            bindKey(SearchKeyHandler(this@SwitCustomSearchView))


        }
    }

    /**
     * Moves the cursor to the end so typing appends to the text, then asks the input method to
     * show.
     */
    internal fun showKeyboard() {
        binding.searchEdt.requestFocus()
        binding.searchEdt.setSelection(binding.searchEdt.text.length)
        CompatUtils.getInputMethodManager(context)
            .showSoftInput(binding.searchEdt, 0)
    }

    fun hideBackIcon() {
        binding.searchBackIcon.visibility = View.GONE

    }

    fun showBackIcon() {

        binding.searchBackIcon.visibility = View.VISIBLE

    }

    fun setKeyword(keyword: String) {
        keywordApplied = true
        binding.searchEdt.setText(keyword)
        // Dropping focus after the programmatic text change leaves the field without an active
        // cursor.
        binding.searchEdt.clearFocus()
    }

    fun getKeyword(): String {
        return binding.searchEdt.text.toString()
    }

    fun setFilter(inputFilterArr: Array<InputFilter>) {
        binding.searchEdt.filters = inputFilterArr
    }

    fun setSearchHint(hint: String) {
        binding.searchEdt.hint = hint
    }

    fun setBackAllow(backAllow: Boolean) {
        this.backAllow = backAllow
    }

    fun setCancelViewListener(cancelViewListener: Callback) {
        this.cancelViewListener = cancelViewListener
    }

    fun setSearchViewListener(searchViewListener: SearchViewListener) {
        this.searchViewListener = searchViewListener
    }

    fun setSize(size: Int) {
        // Stores the index only; nothing here re-applies the text size or height derived from it.
        this.size = size
    }

    fun postHideKeyboard() {
        // Posted to run after the view's pending work, and the keyboard is hidden using the
        // field's window token.
        binding.searchEdt.post {
            binding.searchEdt.clearFocus()
            CompatUtils.getInputMethodManager(context)
                .hideSoftInputFromWindow(binding.searchEdt.windowToken, 0)

        }
    }

    /**
     * Runs on the clear button's queue: it empties the text and then refocuses with the keyboard
     * through clearSearchText.
     */
    fun postClearFocus() = binding.searchClear.post {
        clearSearchText(this)
    }


    /**
     * Takes the view explicitly; the only caller passes this same instance.
     */
    private fun clearSearchText(switCustomSearchView: SwitCustomSearchView) {
        switCustomSearchView.binding.searchEdt.setText("")
        switCustomSearchView.showKeyboard()
    }


    /**
     * With actionId 3 it hides the keyboard, sends the text to the listener and returns true. Any
     * other id returns false.
     */
    private fun onEditorAction(switCustomSearchView: SwitCustomSearchView, v: TextView, it: Int): Boolean {
        var flag = false
        // 3 = EditorInfo.IME_ACTION_SEARCH
        if (it == 3) {
            switCustomSearchView.postHideKeyboard()
            switCustomSearchView.searchViewListener?.onTextSubmitted(v.text.toString())
            flag = true
        }
        return flag
    }
}
