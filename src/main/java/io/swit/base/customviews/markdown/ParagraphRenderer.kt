/*
 * Lays out a paragraph, treating it as tight only when its grandparent is a tight ListBlock. A
 * tight paragraph gets no added breaks. Any other paragraph starts on a new line and, when another
 * sibling follows, ends with one blank line.
 */
package io.swit.base.customviews.markdown

import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.CoreProps
import org.commonmark.node.ListBlock
import org.commonmark.node.Node
import org.commonmark.node.Paragraph

internal class ParagraphRenderer<N : Node>(private val plugin: ClickableMarkdownPlugin) :
    MarkwonVisitor.NodeVisitor<N> {
    override fun visit(visitor: MarkwonVisitor, node: N) {
        val paragraph = node as Paragraph
        val parent = paragraph.parent
        val grandparent = parent?.parent
        // Example: for paragraph, then list item, then a tight ListBlock, this is true; a
        // top-level paragraph has no ListBlock grandparent, so it is false.
        val isTight = parent != null
                && grandparent is ListBlock
                && (grandparent as ListBlock?)!!.isTight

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
                // ensureNewLine ends the current line and forceNewLine always adds one more,
                // giving exactly one empty line before the next block.
                visitor.forceNewLine()
            }
        }
    }
}
