/*
 * Hands a held emoji list to emojiOnSuccess, passing false and 0L.
 */
package io.swit.base.database.model

internal suspend fun EmojiRepo.emitCircleEmojiList(circleEmojiList: ArrayList<Emoji>) {
    emojiOnSuccess(circleEmojiList, false, 0L)
}
