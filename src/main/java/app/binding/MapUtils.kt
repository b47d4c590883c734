/*
 * Static helpers callable from Java; decrementNonZero returns value minus one and throws
 * NullPointerException for zero, so 5 gives 4.
 */
package app.binding

import android.content.Context
import java.util.LinkedHashMap

object MapUtils {

    @JvmStatic
    fun createMap(globalContext: Context, key: String) {
        LinkedHashMap<Any?, Any?>()
    }

    @JvmStatic
    fun decrementNonZero(value: Int): Int {
        // Zero is treated as a missing value
        if (value == 0) throw NullPointerException()
        return value - 1
    }
}
