/*
 * Renders a soft line break as a newline through ensureNewLine, so a source line break shows as a
 * new line and is never doubled.
 */
package io.swit.base.customviews.markdown

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.Node
import org.commonmark.node.SoftLineBreak

object SoftLineBreakRenderer : MarkwonVisitor.NodeVisitor<Node> {
    override fun visit(visitor: MarkwonVisitor, node: Node) {
        val softLineBreak = node as SoftLineBreak
        visitor.ensureNewLine()
    }
}
