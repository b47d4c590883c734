package io.swit.mention

import app.mention.MentionSpan
import helpers.ContextMentionHelper
import helpers.ContextMentionTranslator
import translation.ContextTranslator
import translation.PropertyKeyFactory
import translation.TranslationConfig
import translation.TranslationProps

class MentionObjectFactory(val type: Int) : ContextTranslator {
    override fun translate(configuration: TranslationConfig, props: TranslationProps): Any {
        // 0 and 1 build helper objects; any other type builds a MentionSpan.
        return when (type) {
            0 -> ContextMentionTranslator(configuration.context())
            1 -> ContextMentionHelper(configuration.context())
            else -> MentionSpan(
                configuration.context(),
                PropertyKeyFactory.of("is-mine").read<Boolean?>(props) ?: false,
                PropertyKeyFactory.of("mention-ws-id").read<String?>(props),
                PropertyKeyFactory.of("mention-id").read<String?>(props),
                PropertyKeyFactory.of("mention-name").read<String?>(props),
                PropertyKeyFactory.of("is-not-mention").read<Boolean?>(props) ?: false,
                PropertyKeyFactory.of("is-click-block").read<Boolean?>(props) ?: false,
                false
            )
        }
    }
}
