/*
 * Chooses which span object a rendered node gets from the constructor's type code. Code 0 and code
 * 1 each build one of the two context-mention spans from the theme. Any other value builds a
 * MentionSpan from values read out of the render props.
 */
package io.swit.mention

import app.mention.MentionSpan
import helpers.ContextMentionHelper
import helpers.ContextMentionTranslator
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.Prop
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory

class MentionObjectFactory(val type: Int) : SpanFactory {
    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any {
        return when (type) {
            0 -> ContextMentionTranslator(configuration.theme())
            1 -> ContextMentionHelper(configuration.theme())
            else -> MentionSpan(
                configuration.theme(),
                Prop.of<Boolean?>("is-mine").get(props) ?: false,
                Prop.of<String?>("mention-ws-id").get(props),
                Prop.of<String?>("mention-id").get(props),
                Prop.of<String?>("mention-name").get(props),
                Prop.of<Boolean?>("is-not-mention").get(props) ?: false,
                Prop.of<Boolean?>("is-click-block").get(props) ?: false,
                false
            )
        }
    }
}
