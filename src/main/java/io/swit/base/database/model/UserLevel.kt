package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/**
 * A job title of the company's level list with the job levels under it.
 */
data class UserLevel(
    @SerializedName("job_level")
    var jobLevel: List<UserLevelObject>? = null
)
