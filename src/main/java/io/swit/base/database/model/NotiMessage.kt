/*
 * Builds localized notification text from a notification code and a JSON data payload. getString
 * formats a few system codes straight from string resources; for any other code it loads the
 * locale's template asset and fills {key} placeholders with values from data. getTypedString reads
 * a value's first character as a type marker, so a user id, channel id or date is turned into a
 * display name or formatted date. getHtmlString takes a second path through replaceStringForCW,
 * which also resolves users, expands mentions, truncates long values and translates color,
 * priority, bucket and status values. The template asset is read and parsed again on every call.
 */
package io.swit.base.database.model

import android.content.Context
import io.swit.R
import io.swit.base.consts.Const
import io.swit.m.DateFormatter
import app.utils.DateHelper
import io.swit.m.EmailValidator
import io.swit.m.PasswordFilters
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.UserViewModel
import java.io.IOException
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONObject

data class NotiMessage(var code: String = "", var data: JSONObject = JSONObject(), var mentionData: JSONObject = JSONObject()) {
    companion object {
        /**
         * Reads the whole asset into a buffer sized by available() and parses it as a JSON object
         * keyed by notification code.
         */
        fun loadData(context: Context) : JSONObject {
            val json: String
            try {
                val inputStream = context.assets.open("noti_template_${context.getString(R.string.locale)}.json")
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                json = String(buffer, Charsets.UTF_8)
                return JSONObject(json)
            } catch (ex: IOException) {
                return JSONObject("")
            }
        }
    }

    private fun isProjectNotify() = code.startsWith("P") || code.startsWith("B") || code.startsWith("A")

    /**
     * An empty code, or one missing from NAME_MAP, falls back to the color_no_select string.
     */
    private fun getColorName(context: Context, color_code: String): String {
        return context.getString(if (color_code.isEmpty()) {
            R.string.color_no_select
        } else {
            Const.NOTI.COLOR.NAME_MAP[color_code] ?: R.string.color_no_select
        })
    }

    private fun getTypedString(context: Context, key: String, isPremium: Boolean = false): String {
        var text = data.optString(key, "")
        val (prefix, textValue) = if (text.isBlank()) {
            ' ' to ""
        } else {
            text[0] to text.substring(1)
        }
        val value = when (prefix) {
            '@' -> if (isPremium) {
                UserViewModel.findUser(textValue).userName
            } else {
                "&lt;${text}&gt;"
            }
            '#' -> JoinedChannelViewModel.findChannel(textValue).chName
            // A '▒' prefix marks a date value
            '▒' -> {
                val date = DateHelper.parseDate(textValue, true)
                DateFormatter.format(context, DateFormatter.Format.DATE, date, false)
            }
            else -> if ("task_status" in key) {
                getStatus(context, text)
            } else {
                text
            }
        }
        return value
    }

    private fun replaceString(context: Context, origin: String): String {
        var ret = origin
        // Group 1 is the data key, so "{user_id}" reads data["user_id"]; the match is greedy over
        // non-whitespace, so "{a}{b}" matches as one placeholder with key "a}{b".
        val regex = """\{([\S]*)\}""".toRegex()
        regex.findAll(origin).forEach {
            val value = getTypedString(context, it.groupValues[1])
            // replace swaps every occurrence of the placeholder, so repeated placeholders are all
            // filled on the first match.
            ret = ret.replace(it.value, value)
        }
        return PasswordFilters.unescapeHtml4(ret)
    }

    /**
     * Unknown priority names are returned unchanged.
     */
    private fun getPriority(context: Context, priority: String): String {
        return mapOf(
            "Highest" to context.getString(R.string.all_highest),
            "High" to context.getString(R.string.all_high),
            "Normal" to context.getString(R.string.all_normal),
            "Low" to context.getString(R.string.all_low),
            "Lowest" to context.getString(R.string.all_lowest)
        )[priority] ?: priority
    }

