/*
 * Data binding adapters that fill a RoundProfileView with an avatar and attach profile clicks that
 * open the settings flow. The image adapters share one order of choice: a non-blank profile thumb
 * in the item's DataProperties comes first, then a user from the record or from an
 * AccountUserViewModel or UserViewModel lookup, then an app photo, and otherwise the placeholder
 * drawable. The click adapters build a bundle of user_id, user_type and wsID and hand it to
 * ViewFlow.startSettings. Several adapters share an attribute name, and data binding picks one by
 * the type of the bound value.
 */
package app.binding

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.BindingAdapter
import app.dialog.ViewFlow
import app.utils.onViewClick
import io.swit.R
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.AccountUser
import io.swit.base.database.model.Company
import io.swit.base.database.model.DataProperties
import io.swit.base.database.model.DmRoom
import io.swit.base.database.model.SimpleAccountUser
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.User
import io.swit.base.database.model.UserChat
import io.swit.base.database.model.UserComment
import io.swit.base.database.model.UserIdea
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.UserViewModel

/**
 * Shows a comment author's avatar. It sets a settings click only when the comment has no profile
 * property. For the lookup, viewFlowType 2, 3 and 5 search within wsID, and any other value
 * searches the account-wide user list.
 */
@BindingAdapter("onProfileClick", "viewFlowType", "wsID")
fun bindUserCommentProfile(
        view: RoundProfileView?,
        userComment: UserComment?,
        viewFlowType: Int,
        wsID: String
) {
    // The thumb is used only when the property exists and its thumb is non-blank. A profile
    // property with a blank thumb falls through to the user lookup.
    if (view != null && userComment != null && userComment.comment?.properties?.hasProperty(DataProperties::profile) == true &&
            !userComment.comment?.properties?.profile?.attribute?.thumb.isNullOrBlank()) {
        view.setImageUrl(userComment.comment?.properties?.profile?.attribute?.thumb ?: "")
    } else if (view != null && userComment?.user != null) {
        // These flow types look the user up within the given workspace
        val user = if (viewFlowType == 2 ||
                viewFlowType == 3 ||
                viewFlowType == 5) {
            SimpleUser.toUser(UserViewModel.findUser(wsID, userComment.user!!.userID))
        } else {
            SimpleAccountUser.toUser(AccountUserViewModel.findUser(userComment.user!!.userID))
        }
        view.setUserData(user)
    } else {
        view?.setImageResource(R.drawable.ic_placeholder_user)
    }

    // hasProperty != true is also true when properties is null. So only comments that actually
    // carry a profile property are left without a click listener, even when their avatar came from
    // the user lookup.
    if (view != null && userComment != null && userComment.comment?.properties?.hasProperty(DataProperties::profile) != true) {
        view.onViewClick {
            val bundle = bundleOf(
                "user_id" to userComment.comment?.userID,
                "user_type" to userComment.user?.userType,
                "wsID" to if (Company.isPremium()) null else wsID
            )
            ViewFlow.startSettings(bundle)
        }
    }
}

/**
 * Returns without a listener when the idea has neither a user nor an app, or when its profile is
 * marked isBlockClick.
 */
@BindingAdapter("onProfileClick")
fun bindIdeaProfile(view: RoundProfileView?, userIdea: UserIdea?) {
    if (view == null || userIdea == null || (userIdea.user == null && userIdea.app == null) ||
            userIdea.idea.properties?.profile?.attribute?.isBlockClick == true) {
        return
    }
    view.onViewClick {
        // The app is used only when user is null; when both are present the user's type and wsID
        // win. An app sender always sends its own wsID, even for premium companies.
        val userType = if (userIdea.user == null) userIdea.app!!.userType else userIdea.user!!.userType
        val wsId = if (userIdea.user == null) userIdea.app!!.wsID else if (Company.isPremium()) null else userIdea.user!!.wsID
        val bundle = bundleOf(
            "user_id" to userIdea.idea.userID,
            "user_type" to userType,
            "wsID" to wsId
        )
        ViewFlow.startSettings(bundle)
    }
}

