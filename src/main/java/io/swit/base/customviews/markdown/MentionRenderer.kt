/*
 * Works like MentionNodeRenderer but without the is-click-block prop. It renders the children and
 * records isSelf, wsId, userId, userName and isEmpty as render props. It then applies the
 * MentionNode span factory over the text the children appended.
 */
package io.swit.base.customviews.markdown

import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.Prop
import app.mention.MentionNode
import org.commonmark.node.Node

object MentionRenderer : MarkwonVisitor.NodeVisitor<Node> {
    override fun visit(visitor: MarkwonVisitor, node: Node) {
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
        // length was read before visitChildren, so the span covers only this mention's text.
        visitor.setSpansForNodeOptional(mention, length)
    }
}
