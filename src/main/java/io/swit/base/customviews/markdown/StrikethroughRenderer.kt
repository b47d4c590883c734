/*
 * Renders strikethrough by rendering its children, then applying the span registered for
 * Strikethrough from the length saved before them to the end.
 */
package io.swit.base.customviews.markdown

import io.noties.markwon.MarkwonVisitor
import org.commonmark.ext.gfm.strikethrough.Strikethrough
import org.commonmark.node.Node

object StrikethroughRenderer : MarkwonVisitor.NodeVisitor<Node> {
    override fun visit(visitor: MarkwonVisitor, node: Node) {
        val strikethrough = node as Strikethrough
        val length = visitor.length()
        visitor.visitChildren(strikethrough)
        visitor.setSpansForNodeOptional(strikethrough, length)
    }
}
