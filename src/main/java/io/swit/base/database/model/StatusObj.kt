/*
 * Holds the same mode and status fields as Status, but the stealth date stays an unparsed string
 * and only snake_case keys are read.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Missing keys default to empty strings.
 */
@Parcelize
data class StatusObj(
        @field:SerializedName("mode")
        var mode: String = "",
        @field:SerializedName("status")
        var status: String = "",
        @field:SerializedName("stealth_dt")
        var stealthDate: String = "",
        @field:SerializedName("stealth_duration")
        var stealthDuration: String = ""
) : Parcelable
