/*
 * Lays out a paragraph inside the themed plugin. It counts as tight only when it has a parent and
 * its grandparent is a ListBlock marked tight. Non-tight paragraphs start on a fresh line, and a
 * blank line follows them only when a sibling comes next. The tight flag is published for the
 * paragraph span factory before its spans are set.
 */
package io.swit.base.customviews.markdown

import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.CoreProps
import org.commonmark.node.ListBlock
import org.commonmark.node.Node
import org.commonmark.node.Paragraph

internal class ThemedParagraphRenderer<N: Node>(
    private val plugin: ThemedMarkdownPlugin
): MarkwonVisitor.NodeVisitor<N> {
    override fun visit(visitor: MarkwonVisitor, node: N) {
        val paragraph = node as Paragraph
        val parent = paragraph.parent
        val grandparent = parent?.parent
        var isTight: Boolean = parent != null
        // Example: a paragraph whose grandparent is a loose ListBlock gives false, so it gets the
        // blank-line spacing; a null grandparent also gives false.
        isTight = isTight && (grandparent is ListBlock && grandparent.isTight)

        // paragraphs of a tight list are not separated by extra line breaks
        if (!isTight) {
            visitor.ensureNewLine()
        }

        val length = visitor.length()
        visitor.visitChildren(paragraph)

        CoreProps.PARAGRAPH_IS_IN_TIGHT_LIST.set(visitor.renderProps(), isTight)
        visitor.setSpansForNodeOptional(paragraph, length)

        if (!isTight) {
            if (visitor.hasNext(paragraph)) {
                visitor.ensureNewLine()
                // forceNewLine after ensureNewLine always adds a second newline, leaving one empty
                // line; the last paragraph of its parent gets no trailing blank line.
                visitor.forceNewLine()
            }
        }
    }
}
