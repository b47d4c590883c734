package io.swit.base.database.model

/** Body of POST /v1/ws/{wsDomain}/ch; the same fields as the v1 project create form. */
data class CreateChannelParams(
    val name: String,
    val description: String,
    val mode: String,
    val type: String,
    val users: String = ""
)