/**
 * An empty or null audienceID means a group room. Otherwise account users are checked before
 * workspace users, and User("unknown") is the last fallback, so the view always receives a user.
 */
@BindingAdapter("bindValviDex")
fun bindDmRoom(view: RoundProfileView?, dmRoom: DmRoom) {
    if (dmRoom.audienceID.isNullOrEmpty()) {
        view?.setGroupImage()
    } else {
        val user = AccountUserViewModel.userHashMap[dmRoom.audienceID]?.let { SimpleAccountUser.toUser(it) }
                ?: UserViewModel.userHashMap[dmRoom.audienceID]?.let { SimpleUser.toUser(it) }
                ?: User("unknown")
        view?.setUserData(user)
    }
}

/**
 * A null userID or null view leaves the view unchanged. An empty userID, or one equal to the
 * company ID, draws the company itself.
 */
@BindingAdapter("bindOkrUser")
fun bindOkrUser(view: RoundProfileView?, userID: String?) {
    if (view != null && userID != null) {
        if (userID.isNotEmpty() && userID != Company.getCompanyID()) {
            val user = SimpleUser.toUser(AccountUserViewModel.findUser(userID))
            view.setUserData(user)
        } else {
            // Builds a User from the company ID, name, background color and image path, leaving
            // the other constructor slots null.
            val user = User(
                    Company.getCompanyID(),
                    null,
                    null,
                    Company.getCompanyName(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    Company.getCompanyBgColor(),
                    Company.getCompanyImgPath()
            )
            view.setUserData(user)
        }
    }
}

/**
 * The account lookup runs before any check, even when the thumb branch ends up winning. A null
 * userID is looked up as "", but that result is used only when userID is non-null.
 */
@BindingAdapter("bindProperty", "bindUserID")
fun bindPropertyUser(view: RoundProfileView?, properties: DataProperties?, userID: String?) {
    val user = SimpleUser.toUser(AccountUserViewModel.findUser(userID.orEmpty()))
    if (view != null && properties?.hasProperty(DataProperties::profile) == true &&
            !properties.profile?.attribute?.thumb.isNullOrBlank()) {
        view.setImageUrl(properties.profile?.attribute?.thumb ?: "")
    } else if (view != null && userID != null) {
        view.setUserData(user)
    } else {
        view?.setImageResource(R.drawable.ic_placeholder_user)
    }
}

/**
 * A user avatar is shown only when exactly one of user or app is set. For example, a chat with
 * both a user and an app and no thumb gets the placeholder.
 */
@BindingAdapter("bindChat")
fun bindChat(view: RoundProfileView?, chat: UserChat?) {
    if (view != null && chat != null && chat.properties?.hasProperty(DataProperties::profile) == true &&
            !chat.properties?.profile?.attribute?.thumb.isNullOrBlank()) {
        view.setImageUrl(chat.properties?.profile?.attribute?.thumb ?: "")
    } else if (view != null && chat != null && chat.user != null && chat.app == null) {
        view.setUserData(chat.user)
    } else if (view != null && chat != null && chat.user == null && chat.app != null) {
        view.setImageUrl(chat.app!!.photo!!)
    } else {
        view?.setImageResource(R.drawable.ic_placeholder_user)
    }
}

/**
 * Follows the same order as bindChat, but it does not draw chat.user directly. It looks up
 * chat.userID again: in the account list when isDM is true, or within wsID otherwise.
 */
@BindingAdapter("bindChat", "isDM", "wsID")
fun bindChatDm(view: RoundProfileView?, chat: UserChat?, isDM: Boolean, wsID: String) {
    if (view != null && chat != null && chat.properties?.hasProperty(DataProperties::profile) == true &&
            !chat.properties?.profile?.attribute?.thumb.isNullOrBlank()) {
        view.setImageUrl(chat.properties?.profile?.attribute?.thumb ?: "")
    } else if (view != null && chat != null && chat.user != null && chat.app == null) {
        val user = if (isDM) {
            SimpleUser.toUser(AccountUserViewModel.findUser(chat.userID))
        } else {
            SimpleUser.toUser(UserViewModel.findUser(wsID, chat.userID))
        }
        view.setUserData(user)
    } else if (view != null && chat != null && chat.user == null && chat.app != null) {
        view.setImageUrl(chat.app!!.photo!!)
    } else {
        view?.setImageResource(R.drawable.ic_placeholder_user)
    }
}

/**
 * The order is thumb, user, accountUser, then app photo. A user or accountUser counts only when
 * app is null. If no branch matches, the view is not changed.
 */
@BindingAdapter("bindIdeas")
fun bindIdeas(view: RoundProfileView, idea: UserIdea) {
    if (idea.idea.properties?.hasProperty(DataProperties::profile) == true &&
            !idea.idea.properties?.profile?.attribute?.thumb.isNullOrBlank()) {
        view.setImageUrl(idea.idea.properties?.profile?.attribute?.thumb ?: "")
    } else if (idea.user != null && idea.app == null) {
        view.setUserData(idea.user)
    } else if (idea.accountUser != null && idea.app == null) {
        view.setUserData(User.toUser(idea.accountUser))
    } else if (idea.app != null) {
        view.setImageUrl(idea.app!!.photo)
    }
}

/**
 * Works on any View with a non-null User. It uses the same premium rule for wsID as the other
 * click adapters.
 */
@BindingAdapter("onProfileClick")
fun bindUserProfileClick(view: View, data: User) {
    view.onViewClick {
        val bundle = bundleOf(
            "user_id" to data.userID,
            "user_type" to data.userType,
            "wsID" to if (Company.isPremium()) null else data.wsID
        )
        ViewFlow.startSettings(bundle)
    }
}

@BindingAdapter("onProfileClick", "viewFlowType")
fun bindChatProfileClick(view: RoundProfileView?, userChat: UserChat?, type: Int) {
    if (userChat != null && view != null) {
        // The listener is attached whenever both values are non-null. The user/app and
        // isBlockClick checks run when the view is tapped, not when it is bound.
        view.onViewClick {
            if (userChat.user != null || userChat.app != null) {
                val isBlock = userChat.properties?.profile?.attribute?.isBlockClick == true
                if (!isBlock) {
                    val userType = if (userChat.user == null) userChat.app!!.userType else userChat.user!!.userType
                    val wsId = if (userChat.user == null) userChat.app!!.wsID else if (Company.isPremium()) null else userChat.user!!.wsID
                    val bundle = bundleOf(
                        "user_id" to userChat.userID,
                        "user_type" to userType,
                        "wsID" to wsId
                    )
                    // Flow type 4 is the all-DM list
                    if (type == 4) {
                        bundle.putString("callFrom", "valviDex")
                    }
                    ViewFlow.startSettings(bundle)
                }
            }
        }
    }
}

/**
 * The bindUser overloads differ only in how they convert the value. This one and the SimpleUser
 * one skip null values.
 */
@BindingAdapter("bindUser")
fun bindAccountUser(view: RoundProfileView?, user: AccountUser?) {
    if (view != null && user != null) {
        view.setUserData(User.toUser(user))
    }
}

@BindingAdapter("bindUser")
fun bindSimpleUser(view: RoundProfileView?, user: SimpleUser?) {
    if (view != null && user != null) {
        view.setUserData(SimpleUser.toUser(user))
    }
}

/**
 * Unlike the other two overloads, this one passes a null user straight to setUserData.
 */
@BindingAdapter("bindUser")
fun bindUser(view: RoundProfileView?, user: User?) {
    view?.setUserData(user)
}

/**
 * Always resolves the user from the account-wide list. A null view or null userID leaves the view
 * unchanged.
 */
@BindingAdapter("bindUserID")
fun bindUserId(view: RoundProfileView?, userID: String?) {
    if (view != null && userID != null) {
        val user = SimpleUser.toUser(AccountUserViewModel.findUser(userID))
        view.setUserData(user)
    }
}
