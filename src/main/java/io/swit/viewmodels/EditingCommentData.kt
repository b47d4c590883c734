/*
 * Holds an optional comment being edited, with edit and clear flags defaulting to true.
 */
package io.swit.viewmodels

import io.swit.base.database.model.Comment

data class EditingCommentData(
    val comment: Comment? = null,
    val isEdit: Boolean = true,
    val isClear: Boolean = true
)
