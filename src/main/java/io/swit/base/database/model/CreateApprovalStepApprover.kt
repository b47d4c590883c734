package io.swit.base.database.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One step of the approval line being written: its approvers, its number (1-based, kept equal to
 * the position) and its condition. Sent in step_approvers like [StepApprover]; passed between
 * screens in a Bundle, hence Serializable.
 */
data class CreateApprovalStepApprover(
    @SerializedName("approvers")
    var approverId: MutableList<String>? = null,
    @SerializedName("step")
    var step: Int = 1,
    @SerializedName("step_condition")
    var stepCondition: Int? = null
) : Serializable
