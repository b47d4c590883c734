/*
 * Pairs a title with one of four view type constants, defaulting to VIEW_TYPE_GMAIL, which is 1.
 */
package io.swit.base.database.model

data class TaskAttachmentCategory(var title: String = "",
                                  var viewType: Int = VIEW_TYPE_GMAIL) {
    companion object {
        const val VIEW_TYPE_GMAIL = 1
        const val VIEW_TYPE_OUTLOOK = 2
        const val VIEW_TYPE_FILE = 3
        const val VIEW_TYPE_IMAP = 4
    }
}
