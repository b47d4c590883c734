/*
 * Removes one user's reaction from a chat. It finds the reaction by value, drops the user and
 * recounts, and removes the whole entry once its count reaches zero.
 */
package io.swit.base.database.model

/**
 * The constructor takes value before userID, the reverse of AddReactionMsg's order.
 */
internal class DeleteReactionMsg(private val value: String, private val userID: String) :
    Function1<Chat, Chat> {
    override fun invoke(msg: Chat): Chat {
        val reactionNewList: MutableList<Reaction> = msg.reactions.toMutableList()
        val reactionItem = reactionNewList.firstOrNull { it.value == value }
        // If no reaction has this value, the list is left unchanged.
        reactionItem?.let {
            val index = reactionNewList.indexOf(reactionItem)
            if(it.users.contains(userID) == true) {
                val userList = it.users.toMutableList()
                userList.remove(userID)
                it.users = userList
                it.count = it.users.size
            }

            // This check runs even when the user was not in the list, so an entry already stored
            // with count 0 is dropped too. For example, the only user removing their vote gives
            // count 0 and removes the entry.
            if (it.count == 0) {
                reactionNewList.removeAt(index)
            } else {
                reactionNewList[index] = it
            }
        }

        msg.reactions = reactionNewList.toList()
        return msg
    }
}
