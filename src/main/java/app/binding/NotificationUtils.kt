/*
 * Static helpers: an equality test with null checks, and a mapping from notification type codes to
 * names.
 */
package app.binding

import kotlin.jvm.internal.Intrinsics

object NotificationUtils {
    @JvmStatic
    fun checkEquals(ref1: Any?, refName1: String, ref2: Any?, refName2: String, data1: Any?, data2: Any?): Boolean {
        Intrinsics.checkNotNullParameter(ref1, refName1)
        Intrinsics.checkNotNullParameter(ref2, refName2)
        // Only ref1 and ref2 are null-checked; the data values compare with equals, so two nulls
        // are equal.
        return data1 == data2
    }

    @JvmStatic
    fun notificationTypeName(type: Int): String = when (type) {
        1 -> "MENTION"
        2 -> "NOTIFICATION_OLD"
        3 -> "NOTIFICATION_SINGLE"
        4 -> "NOTIFICATION_GROUP"
        else -> "null"
    }
}
