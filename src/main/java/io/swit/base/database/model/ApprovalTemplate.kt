package io.swit.base.database.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * An approval form (template) row of APPROVAL_TEMPLATE_TABLE; the constructor order is the column
 * order ApprovalTemplateDAO_Impl binds and reads.
 */
data class ApprovalTemplate(
    @SerializedName("approval_category_id")
    val approvalCategoryId: String = "",
    @SerializedName("approval_category_name")
    val approvalCategoryName: String? = null,
    @SerializedName("cmp_id")
    val cmpId: String? = null,
    @SerializedName("created")
    val created: Date? = null,
    @SerializedName("req_user_id")
    val reqUserId: String? = null
)
