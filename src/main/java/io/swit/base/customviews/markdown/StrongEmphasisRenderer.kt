/*
 * Renders strong emphasis by rendering its children, then applying the span registered for
 * StrongEmphasis from the start offset saved before them to the end.
 */
package io.swit.base.customviews.markdown

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.Node
import org.commonmark.node.StrongEmphasis

object StrongEmphasisRenderer : MarkwonVisitor.NodeVisitor<Node> {
    override fun visit(visitor: MarkwonVisitor, node: Node) {
        val strongEmphasis = node as StrongEmphasis
        val length = visitor.length()
        visitor.visitChildren(strongEmphasis)
        visitor.setSpansForNodeOptional(strongEmphasis, length)
    }
}
