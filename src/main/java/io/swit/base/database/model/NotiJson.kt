/*
 * Holds a notification template code and its JSON values and turns them into display text, most
 * notably a chat system message whose mention tokens become styled name spans. Each accessor
 * parses notiData again and builds a new NotificationMessage. The workspace ID set on wsID after
 * construction decides where mentioned users are looked up, so it must be set before
 * getChatSystemMessage runs.
 */
package io.swit.base.database.model

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import app.mention.MentionSpan
import app.utils.InputRules
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo
import io.swit.viewmodels.UserViewModel
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import java.util.regex.Matcher
import java.util.regex.Pattern

@Parcelize
data class NotiJson(
    @SerializedName("noti_temp_code")
    var notiCode: String = "",
    @SerializedName("noti_values")
    @JsonAdapter(BaseRepo.JsonObjectDeserializer::class)
    var notiData: String = ""
) : Parcelable{

    /**
     * These are declared in the class body, so Parcelize does not write type or wsID. Both come
     * back empty after a parcel round trip, and toString leaves them out.
     */
    var type : String = ""
    var wsID : String = ""

    fun getMsg(context: Context) : String {
        return NotificationMessage(notiCode, JSONObject(notiData), hasPrefix = true).getString(context)
    }

    val nottiMessage : NotificationMessage
        get() {
            return NotificationMessage(notiCode,JSONObject(notiData), hasPrefix = true)

        }

    val JSONData : JSONObject
        get() {
            return JSONObject(notiData)
        }

    fun getChatSystemMessage(context: Context) : CharSequence? {
        val msg = NotificationMessage(notiCode,JSONObject(notiData), hasPrefix = true).getChatSystemMessage(context)
        val hiddenMentionMsg = SpannableStringBuilder(msg)
        val topPattern: Pattern = Pattern.compile(InputRules.mentionPattern.toString())
        val topMatcher: Matcher = topPattern.matcher(msg)
        // Counts the tokens in the original text first, and that count bounds the replacement loop
        // below.
        var patternFindCount = 0
        while (topMatcher.find()) {
            patternFindCount += 1
        }

        val currentUserID = User.currentUserID

        // Replaces each mention token, one at a time, with a span showing the user's name
        for (i in 0 until patternFindCount) {
            val mentionPatternForFind: Pattern = Pattern.compile(InputRules.mentionPattern.toString())
            // The matcher is rebuilt on the current builder text on each pass, because every
            // replacement changes the length and shifts later offsets. Each pass replaces
            // whichever match comes first in the text as it now stands.
            val mentionMatcher: Matcher = mentionPatternForFind.matcher(hiddenMentionMsg.toString())
            if (mentionMatcher.find()) {
                val mentionStart = mentionMatcher.start()
                val mentionEnd = mentionMatcher.end()
                val withoutOpen = mentionMatcher.group()
                // Drops the first two characters and the last one of the token, so a ten-character
                // match leaves characters 2 through 8 as the ID.
                val mentionUserID = withoutOpen.substring(2,withoutOpen.length -1)
                val user = UserViewModel.findUser(wsID,mentionUserID)
                // A user without a name gives empty content, which removes the token from the
                // text.
                val mentionContent = SpannableStringBuilder(user.userName ?: "")
                // The second argument is true when the mentioned user is the current user.
                val mentionItem = MentionSpan(
                        null,
                        user.userID == currentUserID,
                        wsID,
                        user.userID ?: "",
                        user.userName ?: "",
                        false,
                        false,
                        true
                )

                // Inactive users get the plain style on the span and no bold StyleSpan below;
                // boldStyle is still set on every mention.
                if (!user.isActive) {
                    mentionItem.isPlainStyle = true
                }
                mentionItem.boldStyle = true


                mentionContent.setSpan(
                        mentionItem,
                        0,
                        mentionContent.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                if (user.isActive) {
                    mentionContent.setSpan(StyleSpan(Typeface.BOLD),
                            0,mentionContent.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // Swaps the token for the name, and the spans set on mentionContent are carried
                // into the builder.
                hiddenMentionMsg.replace(mentionStart,mentionEnd,mentionContent)


            }
        }
        // With no tokens, the builder holds msg unchanged.
        return hiddenMentionMsg
    }

    override fun toString(): String {
        return "NotiJson(notiCode=$notiCode, notiData=$notiData)"
    }


}
