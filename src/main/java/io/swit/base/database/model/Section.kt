/*
 * Immutable value holding a section's open flag, step and status.
 */
package io.swit.base.database.model

data class Section(
  val open: Boolean,
  val step: Int,
  val status: Int
)
