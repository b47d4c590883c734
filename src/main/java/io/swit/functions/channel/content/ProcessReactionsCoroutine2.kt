package io.swit.functions.channel.content

import io.swit.base.database.model.Idea
import io.swit.viewmodels.EmojiViewModel

/**
 * 協程任務：處理消息的反應列表。
 *
 * 使用 [EmojiViewModel] 來處理消息的反應數據，並回傳其結果。
 *
 * @param fragment 提供 [EmojiViewModel] 的宿主 Fragment。
 * @param idea 包含反應列表的 [Idea] 消息對象。
 */
internal suspend fun processReactionsCoroutine2(fragment: ContentFragment, idea: Idea): Any? {
    // A missing reaction list becomes an empty list, and missing workspace or channel IDs become
    // empty strings, so processReactionList never receives null here.
    return fragment.emojiViewModel.processReactionList(
        idea.msgID,
        Pair(false, idea.cmtCount),
        Pair(true, idea.reactions ?: listOf()),
        idea.wsID ?: "",
        idea.chID ?: ""
    )
}
