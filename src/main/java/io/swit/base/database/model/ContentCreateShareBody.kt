package io.swit.base.database.model

/**
 * this is the content share data body.
 */
data class ContentCreateShareBody(val room_ids: Array<String>, //room id array.
                                  val attachment_type: String, //attachment type.
                                  val attachment_id: String, //attachment id
                                  val attachment_sub_id: String, //attachment_sub_id.
                                  val body_type: String, //body_type.
                                  val content: String)
