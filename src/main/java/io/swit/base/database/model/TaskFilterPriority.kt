/*
 * Represents one priority option in a task list filter, with a checked flag and a sort position,
 * and compares and hashes on all three fields.
 */
package io.swit.base.database.model

/**
 * 列表過濾器優先級選項
 */
data class TaskFilterPriority(
  var value: String = "",
  var isCheck: Boolean = false,
  var sort: Int = 0
) {
  override fun toString(): String = "TaskFilterPriority(value=$value, isCheck=$isCheck, sort=$sort)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is TaskFilterPriority) return false

    if (value != other.value) return false

    if (isCheck != other.isCheck) return false

    if (sort != other.sort) return false

    return true
  }

  override fun hashCode(): Int {
    var result = value.hashCode()
    // The flag adds 1 when checked and 0 otherwise, so toggling it changes the hash.
    result = 31 * result + (if (isCheck) 1 else 0)
    result = 31 * result + sort.hashCode()
    return result
  }
}
