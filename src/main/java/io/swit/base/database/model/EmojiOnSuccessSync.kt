package io.swit.base.database.model

/** Stores the emoji timestamp and the emojis; on sync, first deletes emojis marked as deleted. */
internal suspend fun EmojiRepo.emojiOnSuccessSync(timestamp: Long, isSync: Boolean, emojis: List<Emoji>, filteredEmojis: List<Emoji>) {
    // Save the emoji timestamp on the last view flow
    val viewFlowDao = switAppDataBase.viewFlowDao()
    // Only an existing row is updated; if none, the timestamp is not saved.
    viewFlowDao.getNullableLastViewFlow(4).also {
        if (it != null) {
            it.emojiTimestamp = timestamp
            viewFlowDao.update(it)
        }
    }

    // Delete emojis marked as deleted, along with their recent entries
    switAppDataBase.emojiDao().apply {
        if (isSync) {
            // A non-empty deletedAt marks a removed emoji.
            emojis.filter { it.deletedAt.isNotEmpty() }.let {
                if (it.isNotEmpty()) {
                    deleteWithSubList(*it.toTypedArray())

                    switAppDataBase.recentEmojiDao().apply {
                        // Recent entries are matched by emoji ID only, so the other fields are
                        // left blank.
                        deleteWithSubList(*it.map { emoji -> RecentEmoji(emoji.emojiID, "", "", "") }.toTypedArray())
                    }
                }
            }
        }
        // Runs on both sync and non-sync paths, after any deletes.
        insert(*filteredEmojis.toTypedArray())
    }
}
