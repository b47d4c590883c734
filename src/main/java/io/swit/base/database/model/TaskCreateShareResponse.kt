/*
 * Holds the SwitLink that Gson reads from the "swit_link" field of a reply.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class TaskCreateShareResponse (
    @SerializedName("swit_link") val switLink: SwitLink
)
