/*
 * Renders emphasis by rendering its children first, then applying any span registered for Emphasis
 * over exactly the text those children appended.
 */
package io.swit.base.customviews.markdown

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.Emphasis
import org.commonmark.node.Node

object EmphasisRenderer : MarkwonVisitor.NodeVisitor<Node> {
    override fun visit(visitor: MarkwonVisitor, node: Node) {
        val emphasis = node as Emphasis
        val length = visitor.length()
        visitor.visitChildren(emphasis)
        visitor.setSpansForNodeOptional(emphasis, length)
    }
}
