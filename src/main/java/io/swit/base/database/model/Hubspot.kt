package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/** Body of a HubSpot forms submission (FeedbackRepo.sendHubSpot): when it was sent and its fields. */
data class Hubspot(
    @SerializedName("submittedAt") val submittedAt: String,
    @SerializedName("fields") val fields: List<HubspotValue>
)
