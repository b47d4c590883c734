/*
 * Handles a column choice by storing LEFT or RIGHT as the fragment's field position and passing
 * the matching localized label to the callback.
 */
package io.swit.functions.project.task.detail

import io.swit.R

internal class ColumnChoiceListener(val fragment: TaskCustomFieldAddFragment, val callback: (String) -> Unit) : (Int, Int) -> Unit {

    override fun invoke(index: Int, which: Int) {
        // Any other id changes nothing and skips the callback, and index is not read.
        when (which) {
            R.id.left_column -> {
                fragment.fieldPosition = "LEFT"
                callback(fragment.getString(R.string.mob_main_column_in_desktop))
            }
            R.id.right_column -> {
                fragment.fieldPosition = "RIGHT"
                callback(fragment.getString(R.string.mob_right_column_in_desktop))
            }
        }
    }

}
