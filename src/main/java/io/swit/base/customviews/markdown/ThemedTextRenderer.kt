package io.swit.base.customviews.markdown

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.Node
import org.commonmark.node.Text

/**
 * Adds the text node's literal unchanged; any styling comes from spans that enclosing nodes'
 * renderers apply.
 */
object ThemedTextRenderer : MarkwonVisitor.NodeVisitor<Node> {
    override fun visit(visitor: MarkwonVisitor, node: Node) {
        val text = node as Text
        val literal = text.literal
        visitor
            .builder()
            .append(literal)
    }
}
