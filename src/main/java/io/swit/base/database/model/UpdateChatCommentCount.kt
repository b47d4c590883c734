/*
 * Shifts a chat's comment count by a signed delta, in place.
 */
package io.swit.base.database.model

import kotlin.math.max

class UpdateChatCommentCount(private val count:Int) : (Chat) -> Chat {
    override fun invoke(msg: Chat): Chat {
        // Clamped at zero: a count of 2 with delta -3 gives 0, not -1.
        msg.msgCmtCnt = max(0, msg.msgCmtCnt+count)
        return msg
    }
}
