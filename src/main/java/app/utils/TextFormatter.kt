/*
 * Formatting helpers for display text: tables from label keys to string resources, byte sizes,
 * initials, HTML-safe formatting of styled resources, and in-place keyword highlighting in a
 * TextView. Each function works only on its own arguments; the object holds just the two fixed
 * maps.
 */
package app.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import androidx.core.text.toHtml
import io.swit.base.customviews.markdown.RichSectionTextView

object TextFormatter {
    /**
     * Maps label keys to string resources; two different keys share the unassigned-cards text.
     */
    val taskLabelResIds = mapOf(
        "unassign" to R.string.tl_tasks_tab_view_unassigned_cards,
        "Unassigned Cards" to R.string.tl_tasks_tab_view_unassigned_cards,
        "mytask" to R.string.tl_quickadd_task_view_title
    )

    val okrLabelResIds = mapOf(
        "tl.app-core.priority-highest" to R.string.tl_app_core_priority_highest,
        "tl.app-core.priority-high" to R.string.tl_app_core_priority_high,
        "tl.app-core.priority-normal" to R.string.tl_app_core_priority_normal,
        "tl.app-core.priority-low" to R.string.tl_app_core_priority_low,
        "tl.app-core.priority-lowest" to R.string.tl_app_core_priority_lowest,
        "tl.app-okr.not-started" to R.string.tl_app_okr_not_started,
        "tl.app-okr.at-risk" to R.string.tl_app_okr_at_risk,
        "tl.app-okr.behind" to R.string.tl_app_okr_behind,
        "tl.app-okr.on-track" to R.string.tl_app_okr_on_track,
        "tl.app-okr.completed" to R.string.tl_app_okr_completed,
        "tl.app-okr.task-tracked" to R.string.tl_app_okr_task_tracked,
        "tl.app-okr.kpi-tracked" to R.string.tl_app_okr_KPI_tracked,
        "tl.app-okr.percentage-tracked" to R.string.tl_app_okr_percentage_tracked,
    )

    fun formatFileSize(size: Long): String {
        val fileSize: String
        // Each bound is strictly greater-than, so 1024 prints "1024B" and 1536 prints "1.50KB".
        // String.format uses the default locale, which may change the decimal mark.
        if (size > 1024 * 1024 * 1024) {
            // G
            val GSize = size / (1024.0 * 1024 * 1024)
            fileSize = String.format("%.2fGB", GSize)
        } else if (size > 1024 * 1024) {
            // M
            val MSize = size / (1024.0 * 1024)
            fileSize = String.format("%.2fMB", MSize)
        } else if (size > 1024) {
            // K
            val KSize = size / 1024.0
            fileSize = String.format("%.2fKB", KSize)
        } else {
            // B
            fileSize = String.format("%dB", size)
        }

        return fileSize
    }

    fun capitalizeFirstWord(name: String): String {
        if (name.isBlank()) return ""
        // 先頭の文字と、最初の空白直後の文字を連結
        var initials = "${name[0]}"
        // Finds a space followed by a non-space, and only the first such match adds a second
        // letter, so "ann lee kim" gives "AL" and "ann" gives "A".
        val regex = """ \S""".toRegex()
        if (regex.containsMatchIn(name)) {
            initials = "$initials${regex.find(name, 0)?.value?.trim()}"
        }
        return initials.uppercase()
    }

    fun getHtmlString(context: Context, resId: Int, vararg formatArgs: Any?): CharSequence {
        val rawText = context.getText(resId)

        // Converting to HTML keeps the resource's styling spans, so they survive String.format and
        // come back when the result is parsed.
        val stringToFormat: String = SpannedString.valueOf(rawText).toHtml()
        val escapedArgs = formatArgs.map {
            // Text arguments are HTML-encoded so their characters appear literally instead of
            // being read as markup; other types pass through unchanged.
            if (it is CharSequence) TextUtils.htmlEncode(it.toString()) else it
        }.toTypedArray()
        val formattedHtmlString: String = java.lang.String.format(stringToFormat, *escapedArgs)


        return formattedHtmlString.parseAsHtml()
    }

    fun highlightKeyword(tv: TextView, keyword: String) {
        // TextViewからテキストを取得し、SpannableStringBuilderに設定
        val spannableString = SpannableStringBuilder(tv.text)

        // 既存のハイライトを除去
        val spans =
            spannableString.getSpans(0, spannableString.length, BackgroundColorSpan::class.java)
        for (span in spans) {
            // Every BackgroundColorSpan is removed first, so repeated calls do not stack old
            // highlights; this also clears any the text had before.
            spannableString.removeSpan(span)
        }
        if (keyword.isNotBlank()) {
            // キーワードの開始位置を検索し、背景色を設定
            val indices = mutableListOf<Int>()
            // Matching ignores case and resumes after each hit, so overlapping matches are
            // skipped: "aaa" with keyword "aa" highlights only index 0.
            var index = spannableString.toString().lowercase().indexOf(keyword.lowercase())
            while (index != -1) {
                indices.add(index)
                index =
                    spannableString.toString().lowercase()
                        .indexOf(keyword.lowercase(), index + keyword.length)
            }
            for (i in indices) {
                spannableString.setSpan(
                    BackgroundColorSpan(ContextCompat.getColor(tv.context, R.color.YELLOW_HIGHLIGHT)),
                    i,
                    i + keyword.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // TextViewにハイライトを反映

        if (tv is RichSectionTextView) {
            // RichSectionTextView receives the spannable through setTextDirect as a SPANNABLE
            // buffer.
            tv.setTextDirect(spannableString, TextView.BufferType.SPANNABLE,)
        } else {
            tv.setText(spannableString)
        }
        // The view is marked selected after each update.
        tv.isSelected = true
    }

}
