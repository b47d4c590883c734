package app.constants

import kotlin.math.ln
import kotlin.math.sqrt

internal object MathConstants {
    @JvmField
    val naturalLogOfTwo: Double = ln(2.0)

    init {
        // Computed during initialization; the result is not kept
        val ulpOfOne = Math.ulp(1.0)
        // The square root of ulp(1.0) is taken twice, giving its fourth root, and the value is
        // dropped.
        val sqrtOfUlp = sqrt(ulpOfOne)
        sqrt(sqrtOfUlp)
    }
}
