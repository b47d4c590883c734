/*
 * Adds one user's reaction to a chat. It looks for the reaction with the same value, adds the user
 * if they are missing and recounts, or else appends a new reaction with count 1 and that user
 * alone.
 */
package io.swit.base.database.model

internal class AddReactionMsg(private val userID: String, private val value: String) :
    Function1<Chat, Chat> {
    override fun invoke(msg: Chat): Chat {
        val reactionNewList: MutableList<Reaction> = msg.reactions.toMutableList()
        val reactionItem = reactionNewList.firstOrNull { it.value == value }
        reactionItem?.let {
            val index = reactionNewList.indexOf(reactionItem)
            // A user who already reacted changes nothing. Otherwise count is recomputed from the
            // users list, so two users plus a third gives 3.
            if(!it.users.contains(userID)) {
                it.users = it.users + userID
                it.count = it.users.size
            }
            reactionNewList[index] = it
        }?: run {
            val reaction = Reaction(1, value, listOf(userID))
            reactionNewList.add(reaction)
        }
        // The list is replaced with a fresh read-only copy, but any matched Reaction object was
        // changed in place.
        msg.reactions = reactionNewList.toList()
        return msg
    }
}
