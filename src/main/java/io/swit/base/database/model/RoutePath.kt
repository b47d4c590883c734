/*
 * Describes where a task message points: a reference type, a path, a title and a jump flag. The
 * attachment-move flag is declared in the body, so equals, hashCode and copy ignore it.
 * generalType maps refType through getGeneralType, and pathIcon picks a drawable from that.
 */
package io.swit.base.database.model

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import io.swit.base.R

/**
 * 任務訊息路由資訊
 * 'p' 為專案
 * 'c' 為群組 *** 聊天室
 * 'o' 為問題追蹤
 */
data class RoutePath(
        var refType: String = "",
        var path: List<String> = emptyList(),
        var title: String = "",
        var isJump: Boolean = false
) {
    var isTaskAttachmentMove: Boolean = false
    val generalType: String
        get() = getGeneralType(refType)

    fun pathIcon(context: Context): Drawable? {
        when (generalType) {
            "c" -> return ContextCompat.getDrawable(context, R.drawable.ics_folder_room)
            "p" -> return ContextCompat.getDrawable(context, R.drawable.ics_folder_project)
            "o" -> return ContextCompat.getDrawable(context, R.drawable.ics_issue_reporter)
            else -> {
            }
        }
        // Any general type other than c, p or o falls through to the generic file icon.
        return ContextCompat.getDrawable(context, R.drawable.ics_gallery_file)
    }
}
