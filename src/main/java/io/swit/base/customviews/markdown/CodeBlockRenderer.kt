/*
 * Renders an inline code node by appending its literal unchanged and then applying the Code span
 * from the offset recorded before the append to the builder's new end.
 */
package io.swit.base.customviews.markdown

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.Code
import org.commonmark.node.Node

object CodeBlockRenderer : MarkwonVisitor.NodeVisitor<Node> {

    override fun visit(visitor: MarkwonVisitor, node: Node) {

        val codeBlock = node as Code

        val length = visitor.length()

        visitor
            .builder()
            .append(codeBlock.literal)

        visitor.setSpansForNodeOptional(codeBlock, length)
    }
}
