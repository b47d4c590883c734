package app.mention

import android.text.style.StrikethroughSpan
import j4.g_2
import j4.r
import j4.t

/**
 * Span factory that always makes a new StrikethroughSpan.
 */
object StrikethroughSpanFactory: t  {
    override fun a(params: g_2, context: r): Any {
        return StrikethroughSpan()
    }
}
