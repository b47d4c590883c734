package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A job title of the company's level list with the job levels under it.
 */
@Parcelize
data class UserLevel(
    @SerializedName("job_level")
    var jobLevel: List<UserLevelObject>? = null
) : Parcelable
