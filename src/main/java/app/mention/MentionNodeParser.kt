/*
 * Turns an inline token into a commonmark node tree when markwon's inline parser reaches
 * InputRules.markStartChar. parse matches the whole token with InputRules.inlineTokenPattern and
 * hands it to parseNode. parseNode tests the token against six InputRules patterns in a fixed
 * order and builds the node for the first kind that matches. The delimited kinds strip their
 * markers and parse the inside again, so nested tokens become nested nodes. Anything unmatched
 * stays plain Text.
 */
package app.mention
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Emphasis
import org.commonmark.node.Link
import org.commonmark.node.Node
import org.commonmark.node.Text

import app.utils.InputRules
import org.commonmark.node.Code
import io.swit.base.database.model.User
import io.swit.viewmodels.UserViewModel

class MentionNodeParser(private val wsID: String) : io.noties.markwon.inlineparser.InlineProcessor() {

    private val userMentionPattern = InputRules.userMentionPattern
    private val channelMentionPattern = InputRules.channelMentionPattern
    private val emphasisPattern = InputRules.emphasisPattern
    private val codePattern = InputRules.codePattern
    private val linkPattern = InputRules.linkPattern
    private val commandPattern = InputRules.commandPattern

    override fun specialCharacter(): Char = InputRules.markStartChar

    override fun parse(): Node? {
        // A null result tells markwon that this processor parsed nothing at the current position.
        val t = match(InputRules.inlineTokenPattern.toPattern())
            ?: return null
        return parseNode(t)
    }

    fun parseNode(text: String): Node {
        // Each find searches anywhere in the text, so the branch order below, not the match
        // position, decides which kind wins.
        val userMentionMatch = userMentionPattern.find(text, 0)?.value
        val channelMentionMatch = channelMentionPattern.find(text, 0)?.value
        val emphasisMatch = emphasisPattern.find(text, 0)?.value
        val codeMatch = codePattern.find(text, 0)?.value
        val linkMatch = linkPattern.find(text, 0)?.value
        val commandMatch = commandPattern.find(text, 0)

        if (userMentionMatch != null) {
            // The id is the match without its first two characters and its last one; for a
            // 10-character match, substring(2, 9) keeps seven.
            val real = userMentionMatch.substring(2, userMentionMatch.length - 1)
            // Ids found in MentionNode.keywordList take their label from MentionNode.keywords at
            // the same index; all others use the user name from UserViewModel.findUser.
            val name = if (MentionNode.keywordList.contains(real)) {
                MentionNode.keywords[MentionNode.keywordList.indexOf(real)]
            } else {
                UserViewModel.findUser(wsID, real).getUserName()
            }
            val mentionNode = MentionNode(wsID, real, name, real == User.currentUserID, name.isEmpty() == true)
            // An empty name still yields a visible label rather than a bare @.
            if (name.isEmpty()) {
                mentionNode.appendChild(Text("@Unknown name"))
            } else {
                mentionNode.appendChild(Text("@$name"))
            }
            return mentionNode
        } else if (channelMentionMatch != null) {
            val channel = channelMentionMatch.substring(2, channelMentionMatch.length - 1)
            val channelNode = StrongEmphasis()
            channelNode.appendChild(parseNode(channel))
            return channelNode
        } else if (emphasisMatch != null) {
            val emphasis = emphasisMatch.substring(2, emphasisMatch.length - 1)
            val emphasisNode = Emphasis()
            emphasisNode.appendChild(parseNode(emphasis))
            return emphasisNode
        } else if (codeMatch != null) {
            val code = codeMatch.substring(2, codeMatch.length - 1)
            val codeNode = org.commonmark.ext.gfm.strikethrough.Strikethrough()
            codeNode.appendChild(parseNode(code))
            return codeNode
        } else if (linkMatch != null) {
            val link = linkMatch.substring(2, linkMatch.length - 1)
            return Code(link)
        } else if (commandMatch != null && commandMatch.groupValues.size > 2) {
            val command = commandMatch.groupValues[1]
            val arg = commandMatch.groupValues[2]
            val commandNode = Link(command, arg)
            commandNode.appendChild(Text(arg))
            return commandNode
        }
        return Text(text)
    }
}
