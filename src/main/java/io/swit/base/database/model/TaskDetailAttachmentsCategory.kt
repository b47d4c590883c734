/*
 * Models one attachment category in a task's detail view. It holds a title, open and add-able
 * flags, a count text, a type code taken from the companion constants, and one list for each kind
 * of attachment.
 */
package io.swit.base.database.model

import java.util.ArrayList

data class TaskDetailAttachmentsCategory(
    var title: String = "",
    var isOpen: Boolean = true,
    var isAddAble: Boolean = false,
    var type: Int = TYPE_ALL,
    var count: String = "",
) : BaseId {
    var allList: List<AttachedDataInTask> = ArrayList()
    var chatAndIdea: List<AttachedMessage> = ArrayList()
    var approvalList: List<AttachedApproval> = ArrayList()
    var okrList: List<OKRComponent> = ArrayList()
    var fileList: List<Asset> = ArrayList()
    var mailList: List<AttachedMail> = ArrayList()
    var relatedTask: List<UserRelatedTask> = ArrayList()

    /**
     * Derived from the title's hash, so categories with equal titles get the same id.
     */
    override val baseId: Long get() = title.hashCode().toLong()

    companion object {
        val TYPE_ALL = 0
        val TYPE_FILES = 1
        val TYPE_CHAT_IDEA = 2
        val TYPE_GOALS = 3
        val TYPE_APPROVAL = 4
        val TYPE_EMAIL = 5
        val TYPE_RELATED_TASK = 999
    }

}
