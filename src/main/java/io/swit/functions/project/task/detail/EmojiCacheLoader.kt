package io.swit.functions.project.task.detail

import app.utils.downloadEmoji
import io.swit.base.database.model.Emoji
import io.swit.viewmodels.EmojiViewModel
import kotlinx.coroutines.delay

/**
 * Emoji 缓存加载器.
 *
 * 更新内存中的 Emoji 映射并下载 Emoji.
 *
 * @property emojis Emoji 实体列表
 * @property activity TaskDetailActivity 实例
 */
internal class EmojiCacheLoader(
    private val emojis: List<Emoji>,
    private val activity: TaskDetailActivity
) {
    /**
     * 加载 Emoji 缓存.
     */
    suspend fun load() {
        // The 250 ms wait happens before the cache is read, so the result depends on the map
        // contents after the pause.
        delay(250)
        // The old map keys are subtracted from the new list, so only IDs in the new list that are
        // not yet cached are downloaded.
        emojis.map { it.emojiID }
            .subtract(EmojiViewModel.emojiHashMap.keys)
            .apply {
                // The map is replaced entirely, which drops any cached emoji that is not in this
                // list.
                EmojiViewModel.emojiHashMap = emojis.associateBy { it.emojiID }

                forEach {
                    EmojiViewModel.emojiHashMap[it]?.also { emoji ->
                        downloadEmoji(activity.applicationContext, emoji)
                    }
                }
            }
    }
}
