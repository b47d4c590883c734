/*
 * Shows the users who can be collaborators on a task as a checkbox list and sends the user's
 * changes in one step. UserViewModel feeds three streams: the list shown by CollaboratorAdapter,
 * the ids already on the task, and the user objects. The last two are cached here for search. Each
 * bind sets a row's checkbox, and each row tap records the change in addedIds or removedIds. The
 * done button sends the queued additions and removals, and a result from either call navigates
 * back.
 */
package io.swit.functions.project.task.detail

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import io.swit.base.database.model.User
import io.swit.common.interfaces.EmojiListHost
import io.swit.common.interfaces.EmojiSearchHandler
import io.swit.common.interfaces.ScreenView
import io.swit.functions.project.task.detail.adapters.CollaboratorAdapter
import app.utils.onClick
import io.swit.viewmodels.UserViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TaskDetailCollaboratorFragment : BaseFragment(), EmojiSearchHandler, EmojiListHost, ScreenView,
    ViewHolderBindListener {
    override val layoutId: Int? = R.layout.fragment_task_detail_collaborator
    private val userViewModel by lazy { getViewModel(UserViewModel::class, null, null) }
    private val navArgs by navArgs<CollaboratorArgs>()
    /**
     * Latest ids from collaboratorsIdsLiveData; a user in this list counts as already on the task
     * when rows are bound and toggled.
     */
    private var collaboratorIds = listOf<String>()
    /**
     * Latest users from collaboratorsUserListLiveData, kept so onSearchQuery can regroup them
     * without a reload.
     */
    private var collaboratorUsers = listOf<User>()
    /**
     * Section titles read from resources in onViewCreated; they are set before reloadData runs
     * there, so the view model gets the real titles rather than empty strings.
     */
    private var membersTitle = ""
    private var followerTitle = ""
    override fun keepsMenu() = true
    /**
     * No search menu when navArgs.from is "mytask"; every other value shows menu_search.
     */
    override fun getMenuIds(): Array<Int> = if (navArgs.from == "mytask") {
        emptyArray()
    } else {
        arrayOf(R.menu.menu_search)
    }

    /**
     * Pending changes not yet sent: ids to add, and ids already on the task to remove.
     */
    private val addedIds = arrayListOf<String>()
    private val removedIds = arrayListOf<String>()
    override fun onViewCreated() {
        super.onViewCreated()
        membersTitle = getString(R.string.prj_members)
        followerTitle = getString(R.string.task_follower)
        val doneBtn = view?.findViewById<Button>(R.id.doneBtn)!!
        // Pad the list so its last items stay clear of the done button
        if (ViewCompat.isLaidOut(doneBtn) && !doneBtn.isLayoutRequested) {
            view?.findViewById<RecyclerView>(R.id.recycler)!!.setPadding(0, 0, 0,
                view?.findViewById<Button>(R.id.doneBtn)!!.measuredHeight + resources.getDimension(R.dimen.double_spacing)
                    .toInt())
        } else {
            // Before the button's first layout its measured height is not final, so the padding
            // waits for the next layout pass.
            doneBtn.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removed on its first call so the padding is applied once, not on every later
                    // layout.
                    v.removeOnLayoutChangeListener(this)
                    view?.findViewById<RecyclerView>(R.id.recycler)!!.setPadding(0, 0, 0,
                        view?.findViewById<Button>(R.id.doneBtn)!!.measuredHeight + resources.getDimension(R.dimen.double_spacing)
                            .toInt())
                }
            })
        }
        adapter = CollaboratorAdapter(this)
        view?.findViewById<RecyclerView>(R.id.recycler)!!.run {
            adapter = this@TaskDetailCollaboratorFragment.adapter
        }
        // Each new list replaces the adapter's contents; a null value is ignored.
        userViewModel.collaboratorsListLiveData.tom(this) {
            it?.let { adapter.submitList(it) }
        }
        userViewModel.collaboratorsIdsLiveData.observe(this) {
            onCollaboratorIdsChanged(it)
        }
        userViewModel.collaboratorsUserListLiveData.observe(this) {
            onCollaboratorUsersChanged(it)
        }
        // Both results return to the previous screen, whatever value they carry.
        userViewModel.removeCollaboratorLiveData.tom(this) {
            navigateBack()
        }
        userViewModel.addCollaboratorLiveData.tom(this) {
            navigateBack()
        }
        // Runs after the titles are read and all observers are in place.
        reloadData()
        doneBtn.onClick {
            // Ids are joined into one string with a single separator character, e.g. addedIds [u1,
            // u2] becomes u1 and u2 with that character between them. Additions and removals are
            // separate calls, so one tap can send both.
            if (addedIds.isNotEmpty())
                userViewModel.addCollaborator(navArgs.taskId,
                    navArgs.from,
                    navArgs.projectId,
                    addedIds.joinToString(separator = "\u2592"),
                    "flw")
            if (removedIds.isNotEmpty())
                userViewModel.removeCollaborator(navArgs.taskId,
                    navArgs.from,
                    navArgs.projectId,
                    removedIds.joinToString(separator = "\u2592"),
                    "flw")
            // Nothing changed, so no request is made and the screen closes at once.
            if (addedIds.isEmpty() && removedIds.isEmpty()) navigateBack()
        }
    }

    override fun onSearchQuery(searchedText: String?) {
        // Regroups the cached users and ids under the two titles using the query; a null query is
        // treated as empty.
        userViewModel.processProjectCollaborator(searchedText ?: "", membersTitle, followerTitle, collaboratorUsers, collaboratorIds)
    }

    override fun onTextChanged(text: String?) {
    }

    private fun onCollaboratorIdsChanged(ids: List<String>) {
        collaboratorIds = ids
    }

    private fun onCollaboratorUsersChanged(users: List<User>) {
        collaboratorUsers = users
    }

    lateinit var adapter: CollaboratorAdapter
    override fun onSearchClosed() {
    }

    override fun reloadData() {
        super.reloadData()
        // Loads with an empty query, so the first list is unfiltered.
        userViewModel.getTaskDetailCollaboratorList("", navArgs.taskId, navArgs.orgId, navArgs.from, navArgs.projectId, membersTitle, followerTitle)
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder is CollaboratorAdapter.ViewHolder) {
            val itemView = holder.itemView
            val item = _item as User
            val cb = itemView.findViewById<AppCompatCheckBox>(R.id.chkListCb)
            // The checkbox starts from the ids last delivered by the view model, adjusted by addedIds
            // and removedIds. A checked user from collaboratorIds is one already on the task.
            cb.isChecked = (collaboratorIds.any { it == item.userID } && !removedIds.contains(item.userID)) ||
                addedIds.contains(item.userID)
            itemView.onClick {
                cb.isChecked = !cb.isChecked
                if (cb.isChecked) {
                    // Checking a user whose removal is pending only drops that removal; otherwise
                    // the user is queued for adding.
                    if (removedIds.contains(item.userID)) removedIds.remove(item.userID)
                    else addedIds.add(item.userID)
                } else {
                    // Only users already on the task need a removal; a user who was only in
                    // addedIds just leaves that list. Example: with collaboratorIds [A],
                    // unchecking A puts A in removedIds, while checking then unchecking B leaves
                    // both lists empty.
                    val alreadyHas = collaboratorIds.contains(item.userID)
                    view?.findViewById<Button>(R.id.doneBtn)!!.let {
                        // Unchecking any row makes the done button visible.
                        if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
                    }
                    if (alreadyHas) {
                        removedIds.add(item.userID)
                    }
                    if (addedIds.contains(item.userID)) {
                        addedIds.remove(item.userID)
                    }
                }
                val manager = view?.findViewById<Button>(R.id.doneBtn)!!
                // Done is enabled only while a change is pending; checking A again in the example
                // above empties removedIds and disables it.
                if (removedIds.isEmpty() && addedIds.isEmpty()) {
                    manager.isEnabled = false
                } else {
                    manager.isEnabled = true
                }
            }
        }
    }
}
