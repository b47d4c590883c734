/*
 * Gives markwon a new StrikethroughSpan for every request, ignoring configuration and render
 * props.
 */
package app.mention
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory

import android.text.style.StrikethroughSpan

object StrikethroughSpanFactory: SpanFactory  {
    override fun getSpans(params: MarkwonConfiguration, context: RenderProps): Any {
        return StrikethroughSpan()
    }
}
