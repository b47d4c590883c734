/*
 * Adds a text node's literal to the builder without setting any span, so its styling comes only
 * from spans set by enclosing nodes' renderers.
 */
package io.swit.base.customviews.markdown

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.Node
import org.commonmark.node.Text

/**
 * Simply appends text (this node contains)
 *
 * @see Text
 */
object PlainTextRenderer : MarkwonVisitor.NodeVisitor<Node> {

    override fun visit(visitor: MarkwonVisitor, node: Node) {

        val text = node as Text

        val literal = text.literal

        visitor
            .builder()
            .append(literal)
    }
}
