/*
 * Markwon inline processor, triggered at '<', that turns a match of
 * InputRules.atStartMentionPattern into a MentionNode with one Text child holding the label. The
 * id is the match minus its first two characters and its last one. Ids equal to a lower-cased
 * keyword get the keyword's own spelling, and all other ids are looked up as users.
 */
package app.mention
import org.commonmark.node.Node
import org.commonmark.node.Text

import app.utils.InputRules
import io.swit.SwitApplication
import io.swit.base.database.model.SimpleAccountUser
import io.swit.base.database.model.User
import io.swit.viewmodels.AccountUserViewModel
import java.util.regex.Pattern

class MentionParser(private val addPrefix: Boolean, private val wsID: String) : io.noties.markwon.inlineparser.InlineProcessor() {
    private val mentionPattern: Pattern = InputRules.atStartMentionPattern.toPattern()


    protected override fun parse(): Node? {
        // A null result tells Markwon this processor produced no node at this position.
        val match = match(mentionPattern) ?: return null
        // For a match such as "<@abc>" this yields "abc".
        val matchedCell = match.substring(2, match.length - 1)
        val anchorName: String

        val keywordList = MentionNode.keywordList
        // The keyword list is lower-case, so "channel" matches and becomes "Channel", while
        // "Channel" goes down the user lookup path.
        if (keywordList.contains(matchedCell)) {
            val index = keywordList.indexOf(matchedCell)
            anchorName = MentionNode.keywords[index]
        } else {
            val id = match.substring(2, match.length - 1)
            val user: SimpleAccountUser = AccountUserViewModel.Companion.findUser(id)
            // guests see a fixed label instead of the name of a type 5 user
            anchorName = if (User.Companion.isCurrentGuest() && user.userType == 5) {
                SwitApplication.appContextHelper.getContext().getString(2132019805)
            } else {
                user.userName
            }
        }

        // A mention counts as self only when the id equals the current user's id.
        val isSelfMention = matchedCell == User.Companion.currentUserID

        val node = MentionNode(
            wsID,
            matchedCell,
            anchorName,
            isSelfMention,
            !anchorName.isNotEmpty()
        )

        // With no name, the raw id is shown and the node is flagged empty.
        if (anchorName.isEmpty()) {
            node.appendChild(Text(matchedCell))
        } else {
            // When addPrefix is true the bare name is used; otherwise "@" is added in front,
            // giving "@name".
            val content = if (addPrefix) anchorName else "@$anchorName"
            node.appendChild(Text(content))
        }
        return node
    }

    // Character that triggers this inline processor
    override fun specialCharacter(): Char {
        return '<'
    }
}
