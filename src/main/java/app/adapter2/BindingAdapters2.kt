/*
 * Data binding attribute handlers that set visibility, text and profile data on views from a
 * UserBox. Each one is a static function, so a layout can call it through its attribute name.
 */
package app.adapter2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.UserBox
import io.swit.viewmodels.UserViewModel

object BindingAdapters2 {
    @JvmStatic
    @BindingAdapter("privateVisibility")
    fun bindPrivateVisibility(view: ImageView, box: UserBox) {
        // A box with boxAcc "pri" and boxType "me" stays hidden; the icon shows only for "pri"
        // boxes of any other type except "oto".
        view.visibility = if(box.boxAcc == "pri" && box.boxType != "me" && box.boxType != "oto") View.VISIBLE else View.GONE
    }
    
    @JvmStatic
    @BindingAdapter("userProfileVisibility")
    fun bindUserProfileVisibility(view: RoundProfileView, box: UserBox) {
        view.visibility = if(box.category == "direct_message") View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("boxName")
    fun bindBoxName(view: TextView, box: UserBox) {
        // When boxName is empty, the userName is shown instead.
        view.text = if(box.boxName.isEmpty()) box.userName else box.boxName
    }

    /**
     * For a box that is not "direct_message" this leaves the view's earlier user data untouched,
     * and bindUserProfileVisibility hides that view.
     */
    @JvmStatic
    @BindingAdapter("bindDMUser")
    fun bindDmUser(view: RoundProfileView, box: UserBox) {
        // Unknown users fall back to a placeholder profile
        if(box.category == "direct_message") view.setUserData(SimpleUser.toUser(UserViewModel.userHashMap[box.userID] ?: SimpleUser("unknown")))
    }
}
