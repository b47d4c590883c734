package io.swit.base.database.model

import M3.b_2

/**
 * Only wsId lacks a default, so every other field may be left out when building this body.
 */
data class ProjectBucketCopyBody(
    @b_2("ws_id")
    val wsId: String,
    @b_2("target_prj_id")
    val targetPrjId: String = "",
    @b_2("target_bucket_id")
    val targetBucketId: String = "",
    @b_2("prj_id")
    val prjId:String = "",
    @b_2("task_option")
    val taskOption: TaskOption = TaskOption(),
)
