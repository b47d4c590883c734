/*
 * Builds the mention suggestion list from a user list and a keyword, then posts it to the
 * mediator. Each call sorts the users by name, stores the sorted list in the shared reference, and
 * then picks the reserved mentions, active users, groups and teams whose names start with the
 * keyword, ignoring case. The items are ordered as reserved mentions, users, teams and groups, and
 * a category header comes before a section only when the keyword is blank.
 */
package io.swit.base.database.model
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LiveData
import io.swit.base.R
import io.swit.base.consts.Const
import kotlin.jvm.internal.Ref
import app.utils.compareUsersByName

class UserRepoMentionListHandler(
    private val users: LiveData<List<User>>,
    private val combinedUsers: Ref.ObjectRef<List<User>?>,
    private val keyword: String,
    private val isChannel: Boolean,
    private val mediator: MediatorLiveData<List<MentionBaseData>>,
    private val isTeam: Boolean,
    private val isGroup: Boolean,
    private val reservedMentionList: List<String>,
    private val repo: UserRepo
) : Function1<List<User>, Unit> {
    override fun invoke(it: List<User>) {
        // The sorted list is written to the shared reference, which outlives this call. Sorting
        // first also puts each section below in name order.
        combinedUsers.element = it.sortedWith(Comparator(::compareUsersByName))
        val itemList = ArrayList<MentionBaseData>()
        val searchedReservedMentions = ArrayList<MentionBaseData>()
        val searchedUsers = ArrayList<MentionBaseData>()
        val searchedTeams = ArrayList<MentionBaseData>()
        val searchedGroups = ArrayList<MentionBaseData>()

        // A reserved mention is offered only if both the Const list and reservedMentionList
        // contain it, and the Const list's order is kept. An empty keyword matches every allowed
        // mention.
        Const.MENTION.getReservedMentions().forEach { mention ->
            if (reservedMentionList.contains(mention)) {
                if (mention.startsWith(keyword, ignoreCase = true)) {
                    searchedReservedMentions.add(repo.getMentionCategory(mention))
                }
            }
        }
        // Inactive users are skipped, and user types other than 1, 2 and 5 are dropped. For
        // example, the keyword "an" matches "Anna" and "ANDY" but not "Dan".
        combinedUsers.element.orEmpty().forEach { user ->
            if (user.userName.startsWith(keyword, true) && user.isActive) {
                when (user.userType) {
                    1 -> {
                        searchedUsers.add(
                            MentionBaseData(
                                itemId = user.userID,
                                dataName = user.userName,
                                dataType = 1,
                                roleCheck = user.roleCheck
                            )
                        )
                    }
                    2 -> {
                        searchedGroups.add(
                            MentionBaseData(
                                itemId = user.userID,
                                dataName = user.userName,
                                dataType = 2,
                                dataMomo = user.description.orEmpty()
                            )
                        )
                    }
                    5 -> {
                        searchedTeams.add(
                            MentionBaseData(
                                itemId = user.userID,
                                dataName = user.userName,
                                dataType = 5
                            )
                        )
                    }
                }
            }
        }
        itemList.addAll(searchedReservedMentions)

        if (searchedUsers.isNotEmpty()) {
            // The header is added only for a blank keyword, so a typed search shows a flat list.
            // An empty users section gets no header at all.
            if (keyword.isBlank()) {
                itemList.add(
                    MentionBaseData(
                        dataType = -1,
                        categoryTitleResId = R.string.user_in_channel
                    )
                )
            }
            itemList.addAll(searchedUsers)
        }
        // Outside a channel with an empty keyword, the list ends after the users and leaves out
        // teams and groups. A keyword made only of spaces is blank but not empty, so it goes on to
        // the sections below.
        if (!isChannel && keyword.isEmpty()) {
            mediator.postValue(itemList)
            return
        }
        // Teams and groups appear only when their flags are set, and teams always come before
        // groups whatever their names.
        if (searchedTeams.isNotEmpty() && isTeam) {
            if (keyword.isBlank()) {
                itemList.add(
                    MentionBaseData(
                        dataType = -1,
                        categoryTitleResId = R.string.team
                    )
                )
            }
            itemList.addAll(searchedTeams)
        }

        if (searchedGroups.isNotEmpty() && isGroup) {
            if (keyword.isBlank()) {
                itemList.add(
                    MentionBaseData(
                        dataType = -1,
                        categoryTitleResId = R.string.group
                    )
                )
            }
            itemList.addAll(searchedGroups)
        }
        mediator.postValue(itemList)
    }
}
