/*
 * Sets up a Markwon plugin for text whose mentions may be clickable. Inline code gets a fixed
 * monospace look, and the parser gains a mention inline processor. Paragraphs, text, line breaks
 * and mention nodes are routed to renderers in this package. The paragraph and mention renderers
 * receive the plugin itself, so the mention renderer can read isClickBlock while visiting. The
 * spans factory then builds a mention span from the props set during that visit.
 */
package io.swit.base.customviews.markdown

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.inlineparser.MarkwonInlineParser
import app.mention.MentionNode
import io.swit.mention.MentionObjectFactory
import app.mention.MentionParser
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Node
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.Text
import org.commonmark.parser.Parser

class ClickableMarkdownPlugin protected constructor(
    context: Context,
    val isClickBlock: Boolean
) : AbstractMarkwonPlugin() {
    override fun configureTheme(theme: MarkwonTheme.Builder) {
        theme.codeTypeface(Typeface.MONOSPACE)
            .codeTextColor(Color.parseColor("#FF585D"))
            .codeBackgroundColor(Color.parseColor("#A8D8D8DB"))
    }

    override fun configureVisitor(registry: MarkwonVisitor.Builder) {
        registry.on(Paragraph::class.java, ParagraphRenderer<Node>(this))
        registry.on(Text::class.java, PlainTextRenderer)
        registry.on(MentionNode::class.java, MentionNodeRenderer<Node>(this))
        registry.on(SoftLineBreak::class.java, SoftLineBreakRenderer)
        registry.on(HardLineBreak::class.java, HardLineBreakRenderer2)
    }

    override fun configureParser(builder: Parser.Builder) {
        builder.g()

        val parsers = MarkwonInlineParser.factoryBuilder()
            .addInlineProcessor(MentionParser(false, ""))
            .addInlineProcessor(p4.d_2())
            .build()

        builder.inlineParserFactory(parsers)
    }

    override fun configureSpansFactory(registry: MarkwonSpansFactory.Builder) {
        // Mention nodes get a span from MentionObjectFactory(2); without this no span is attached despite the
        // props set by the renderer.
        registry.setFactory(
            MentionNode::class.java,
            MentionObjectFactory(2)
        )
    }
}
