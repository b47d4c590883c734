/*
 * One project status: its attribute, name, colour label, timestamps and the task IDs read from the
 * "tasks" key, parsed by Gson and parcelable.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.util.Date

/**
 * Every parameter has a default, so a no-arg constructor exists and keys missing from the JSON
 * keep these defaults; each Date() is the moment of construction.
 */
@Parcelize
data class StatusInProject(
        @field:SerializedName("status_id")
        var statusID: String = "",
        @field:SerializedName("prj_id")
        var prjID: String = "",
        @field:SerializedName("status_attribute")
        var statusAttribute: String = "UNDEFINED_STATUS_ATTRIBUTE",
        @field:SerializedName("status_name")
        var statusName: String = "",
        @field:SerializedName("color_label")
        var colorLabel: String = "UNDEFINED_COLOR_LABEL",
        @field:SerializedName("description")
        var description: String = "",
        @field:SerializedName("created")
        var created: Date = Date(),
        @field:SerializedName("modified")
        var modified: Date = Date(),
        @field:SerializedName("tasks")
        var tasksIDs: List<String> = emptyList()
) : Parcelable
