package io.swit.base.customviews.markdown

import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.CoreProps
import org.commonmark.node.ListBlock
import org.commonmark.node.Node
import org.commonmark.node.Paragraph

internal class ParagraphRenderer<N : Node>(private val plugin: ClickableMarkdownPlugin) :
    MarkwonVisitor.NodeVisitor<N> {
    override fun visit(visitor: MarkwonVisitor, node: N) {
        val paragraph = node as Paragraph
        val parent = paragraph.f()
        val grandparent = parent?.f()
        // Tight only when the paragraph's grandparent is a ListBlock and that block reports n();
        // paragraphs outside lists are never tight.
        val isTight = parent != null
                && grandparent is ListBlock
                && (grandparent as ListBlock?)!!.n()

        // paragraphs of a tight list are not separated by extra line breaks
        if (!isTight) {
            // A break goes before the paragraph only when it is not tight, so list items stay on
            // adjacent lines.
            visitor.t()
        }

        val length = visitor.length()
        visitor.x(paragraph)

        // The tight flag is stored as a prop before visitor.o so the span built for this paragraph
        // can see it.
        CoreProps.f.d(visitor.C(), isTight)
        visitor.o(paragraph, length)

        if (!isTight) {
            // Trailing breaks are added only when G(paragraph) is true, so no extra blank line
            // follows in other cases.
            if (visitor.G(paragraph)) {
                visitor.t()
                visitor.q()
            }
        }
    }
}
