/*
 * Immutable input for a mention lookup: workspace ID, optional keyword, name lists and scope
 * flags.
 */
package io.swit.viewmodels

/**
 * Every scope flag defaults to true except isCompany.
 */
data class MentionKeywordData (
  val wsID: String,
  val mentionKeyword: String? = null,
  val reservedMentionList: List<String> = listOf("Channel", "NowChannel"),
  val memberUserList: List<String> = listOf(),
  val isChannel: Boolean = true,
  val isTeam: Boolean = true,
  val isCompany: Boolean = false,
  val isGroup: Boolean = true
)
