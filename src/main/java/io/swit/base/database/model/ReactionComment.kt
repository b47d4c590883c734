/*
 * A Room row keyed by workspace, channel and message IDs, holding a comment count as text.
 */
package io.swit.base.database.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.Index

@Entity(primaryKeys = ["wsID", "chID", "msgID"],
        indices = [Index("wsID", "chID", "msgID")])
data class ReactionComment(val commentCount: String = "",
                           @NonNull val wsID: String = "",
                           @NonNull val chID: String = "",
                           @NonNull val msgID: String = "",
                           val isComment: Boolean = true,
                           val viewFlowType: Int = 0) {

    /**
     * Non-numeric or empty text yields 0, so "12" gives 12 and "" gives 0.
     */
    fun getCommentCountNumber(): Int = commentCount.toIntOrNull() ?: 0
}
