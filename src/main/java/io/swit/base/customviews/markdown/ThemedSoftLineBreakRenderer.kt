package io.swit.base.customviews.markdown

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.Node
import org.commonmark.node.SoftLineBreak

/**
 * Renders a soft line break as a newline via ensureNewLine, so it is never doubled when the text
 * already ends a line.
 */
object ThemedSoftLineBreakRenderer : MarkwonVisitor.NodeVisitor<Node> {
    override fun visit(visitor: MarkwonVisitor, node: Node) {
        val softLineBreak = node as SoftLineBreak
        visitor.ensureNewLine()
    }
}
