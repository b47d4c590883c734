/*
 * Builds the themed Markwon plugin. Inline code takes its colors from app resources. The visitor
 * routes paragraphs, emphasis, code, links, strikethrough, text, line breaks and mentions to this
 * package's renderers, and the parser adds the inline processors listed below. Renderers that call
 * setSpansForNodeOptional rely on the span factories registered here. enabled and prefix are
 * passed on only to the mention processors.
 */
package io.swit.base.customviews.markdown

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.inlineparser.InlineProcessor
import io.noties.markwon.inlineparser.MarkwonInlineParser
import io.swit.R
import io.swit.SwitApplication
import app.mention.MentionNode
import io.swit.mention.MentionObjectFactory
import app.mention.MentionNodeParser
import app.mention.MentionParser
import app.mention.StrikethroughSpanFactory
import org.commonmark.ext.gfm.strikethrough.Strikethrough
import org.commonmark.node.Code
import org.commonmark.node.Emphasis
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Link
import org.commonmark.node.Node
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Text
import org.commonmark.parser.Parser
import app.utils.InputRules

class ThemedMarkdownPlugin protected constructor(private val enabled: Boolean, private val prefix: String) : AbstractMarkwonPlugin() {
    override fun configureTheme(theme: MarkwonTheme.Builder) {
        // The colors are resolved through a new localized context each time the theme is
        // configured.
        theme.codeTypeface(Typeface.MONOSPACE)
            .codeTextColor(ContextCompat.getColor(SwitApplication.createLocalizedContext(), R.color.colorPrimary))
            .codeBackgroundColor(ContextCompat.getColor(SwitApplication.createLocalizedContext(), R.color.md_grey_300))
    }

    override fun configureVisitor(registry: MarkwonVisitor.Builder) {
        registry.on(Paragraph::class.java, ThemedParagraphRenderer<Node>(this))
        registry.on(StrongEmphasis::class.java, StrongEmphasisRenderer)
        registry.on(Emphasis::class.java, EmphasisRenderer)
        registry.on(Code::class.java, CodeBlockRenderer)
        registry.on(Link::class.java, LinkRenderer)
        registry.on(Strikethrough::class.java, StrikethroughRenderer)
        registry.on(Text::class.java, ThemedTextRenderer)
        registry.on(SoftLineBreak::class.java, ThemedSoftLineBreakRenderer)
        registry.on(HardLineBreak::class.java, HardLineBreakRenderer2)
        // Unlike the clickable plugin's mention renderer, MentionRenderer sets no is-click-block
        // prop.
        registry.on(MentionNode::class.java, MentionRenderer)
    }

    override fun configureParser(builder: Parser.Builder) {
        builder.g()

        // For a given trigger character, processors are tried in the order they were added, and
        // the first non-null result wins.
        val parsers = MarkwonInlineParser.factoryBuilder()
            .addInlineProcessor(MentionNodeParser(prefix))
            .addInlineProcessor(MentionParser(enabled, prefix))
            .addInlineProcessor(UrlTriggerParser())
            .addInlineProcessor(p4.d_2())
            .build()

        builder.inlineParserFactory(parsers)
    }

    override fun configureSpansFactory(registry: MarkwonSpansFactory.Builder) {
        // Without a factory for a node type, setSpansForNodeOptional in its renderer attaches
        // nothing and the text stays unstyled.
        registry.setFactory(StrongEmphasis::class.java, io.noties.markwon.core.factory.StrongEmphasisSpanFactory())
        registry.setFactory(Emphasis::class.java, io.noties.markwon.core.factory.EmphasisSpanFactory())
        registry.setFactory(Code::class.java, io.noties.markwon.core.factory.CodeSpanFactory())
        registry.setFactory(Link::class.java, io.noties.markwon.core.factory.LinkSpanFactory())
        registry.setFactory(MentionNode::class.java, MentionObjectFactory(2))
        registry.setFactory(Strikethrough::class.java, StrikethroughSpanFactory)
    }

    /**
     * Turns text that starts at an 'h' and matches InputRules.usernamePattern into a Link node
     * whose destination, title and visible text are all the matched string.
     */
    class UrlTriggerParser internal constructor() : InlineProcessor() {
        override fun specialCharacter(): Char {
            // The inline parser calls parse only at positions holding this character.
            return 'h'
        }

        override fun parse(): Node? {
            // On success match moves the parser past the matched text; on failure it returns null
            // and leaves the position unchanged.
            val str = match(InputRules.usernamePattern.toPattern())
            if (str != null) {
                val url: Node = Link(str, str)
                url.appendChild(Text(str))
                return url
            }
            // Null lets other processors or plain text handling take this character.
            return null
        }
    }
}
