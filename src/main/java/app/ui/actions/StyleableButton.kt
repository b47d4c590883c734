package app.ui.actions

import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import kotlin.math.roundToInt

/**
 * A Swit component view styled from its XML attributes. Style values share one integer attribute:
 * each style field owns a range of values, and a value inside a field's range sets that field to
 * its offset in the range.
 */
interface StyleableButton {

    /** Reads the XML attributes and applies the style; called from the constructors. */
    fun applyAttributes(attrs: AttributeSet? = null)

    /** Pixels of [index] dp. */
    fun resolveDimen(index: Int): Int = DimenUtil.dimenForIndex(index)

    fun toPixels(dp: Int): Int = DimenUtil.pxOf(dp)

    fun dp(value: Int): Int = DimenUtil.pxOf(value)

    val Int.dp: Int get() = DimenUtil.pxOf(this)

    fun pick(value: Int, range: IntRange, default: Int): Int = DimenUtil.pickInRange(this as? View, value, range, default)

    object DimenUtil {

        /** Pixels of [dp] dp at the display density, rounded. */
        fun pxOf(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

        fun dpOf(dp: Int): Int = pxOf(dp)

        fun getDimenRes(dp: Int): Int = pxOf(dp)

        fun dimenForIndex(index: Int): Int = pxOf(index)

        val Int.dp: Int get() = pxOf(this)

        /**
         * The offset of [value] in [range], or [default] when [value] lies outside it. For example
         * 6 in 5 until 8 gives 1.
         */
        fun pickInRange(view: View?, value: Int, range: IntRange, default: Int): Int =
            if (value in range) value - range.first else default
    }

    companion object {
        fun dimensionOf(size: Int): Int = DimenUtil.dimenForIndex(size)

        fun resolveSize(view: View?, value: Int, range: IntRange, default: Int): Int =
            DimenUtil.pickInRange(view, value, range, default)
    }
}
