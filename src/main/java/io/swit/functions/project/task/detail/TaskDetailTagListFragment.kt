/*
 * Shows the tags of one task as a checkable list, and lets the user add and remove tags, search
 * them and create new ones. Tapping a row flips its checkbox, and the new state decides whether
 * the view model adds or removes that tag. A submitted search and a successful tag creation both
 * call combineTags with the stored search text and the view model's checked and full tag lists.
 * The two observers must be registered before getTags runs so that the results reach them.
 */
package io.swit.functions.project.task.detail

import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskTag
import io.swit.common.helpers.DialogHelper
import io.swit.common.interfaces.EmojiListHost
import io.swit.common.interfaces.EmojiSearchHandler
import io.swit.common.interfaces.ScreenView
import io.swit.core.AppContainer
import io.swit.functions.project.task.detail.adapter.TagListAdapter
import io.swit.viewmodels.TaskDetailViewModel
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskDetailTagListFragment : BaseFragment(), ScreenView, ViewHolderBindListener, EmojiSearchHandler, EmojiListHost{

    override fun getLayoutId(): Int? = R.layout.fragment_task_detail_tag
    private val navArgsInstance: TaskDetailTagListArgs by navArgs()
    private val viewModelInstance: TaskDetailViewModel by viewModel()
    /**
     * Built lazily with this fragment as its bind listener, so onViewHolderBind receives each row
     * the adapter binds.
     */
    private val tagAdapter: TagListAdapter by lazy { TagListAdapter(this) }

    /**
     * Stays false until the first submitted search, after which every list update scrolls back to
     * the top.
     */
    private var hasSearchQuery: Boolean = false
    /**
     * Used both as the filter keyword for combineTags and as the prefilled text of the add-tag
     * dialog.
     */
    private var searchText: String = ""

    override fun initView() {
        super.initView()

        requireView().findViewById<View>(R.id.addTagLay).onClick {
            showAddTagDialog()
        }

        requireView().findViewById<RecyclerView>(R.id.tagRecycler).adapter = tagAdapter

        // Only a success result updates the list; the scroll runs in the submitList callback,
        // after the new list has been applied.
        viewModelInstance.tagsObserver.observe(viewLifecycleOwner) {
            when(it){
                is ResultState.OnSuccess ->
                    tagAdapter.submitList(it.response) {
                        if (hasSearchQuery)
                            requireView().findViewById<RecyclerView>(R.id.tagRecycler).scrollToPosition(0)
                    }
                else -> {}
            }
        }

        viewModelInstance.createObserver.observe(viewLifecycleOwner){
            when(it){
                is ResultState.OnSuccess -> {
                    // A null allTags counts as no match. A created tag whose ID is already in
                    // allTags raises an alert instead of recomputing the list.
                    val existTag = viewModelInstance.allTags?.any { t->
                        t.tagID == it.response.tagID
                    } ?: false
                    if (existTag)
                        DialogHelper.showAlert(requireContext(), R.string.all_sorry, R.string.err_already_use)
                    else
                        combineSelectedTags()
                }
                is ResultState.OnRemoteError -> {
                    DialogHelper.showAlert(requireContext(), R.string.all_sorry, R.string.err_task_special_text)
                }
                else -> {}
            }
        }

        viewModelInstance.getTags(navArgsInstance.workspaceId,
            navArgsInstance.projectId,
            navArgsInstance.sectionId,
            navArgsInstance.taskId)
    }

    override fun onViewHolderBind(
        holder: BindingViewHolder<out ViewDataBinding>,
        _item: Any
    ) {
        when(holder){
            is TagListAdapter.ItemHolder -> {
                if (_item is TaskTag){
                    val listCB = holder.itemView.findViewById<AppCompatCheckBox>(R.id.chkListCb)
                    // The listener is set again on each bind, so the closure always refers to the
                    // item currently shown in that row.
                    holder.itemView.findViewById<ConstraintLayout>(R.id.contentLay).onClick {
                        // Taps are ignored while AppContainer reports busy. Otherwise the checkbox
                        // is flipped first, and its new value picks addTag or removeTag.
                        if (!AppContainer.shared.isBusy) {
                            listCB.isChecked = !listCB.isChecked
                            if (listCB.isChecked) viewModelInstance.addTag(
                                navArgsInstance.workspaceId,
                                navArgsInstance.projectId,
                                navArgsInstance.taskId,
                                _item.tagID
                            )
                            else viewModelInstance.removeTag(
                                navArgsInstance.workspaceId,
                                navArgsInstance.projectId,
                                navArgsInstance.taskId,
                                _item.tagID
                            )
                        }
                    }
                }
            }
        }
    }

    override fun menuIds(): Array<Int> = arrayOf(R.menu.menu_search)

    override fun onSearchChanged(query: String?) {
    }

    /**
     * A null query is stored as an empty string before the list is recombined.
     */
    override fun onSearchSubmitted(query: String?) {
        hasSearchQuery = true
        searchText = query ?: ""
        combineSelectedTags()
    }

    override fun onSearchCleared() {
    }

    override fun onBackPressed(): Boolean = true

    private fun showAddTagDialog(){
        MaterialDialog.Builder(requireContext())
            .negativeText(R.string.all_cancel)
            .positiveText(R.string.mob_create)
            .title(R.string.task_add_tag)
            .inputType(InputType.TYPE_CLASS_TEXT)
            .inputRange(0, 30)
            .input(
                getString(R.string.task_tag_name),
                searchText.substring(0, if(searchText.length > 30) 30 else searchText.length)
            ) { _, sequence ->
                viewModelInstance.createTag(
                    navArgsInstance.workspaceId,
                    navArgsInstance.projectId,
                    navArgsInstance.taskId,
                    sequence.toString().trim()
                )
            }
            .dismissListener { closeScreen() }
            .backgroundColorRes(R.color.bg_dialog)
            .build().apply {
                inputEditText?.run {
                    showKeyboardDelayed(this, 150L)
                    // Replaces any existing input filters with a hard 30-character limit, on top
                    // of inputRange.
                    filters = arrayOf(InputFilter.LengthFilter(30))
                }
                show()
            }
    }

    /**
     * Null checked or full tag lists are passed as empty lists.
     */
    private fun combineSelectedTags(){
        viewModelInstance.combineTags(
            searchKeyword = searchText,
            checkedTags = viewModelInstance.checkedTags ?: emptyList(),
            allTags = viewModelInstance.allTags  ?: emptyList()
        )
    }
}
