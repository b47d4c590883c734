/*
 * Holds wsID and msgID for a reaction; isComment defaults to true.
 */
package io.swit.base.database.model

data class AddReaction(
        val wsID: String = "",
        val msgID: String = "",
        val isComment: Boolean = true
)
