/*
 * Maps a mention regex match to "@name": group 1 is the key, shown as its reserved name if
 * reserved, otherwise as the found user's userName.
 */
package app.utils

import io.swit.base.consts.Const
import io.swit.viewmodels.AccountUserViewModel

internal object MentionTextMapper : (MatchResult)-> String {
    override fun invoke(it: MatchResult): String {
        val mention = it.groupValues[1]
        return "@${
            if (Const.MENTION.isReservedMentions(mention)) Const.MENTION.getReservedMentionName(
                mention
            ) else AccountUserViewModel.findUser(it.groupValues[1]).userName
        }"
    }
}
