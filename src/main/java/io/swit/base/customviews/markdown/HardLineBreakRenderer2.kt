/*
 * Renders a hard line break with ensureNewLine, which adds a newline only when the text does not
 * already end in one.
 */
package io.swit.base.customviews.markdown

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Node

object HardLineBreakRenderer2 : MarkwonVisitor.NodeVisitor<Node> {
    override fun visit(visitor: MarkwonVisitor, node: Node) {
        val hardLineBreak = node as HardLineBreak
        visitor.ensureNewLine()
    }
}
