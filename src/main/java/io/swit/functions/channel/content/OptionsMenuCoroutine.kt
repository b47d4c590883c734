/*
 * Builds and shows the bottom-sheet options menu for one chat message, and routes four action
 * callbacks through MenuItemClickHandler. Each item's visibility is a lambda condition. Some
 * conditions depend on the current user being the message's author or not a guest, some on the
 * company through CompanyIsTaskCheck, and one on the channel flag. Titles for bookmark and pin
 * come from the fragment's selected userChat, which must be non-null or the !! throws.
 */
package io.swit.functions.channel.content

import io.swit.base.database.model.Company
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.UserChat
import app.binding.BottomSheetMenu

class OptionsMenuCoroutine(
    private val chat: UserChat,
    private val user: SimpleUser,
    private val fragment: ContentFragment,
    private val onAction1: () -> Unit,
    private val onAction2: () -> Unit,
    private val onAction3: () -> Unit,
    private val onAction4: () -> Unit,
    private val company: Company?
) {
    operator fun invoke() {
        // True only when the two userIDs are equal; several menu conditions below depend on it.
        val sameUser = chat.userID == user.userID

        val context = fragment.requireContext()
        val menu = BottomSheetMenu(context, 2131689538)
        menu.setOnItemClick(MenuItemClickHandler(fragment, onAction1, onAction2, onAction3, onAction4))
        // Which menu items are shown
        menu.setMenuConditions(
            2131365214 to { !user.isGuest },
            2131362749 to CompanyIsTaskCheck(company),
            2131361975 to CompanyIsTaskCheck(company),
            2131362937 to { sameUser && !user.isGuest },
            2131363027 to { sameUser },
            2131362025 to { fragment.args.isChannel },
            2131362938 to AdminOrFlagCheck(sameUser, user),
            2131362878 to AdminOrFlagCheck(sameUser, user)
        )
        // Bookmark and pin titles follow the currently selected chat
        menu.setTitles(
            2131363967 to fragment.getString(if (fragment.userChat!!.isBookmark) 2132019532 else 2132019524),
            2131364631 to fragment.getString(
                if (fragment.userChat!!.pinID.isNotEmpty() || fragment.userChat!!.isPin) 2132019969 else 2132019337
            )
        )
        // The bookmark icon reads chat.isBookmark while its title reads
        // fragment.userChat.isBookmark, so the two can differ when these are different chats.
        menu.setItemIconRes(
            2131364631 to if (fragment.userChat!!.pinID.isNotEmpty() || fragment.userChat!!.isPin) 2131232968 else 2131232480,
            2131363967 to if (chat.isBookmark) 2131232973 else 2131231421
        )
        menu.setDangerItems(2131362878)
        menu.build().show()
    }
}
