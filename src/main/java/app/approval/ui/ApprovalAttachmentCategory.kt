package app.approval.ui

/**
 * Only isExpanded takes part in the generated equality and hashing.
 */
data class ApprovalAttachmentCategory(val isExpanded: Boolean = false) {

    // type and text carry no values, so they always print as null.
    override fun toString(): String =
        "ApprovalAttachmentCategory(type=null, text=null, isExpanded=$isExpanded)"
}
