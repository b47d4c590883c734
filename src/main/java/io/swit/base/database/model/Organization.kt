package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Wrapper along with company and user info.
 *
 */
@Parcelize
data class Organization(@SerializedName("user_email") val email: String,
                        @SerializedName("company_info") val info: List<Company>) : Parcelable
