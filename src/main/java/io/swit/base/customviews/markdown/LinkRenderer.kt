/*
 * Renders a link: its children supply the visible text, then the processed destination is stored
 * as a prop for the Link span factory.
 */
package io.swit.base.customviews.markdown

import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.CoreProps
import org.commonmark.node.Link
import org.commonmark.node.Node

object LinkRenderer : MarkwonVisitor.NodeVisitor<Node> {
    override fun visit(visitor: MarkwonVisitor, node: Node) {
        val link = node as Link
        val length = visitor.length()
        visitor.visitChildren(link)
        val processor = visitor
            .configuration()
            .imageDestinationProcessor()
        val destination: String = link.destination
        val processed: String = processor.process(destination)
        // Must happen before setSpansForNodeOptional, because the link span factory reads
        // LINK_DESTINATION when it builds the span over the text that started at length.
        CoreProps.LINK_DESTINATION.set(visitor.renderProps(), processed)
        visitor.setSpansForNodeOptional(link, length)
    }
}
