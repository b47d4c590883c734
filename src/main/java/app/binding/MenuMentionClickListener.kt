/*
 * Click handler that branches on type: 0 passes a menu item to a menu handler, and any other value
 * inserts a mention into an editor according to the mention's userType. What data and data2 must
 * hold depends on the branch, and a mismatched pair throws ClassCastException.
 */
package app.binding

import android.view.MenuItem
import android.view.View
import app.ui.callbacks.MenuHandler
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.MentionBaseData
import io.swit.viewmodels.AccountUserViewModel
import java.util.Locale

class MenuMentionClickListener(
    val data: Any?,
    val data2: Any?,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // If data is null the whole call, including the cast of data2, is skipped.
            0 -> {
                (data as MenuHandler?)?.onMenuItemClick(data2 as MenuItem)
            }
            else -> {
                val mentionBaseData = data as MentionBaseData
                val quillEditor = data2 as QuillEditor
                // userType 2 and 5 insert the found user's name and id, tagged group or team; 102
                // to 106 insert a fixed label, with its lowercase form in the id's place, and the
                // highlight tag; any other value does nothing.
                when (mentionBaseData.userType) {
                    2 -> quillEditor.addMention(
                        AccountUserViewModel.findUser(mentionBaseData.id).userName,
                        mentionBaseData.id,
                        "group"
                    )
                    5 -> quillEditor.addMention(
                        AccountUserViewModel.findUser(mentionBaseData.id).userName,
                        mentionBaseData.id,
                        "team"
                    )
                    102 -> {
                        val str = "Channel"
                        quillEditor.addMention("Channel", str.lowercase(Locale.ROOT), "highlight")
                    }
                    103 -> {
                        val str = "NowChannel"
                        // Example: NowChannel gives nowchannel, and Locale.ROOT makes this the
                        // same on every device locale.
                        quillEditor.addMention("NowChannel", str.lowercase(Locale.ROOT), "highlight")
                    }
                    104 -> {
                        val str = "Project"
                        quillEditor.addMention("Project", str.lowercase(Locale.ROOT), "highlight")
                    }
                    105 -> {
                        val str = "NowProject"
                        quillEditor.addMention("NowProject", str.lowercase(Locale.ROOT), "highlight")
                    }
                    106 -> {
                        val str = "Task"
                        quillEditor.addMention("Task", str.lowercase(Locale.ROOT), "highlight")
                    }
                }
            }
        }
    }

}
