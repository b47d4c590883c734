package app.ui.actions

import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import kotlin.math.roundToInt

/**
 * A Swit component view styled from its XML attributes. Style values come packed as bit flags in
 * one integer attribute: each style field owns a range of bits, and the first set bit of a range
 * picks the value (its offset in the range).
 */
interface StyleableButton {

    /** Reads the XML attributes and applies the style; called from the constructors. */
    fun applyAttributes(attrs: AttributeSet? = null)

    /** Pixels of [index] dp. */
    fun resolveDimen(index: Int): Int = DimenUtil.dimenForIndex(index)

    fun toPixels(dp: Int): Int = DimenUtil.pxOf(dp)

    fun dp(value: Int): Int = DimenUtil.pxOf(value)

    val Int.dp: Int get() = DimenUtil.pxOf(this)

    fun pick(flags: Int, range: IntRange, default: Int): Int = DimenUtil.pickInRange(this as? View, flags, range, default)

    object DimenUtil {

        /** Pixels of [dp] dp at the display density, rounded. */
        fun pxOf(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

        fun dpOf(dp: Int): Int = pxOf(dp)

        fun getDimenRes(dp: Int): Int = pxOf(dp)

        fun dimenForIndex(index: Int): Int = pxOf(index)

        val Int.dp: Int get() = pxOf(this)

        /**
         * The offset in [range] of the first bit of [flags] set within [range], or [default] when
         * none is. For example bits 5 until 8 with bit 6 set give 1.
         */
        fun pickInRange(view: View?, flags: Int, range: IntRange, default: Int): Int {
            for (bit in range) {
                if (flags and (1 shl bit) != 0) return bit - range.first
            }
            return default
        }
    }

    companion object {
        fun dimensionOf(size: Int): Int = DimenUtil.dimenForIndex(size)

        fun resolveSize(view: View?, flags: Int, range: IntRange, default: Int): Int =
            DimenUtil.pickInRange(view, flags, range, default)
    }
}
