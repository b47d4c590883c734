/*
 * Carries mode, status and stealth fields parsed by Gson from either snake_case or PascalCase
 * keys, and is parcelable between Android components.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.util.Date

/**
 * All fields are nullable, so a key missing from the JSON stays null.
 */
@Parcelize
data class Status(
        @field:SerializedName("mode", alternate = ["Mode"])
        val mode: String?,
        @field:SerializedName("status", alternate = ["Status"])
        val status: String?,
        @field:SerializedName("stealth_dt", alternate = ["StealthDt"])
        val stealthDt: Date?,
        @field:SerializedName("stealth_duration", alternate = ["StealthDuration"])
        val stealthDuration: String?
) : Parcelable
