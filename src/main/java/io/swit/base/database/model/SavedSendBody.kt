/*
 * Groups bookmark query settings, with limit defaulting to 100.
 */
package io.swit.base.database.model

/**
 * bookmark_type and bookmark_filter have no defaults, so every caller must pass them.
 */
data class SavedSendBody(
		var bookmark_type: String,
		var offset: String = "",
		var limit: Int = 100,
		var bookmark_filter: BookmarkFilter,
		var isFirstEnter: Boolean = false
)
