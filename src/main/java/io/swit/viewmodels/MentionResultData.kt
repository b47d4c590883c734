/*
 * Immutable mention result, defaulting to type "unread", isMe false and isNotEmpty true.
 */
package io.swit.viewmodels

data class MentionResultData (
  val type: String = "unread",
  val isMe: Boolean = false,
  val isNotEmpty: Boolean = true
)
