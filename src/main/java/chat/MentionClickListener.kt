/*
 * On click, looks up the user for the item's id through AccountUserViewModel.findUser and inserts
 * a mention of that name into the editor. The style is "highlight" when the id is the current
 * user's and "normal" otherwise.
 */
package chat

import android.view.View
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.MentionBaseData
import io.swit.base.database.model.User
import io.swit.viewmodels.AccountUserViewModel

class MentionClickListener(
    @JvmField val editor: QuillEditor,
    @JvmField val item: MentionBaseData): View.OnClickListener {

    override fun onClick(view: View?) {
        val userName = AccountUserViewModel.findUser(this.item.id).userName
        editor.addMention(userName, this.item.id,
            if (this.item.id == User.currentUserID) "highlight" else "normal")
    }
}
