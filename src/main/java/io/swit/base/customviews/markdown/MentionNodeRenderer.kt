/*
 * Renders a mention node by first rendering its children. It then stores the mention's fields and
 * the owning plugin's isClickBlock flag as render props under string keys, and applies the
 * MentionNode span factory from the recorded start offset. The props are set after the children
 * and before setSpansForNodeOptional, so the factory sees this mention's values.
 */
package io.swit.base.customviews.markdown

import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.Prop
import app.mention.MentionNode
import org.commonmark.node.Node

internal class MentionNodeRenderer<N: Node>(
    private val plugin: ClickableMarkdownPlugin
): MarkwonVisitor.NodeVisitor<N> {
    override fun visit(visitor: MarkwonVisitor, node: N) {
        val mention = node as MentionNode
        val length = visitor.length()
        visitor.visitChildren(mention)
        visitor.renderProps().set(
            Prop.of("is-mine"),
            mention.isSelf
        )
        visitor.renderProps().set(
            Prop.of("mention-ws-id"),
            mention.wsId
        )
        visitor.renderProps().set(
            Prop.of("mention-id"),
            mention.userId
        )
        visitor.renderProps().set(
            Prop.of("mention-name"),
            mention.userName
        )
        visitor.renderProps().set(
            Prop.of("is-not-mention"),
            mention.isEmpty
        )
        visitor.renderProps().set(
            Prop.of("is-click-block"),
            plugin.isClickBlock
        )
        // The span covers from length, the offset taken before the children were appended, to the
        // current end.
        visitor.setSpansForNodeOptional(mention, length)
    }
}