    /**
     * Statuses missing from statusMap are returned unchanged.
     */
    private fun getStatus(context: Context, status: String): String {
        val statusMap = PasswordFilters.statusMap[status]
        if (statusMap != null)
            return context.getString(statusMap)

        return status
    }

    /**
     * Each mentionPattern match is replaced by the bold user name found from its first group.
     */
    fun String.replaceMentionData(context: Context): String {
        return this.replace(EmailValidator.mentionPattern) { matched ->
            "<b>@${UserViewModel.findUser(matched.groupValues[1]).userName}</b>"
        }
    }

    private fun replaceStringForCW(context: Context, origin: String): String {
        var ret = origin
        val regex = """\{([\S]*)\}""".toRegex()

        var divider = ""
        regex.findAll(origin).forEach {
            val value = getTypedString(context, it.groupValues[1], true)
            var longText = value.replaceMentionData(context)
            // A 200-character value becomes its first 150 characters plus "..."; a value of
            // exactly 150 characters stays whole.
            val valueSubstring = longText.substring(0, min(longText.length, 150))
            longText  = if (longText.length > 150) {
                "$valueSubstring..."
            } else {
                valueSubstring
            }
            longText = when (it.value) {
                "{color_label}" -> getColorName(context, longText.drop(1).uppercase())
                "{priority}" -> getPriority(context, longText)
                "{bucket_name}", "{after_bucket_name}", "{before_bucket}", "{after_bucket}" ->
                    if (longText == "Backlog") context.getString(R.string.task_type_backlog) else longText
                else -> if (it.value.contains("status}")) getStatus(context, longText) else longText
            }
            ret = ret.replace(it.value, longText)
            // Only the last placeholder's truncated value survives the loop, so it alone decides
            // the cut below.
            divider = valueSubstring
        }

        // Drop everything after the first line break when the last placeholder was empty
        if (ret.contains("<br />") && divider.isEmpty()) {
            // Keeps only the text before the first "<br />".
            ret = ret.substring(0 until ret.indexOf("<br />"))
        }

        return ret
    }

    /**
     * When users_id is not a JSON array, the string is scanned for '@' followed by 16 to 20 word
     * characters, and each match is kept with its '@'; a missing key gives an empty list and "".
     */
    private fun getMentionText(): String {
        val users_id = try {
            data.getJSONArray("users_id")
        } catch (e: Exception) {
            val jsonArray = JSONArray()
            Regex("@([\\w]{16,20})").findAll(data.optString("users_id")).forEach {
                jsonArray.put(it.value)
            }
            jsonArray
        }

        var text = ""
        for (i in 0 until users_id.length()) {
            text += if (i != 0) {
                ", "
            } else {
                ""
            }
            // Produces a list such as "<id1>, <id2>".
            text += "<${users_id.getString(i)}>"
        }
        return text
    }

    /**
     * For S020, a missing or empty mail_subject both fall back to mail_empty_subject; codes not
     * listed here use the template path.
     */
    fun getString(context: Context): String {
        return when (code) {
            "S013" -> context.getString(R.string.err_mention_fail_ch, getMentionText())
            "S014" -> context.getString(R.string.err_mention_fail_prj, getMentionText())
            "S020" -> data.optString("mail_subject", context.getString(R.string.mail_empty_subject)).ifEmpty { context.getString(R.string.mail_empty_subject) }
            "sys_s008_over" -> context.getString(R.string.notification_dm_system_S008_over, getMentionText(), data.optInt("cnt"))
            "sys_s008" -> context.getString(R.string.notification_dm_system_S008_tmp, getMentionText())
            else -> {
                val message = loadData(context).optString(code)
                replaceString(context, message)
            }
        }
    }

    /**
     * Always takes the template path, even for the system codes handled in getString.
     */
    fun getHtmlString(context: Context): String {
        val message = loadData(context).optString(code)
        return replaceStringForCW(context, message)
    }
}
