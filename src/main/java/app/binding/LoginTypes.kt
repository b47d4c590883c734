package app.binding

import android.content.Context
import android.util.AttributeSet
import java.util.LinkedHashMap
import kotlin.jvm.internal.Intrinsics

object LoginTypes {

    /**
     * returns the string representation of this mode type.
     */
    @JvmStatic
    fun typeName(type: Int): String = when (type) {
        // Only 1, 2 and 3 have names; any other value throws instead of returning a fallback.
        1 -> "none"
        2 -> "token"
        3 -> "status"
        else -> throw NullPointerException()
    }

    // null-checks the context and the attribute set against the parameter names passed with them
    @JvmStatic
    fun checkAttributes(context: Context?, first: String?, attr: AttributeSet?, second: String?) {
        // Each check reports the name passed with the value, so a failure names the caller's
        // parameter.
        Intrinsics.checkNotNullParameter(context, first)
        Intrinsics.checkNotNullParameter(attr, second)
        // The map is built and thrown away and has no effect on the result.
        LinkedHashMap<Any, Any>()
    }

    // null-checks each value against the parameter name that follows it
    @JvmStatic
    fun checkPairs(
        value1: String?, name1: String?, value2: String?, name2: String?,
        value3: String?, name3: String?, value4: String?, name4: String?
    ) {
        Intrinsics.checkNotNullParameter(value1, name1)
        Intrinsics.checkNotNullParameter(value2, name2)
        Intrinsics.checkNotNullParameter(value3, name3)
        Intrinsics.checkNotNullParameter(value4, name4)
    }
}
