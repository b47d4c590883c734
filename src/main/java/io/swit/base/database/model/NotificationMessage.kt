/*
 * Builds the display text for a notification from its code and its JSON data payload. Each public
 * getter reads the locale's template file from assets, takes the template stored under code, and
 * replaces every {key} placeholder with a value read from data through getTypedString. getString
 * first answers a few codes from fixed string resources. getTypedString reads data values in one
 * of two formats, picked by hasPrefix: a leading type character, or a JSON object parsed into
 * NotificationTemplateValue. replaceString then unescapes HTML entities, while replaceStringForCW
 * shortens values, formats dates, statuses, priorities and colors by placeholder name, and may cut
 * the text at the first "<br />".
 */
package io.swit.base.database.model

import android.content.Context
import app.database.converter.TypeTokens
import app.utils.DateHelper
import app.utils.InputRules
import app.utils.TextFormatter
import io.swit.R
import io.swit.base.consts.Const
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.util.Objects
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONObject
import com.google.gson.JsonSyntaxException
import org.apache.commons.lang3.StringEscapeUtils

/**
 * code picks the template, data supplies the placeholder values, isTime picks the date style in
 * replaceStringForCW (null counts as true), and hasPrefix picks the value format read by
 * getTypedString.
 */
data class NotificationMessage(
    var code: String = "",
    var data: JSONObject = JSONObject(),
    var mentionData: JSONObject = JSONObject(),
    val isTime: Boolean? = null,
    var hasPrefix: Boolean = false
) {

    companion object {
        const val NOTIFICATION_TEMPLATE_TYPE_UNSPECIFIED =
            "NOTIFICATION_TEMPLATE_TYPE_UNSPECIFIED"
        const val NOTIFICATION_TEMPLATE_TYPE_DEFAULT =
            "NOTIFICATION_TEMPLATE_TYPE_DEFAULT"
        const val NOTIFICATION_TEMPLATE_TYPE_USER =
            "NOTIFICATION_TEMPLATE_TYPE_USER"
        const val NOTIFICATION_TEMPLATE_TYPE_COLOR =
            "NOTIFICATION_TEMPLATE_TYPE_COLOR"
        const val NOTIFICATION_TEMPLATE_TYPE_EMOJI =
            "NOTIFICATION_TEMPLATE_TYPE_EMOJI"
        const val NOTIFICATION_TEMPLATE_TYPE_DATE =
            "NOTIFICATION_TEMPLATE_TYPE_DATE"
        const val NOTIFICATION_TEMPLATE_TYPE_PRIORITY_NAME =
            "NOTIFICATION_TEMPLATE_TYPE_PRIORITY_NAME"
        const val NOTIFICATION_TEMPLATE_TYPE_DATE_WITH_TIME =
            "NOTIFICATION_TEMPLATE_TYPE_DATE_WITH_TIME"

        /**
         * Every public getter calls this, so each call opens and parses the asset again. The file
         * name depends on the locale string resource, so each locale has its own template set.
         */
        fun loadData(context: Context): JSONObject {
            var json = ""
            try {
                val ip: InputStream =
                    context.assets.open("noti_template_" + context.getString(R.string.locale) + ".json")
                // The buffer is sized from available() and filled by one read call.
                val size = ip.available()
                val buffer = ByteArray(size)
                ip.read(buffer)
                ip.close()
                json = String(buffer, Charsets.UTF_8)
            } catch (ex: IOException) {
                // the template text stays empty
            }
            return JSONObject(json)
        }
    }

    /**
     * Codes S020, S013, S014, sys_s008_over and sys_s008 never use the template file. All other
     * codes go through the template lookup and replaceString.
     */
    fun getString(context: Context): String {
        when (code) {
            "S020" -> {
                var value = data.optString("mail_subject", context.getString(R.string.no_subject))
                // Also covers a subject that is present but empty, which optString alone would
                // return as is.
                if (value.isNullOrEmpty()) value = context.getString(R.string.no_subject)
                return value
            }
            "S013" -> return context.getString(R.string.email_ch, mentionText)
            "S014" -> return context.getString(R.string.email_prj, mentionText)
            "sys_s008_over" -> return context.getString(
                R.string.sys_s008_over,
                mentionText,
                data.optInt("cnt")
            )
            "sys_s008" -> return context.getString(R.string.sys_s008_tmp, mentionText)
        }
        // A code that is not in the template file gives "", which has no placeholders, so the
        // result is "".
        val template = loadData(context).optString(code)
        return replaceString(context, template)
    }

    fun getHtmlString(context: Context): String {
        val template = loadData(context).optString(code)

        return replaceStringForCW(context, template)
    }

    fun getChatSystemMessage(context: Context): String {
        val template = loadData(context).optString(code)

        var result = template
        // The pattern matches a brace pair with no whitespace inside, so "{user_id}" yields the
        // key "user_id" but "{a b}" is left as is.
        val matches = Regex("\\{(\\S*?)\\}").findAll(template)
        matches.forEach { matchResult ->
            val origin = matchResult.value
            val key = matchResult.groupValues[1]
            val replace = getTypedString(context, key, true, true)
            // replace swaps every occurrence, so a placeholder that appears twice is fully filled
            // on its first match, and the later match finds nothing left to change.
            result = result.replace(origin, replace)
        }
        return result
    }

    fun getChatWelcomeMessage(context: Context): String {
        val template = loadData(context).optString(code)

        var result = template
        val matches = Regex("\\{(\\S*?)\\}").findAll(template)
        matches.forEach { matchResult ->
            val origin = matchResult.value
            val key = matchResult.groupValues[1]
            val replace = data.optString(key, "")
            // A raw value that already starts with "@" or "#" is used unchanged and skips
            // getTypedString. Other keys go through getTypedString with its defaults, so user
            // values come back escaped.
            val value = if (replace.startsWith("@") || replace.startsWith("#")) {
                replace
            } else {
                getTypedString(context, key)
            }
            result = result.replace(origin, value)
        }
        return result
    }

    private fun replaceString(context: Context, template: String): String {
        var result = template
        val matches = Regex("\\{(\\S*?)\\}").findAll(template)

        matches.forEach { matchResult ->
            val origin = matchResult.value
            val key = matchResult.groupValues[1]
            val replace = getTypedString(context, key)

            result = result.replace(origin, replace)
        }
        // unescape HTML 4 entities
        val sanitizer = StringEscapeUtils.UNESCAPE_HTML4
        Objects.requireNonNull(sanitizer)
        try {
            // Twice the text length is only the writer's starting capacity.
            val sb = StringWriter(result.length * 2)
            sanitizer.translate(result, sb)
            return sb.toString()
        } catch (e: IOException) {
            // translate declares IOException, so it is wrapped to keep this method free of checked
            // exceptions.
            throw RuntimeException(e)
        }
    }

    /**
     * Used by getHtmlString. Each placeholder is filled with a premium-style value (a user name,
     * not a token) whose mention patterns are turned into bold names.
     */
    private fun replaceStringForCW(context: Context, template: String): String {
        var result = template
        val matches = Regex("\\{(\\S*?)\\}").findAll(template)
        var value = ""
        matches.forEach { matchResult ->
            val origin = matchResult.value
            val key = matchResult.groupValues[1]
            val replaceSummary = getTypedString(context, key, true).replaceMentionData(context)
            // Values longer than 150 characters are cut: a 200-character value becomes its first
            // 150 characters plus "...". value keeps only the last placeholder's cut value, which
            // the final "<br />" check reads.
            value = replaceSummary.substring(0, min(replaceSummary.length, 150))
            var replace = if (replaceSummary.length > 150) "$value..." else value
            when (origin) {
                "{bucket_name}", "{before_bucket}", "{after_bucket}", "{after_bucket_name}" -> {
                    // bucket names are used as they are
                }
                "{due_date}", "{prj_start_date}", "{prj_end_date}" -> {
                    // Date-only fields: empty stays empty; otherwise the value is parsed and
                    // formatted with formatLocalized style 4, whatever isTime holds.
                    replace = if (replaceSummary.isEmpty()) ""
                    else DateHelper.formatLocalized(
                        DateHelper.parseDateOrNow(replaceSummary, true), context, 4, false
                    )
                }

                "{before_start_date}", "{after_end_date}", "{after_start_date}", "{start_time}", "{start_date_after}" -> {
                    // When isTime is null or true, the length of the raw value picks the style: a
                    // value of 10 characters or fewer gets style 4, a longer one style 17. When
                    // isTime is false, formatLocalized style 4 is used.
                    replace = if (replaceSummary.isEmpty()) ""
                    else if (this.isTime == null || this.isTime) {
                        if (replaceSummary.length > 10)
                            DateHelper.formatDate(
                                context,
                                17,
                                DateHelper.parseDateOrNow(replaceSummary, true)
                            )
                        else
                            DateHelper.formatDate(
                                context,
                                4,
                                DateHelper.parseDateOrNow(replaceSummary, true)
                            )
                    } else DateHelper.formatLocalized(
                        DateHelper.parseDateOrNow(
                            replaceSummary,
                            true
                        ), context, 4, false
                    )
                }

                "{before_start_time}", "{after_end_time}", "{after_start_time}", "{end_time}", "{end_date_after}", "{start_date_before}" -> {
                    // Same rules as the group above, applied to the end and time placeholders.
                    replace = if (replaceSummary.isEmpty()) ""
                    else if (this.isTime == null || this.isTime) {
                        if (replaceSummary.length > 10)
                            DateHelper.formatDate(
                                context,
                                17,
                                DateHelper.parseDateOrNow(replaceSummary, true)
                            )
                        else
                            DateHelper.formatDate(
                                context,
                                4,
                                DateHelper.parseDateOrNow(replaceSummary, true)
                            )
                    } else DateHelper.formatLocalized(
                        DateHelper.parseDateOrNow(
                            replaceSummary,
                            true
                        ), context, 4, false
                    )
                }

                "{end_date_before}", "{before_end_date}", "{before_end_time}" -> {
                    // Same rules again for the before-end placeholders.
                    replace = if (replaceSummary.isEmpty()) ""
                    else if (this.isTime == null || this.isTime) {
                        if (replaceSummary.length > 10)
                            DateHelper.formatDate(
                                context,
                                17,
                                DateHelper.parseDateOrNow(replaceSummary, true)
                            )
                        else
                            DateHelper.formatDate(
                                context,
                                4,
                                DateHelper.parseDateOrNow(replaceSummary, true)
                            )
                    } else DateHelper.formatLocalized(
                        DateHelper.parseDateOrNow(
                            replaceSummary,
                            true
                        ), context, 4, false
                    )
                }
                "{from_status}", "{to_status}" -> {
                    // These lookups read the already shortened value, not replaceSummary. Keys
                    // with no resource stay unchanged.
                    replace = getOKRString(context, replace)
                }
                "{from_priority}", "{to_priority}" -> {
                    replace = getOKRString(context, replace)
                }
                "{priority}" -> {
                    // Only the exact English priority names are translated.
                    replace = getPriority(context, replace)
                }
                "{from_type}", "{to_type}" -> {
                    replace = getOKRString(context, replace)
                }
                "{color_label}" -> {
                    // The first character is dropped and the rest upper-cased, so "#abc123"
                    // becomes "ABC123" before the name lookup.
                    replace = replace.drop(1).uppercase()
                    replace = getColorName(context, replace)
                }

                "{companyName}" -> {
                    // The data value is ignored here.
                    replace = Company.getCompanyName()
                }
                else -> {
                    // origin is the whole match, so this branch only fires for a placeholder that
                    // contains "{status}".
                    if (origin.contains("{status}"))
                        replace = getStatus(context, replace)
                }
            }
            result = result.replace(origin, replace)
        }
        // cut the text at the first line break when the last value is empty
        if (result.contains("<br />") && value.isEmpty()) {
            result = result.substring(0, result.indexOf("<br />"))
        }
        return result
    }

    /**
     * The first group of each mention match is taken as a user id and replaced by "<b>@" plus that
     * user's name plus "</b>".
     */
    fun String.replaceMentionData(context: Context): String {
        return InputRules.mentionPattern.replace(this) { matchResult ->
            "<b>@${AccountUserViewModel.findUser(matchResult.groupValues[1]).userName}" + "</b>"
        }
    }

    private fun getTypedString(
        context: Context, key: String, isPremium: Boolean = false, isNonConvert: Boolean = false
    ): String {
        var result = ""
        val template = data.optString(key, "")
        if (hasPrefix) {
            // A blank value becomes type ' ', which falls to the else branch and returns the blank
            // value unchanged.
            val (type, value) = if (template.isBlank()) {
                Pair(' ', "")
            } else {
                Pair(template[0], template.substring(1))
            }

            when (type) {
                '@' -> {
                    // The non-premium form is HTML-escaped, which replaceString later unescapes.
                    // The user lookup runs even when the token form is returned.
                    result = if (isPremium) {
                        val userInfo = AccountUserViewModel.findUser(value)
                        if (isNonConvert) {
                            "<@$value>"
                        } else {
                            userInfo.userName
                        }
                    } else {
                        "&lt;$template&gt;"
                    }
                }
                '#' -> {
                    val channel = JoinedChannelViewModel.findChannel(value)
                    result = channel.chName
                }
                '\u2592' -> {
                    result = DateHelper.formatDate(
                        context,
                        4,
                        DateHelper.parseDateOrNow(value, true)
                    )
                }
                else -> {
                    // Other values are returned unchanged, except under task_status keys, where
                    // they are mapped to a label.
                    result = if (key.contains("task_status"))
                        getStatus(context, template)
                    else
                        template
                }
            }
        } else {
            // Text that is not valid JSON is returned at once as plain text. Other failures, and a
            // null result from gson such as for empty input, fall back to an empty
            // NotificationTemplateValue.
            val templateValue = try {
                val templateValue =
                    TypeTokens.gson.fromJson(template, NotificationTemplateValue::class.java)
                        ?: NotificationTemplateValue()

                templateValue
            } catch (e: JsonSyntaxException) {
                return template
            } catch (e: Exception) {
                NotificationTemplateValue()
            }

            // A null templateValue becomes "". Only the user type and task_status keys change it
            // further.
            result = templateValue.templateValue.orEmpty()
            if (templateValue.templateType == NOTIFICATION_TEMPLATE_TYPE_USER) {
                val value = result
                result = if (isPremium) {
                    val displayName = AccountUserViewModel.findUser(value).userName
                    if (isNonConvert) {
                        "<@$value>"
                    } else {
                        displayName
                    }
                } else {
                    "&lt;@$value&gt;"
                }
            } else if (key.contains("task_status"))
                result = getStatus(context, result)
        }
        return result
    }

    /**
     * If users_id is not a JSON array, it is read as text, and every "@" followed by 16 to 20 word
     * characters is collected with its "@". Ids are wrapped as "<id>" and joined with ", ", so two
     * ids give "<a>, <b>". With no ids the result is "".
     */
    private val mentionText: String
        get() {
            val usersArr: org.json.JSONArray = try {
                data.getJSONArray("users_id")
            } catch (ex: Exception) {
                val arr = JSONArray()
                val str = data.optString("users_id")
                Regex("@([\\w]{16,20})").findAll(str).forEach {
                    arr.put(it.value)
                }
                arr
            }
            var mentionText = ""
            for (i in 0 until usersArr.length()) {
                if (i != 0) mentionText += ", "
                val userId = usersArr.getString(i)
                mentionText += "<$userId>"
            }
            return mentionText

        }

    /**
     * Keys with no entry in taskLabelResIds are returned unchanged.
     */
    private fun getStatus(context: Context, it: String): String {
        val resId = TextFormatter.taskLabelResIds[it]
        var status = it
        if (resId != null) {
            status = context.getString(resId)
        }
        return status
    }

    /**
     * An empty color or one missing from NAME_MAP both give the color_no_select string.
     */
    private fun getColorName(context: Context, color: String): String {
        var hexValue = ""

        if (color.isNotEmpty()) {
            val resId = Const.NOTI.COLOR.NAME_MAP[color]
            hexValue = context.getString(resId ?: R.string.color_no_select)
        } else
            hexValue = context.getString(R.string.color_no_select)

        return hexValue
    }

    private fun getPriority(context: Context, it: String): String {

        // The map is rebuilt on every call, and the lookup is case-sensitive.
        val priorities = mapOf(
            "Highest" to context.getString(R.string.priority_highest),
            "High" to context.getString(R.string.priority_high),
            "Normal" to context.getString(R.string.priority_normal),
            "Low" to context.getString(R.string.priority_low),
            "Lowest" to context.getString(R.string.priority_lowest),
        )
        return priorities[it] ?: it

    }

    // Maps an OKR label key to its localized string, if there is one

    private fun getOKRString(context: Context, it: String): String {
        val resId = TextFormatter.okrLabelResIds[it]
        var status = it
        if (resId != null)
            status = context.getString(resId)

        return status
    }
}
