/*
 * Static helpers callable from Java that forward a call, join key strings or create empty
 * insertion-ordered maps.
 */
package app.binding

import android.content.Context
import com.google.android.gms.measurement.internal.G1_2
import common.CallResult
import sdk.pendo.io.o2.a_2
import java.util.LinkedHashMap

object SharedHelpers {

    @JvmStatic
    fun newBuilder(
        target: a_2?,
        text: String?,
        firstValue: Int,
        secondValue: Int,
        extra: Any?
    ): CallResult {
        a_2.a(target, text, firstValue, secondValue, extra)
        // A new CallResult is returned whatever the call did.
        return CallResult()
    }

    @JvmStatic
    fun buildKey(prefix: String?, suffix: Int): String = prefix + suffix

    @JvmStatic
    fun createKeyedMap(configContext: Context, prefsKey: String): LinkedHashMap<Any, Any?> =
        LinkedHashMap<Any, Any?>()

    @JvmStatic
    fun logMessage(loggerRef: G1_2, message: String?) {
        loggerRef.b().w().a(message)
    }

}
