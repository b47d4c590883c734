/*
 * Lets the user pick one tag, or the all-tags row, as the task filter, then hands the choice back
 * to the caller and closes. Tag lists come from a view model shared with the activity and go to
 * the adapter, which calls onViewHolderBind for each row. Selection state lives in three fields:
 * the chosen tag, the all-tags row view and the checked tag row view. The click handlers use those
 * views to uncheck the previous radio. Each click publishes the selection as a fragment result
 * under a fixed request key, then navigates up after a short delay, while toolbar search text sets
 * the view model's search query.
 */
package io.swit.functions.project.task.filter

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import io.swit.base.database.model.ProjectTag
import io.swit.base.database.model.TagOrProject
import app.taskfilter.internal.TaskFilterTagAdapter
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.ToolbarHandler
import io.swit.viewmodels.TaskFilterViewModel
import app.utils.onClick
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TaskFilterAboutTagFragment : BaseFragment(),
    ToolbarHandler,
    ChoiceProvider,
    ViewHolderBindListener {

    override var layoutResource: Int? = R.layout.fragment_task_filter_about_tag
    private val viewModel: TaskFilterViewModel by sharedViewModel()

    private val tagAdapter by lazy {
        TaskFilterTagAdapter(this)
    }

    private var allTagView: View? = null
    private var selectedTagView: View? = null
    private var selectedTag: ProjectTag? = null

    override fun initView() {
        super.initView()

        // The starting selection is read under the same key that setTaskTag writes, so a missing
        // argument means the all-tags row starts checked.
        selectedTag = arguments?.getParcelable("selected_task_tag_filter")

        tagRecycler.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        tagRecycler.adapter = tagAdapter

        // The empty view shows when the list is null or empty, and once the diff is applied the
        // list scrolls to the top so each new search result starts at its first row.
        viewModel.tagsLiveData.observe(this) { tags ->
            emptyView.visibility = if (tags.isNullOrEmpty()) View.VISIBLE else View.GONE
            emptyDesc.text = getString(R.string.all_no_tag)
            tagAdapter.submitList(tags) {
                tagRecycler.scrollToPosition(0)
            }
        }

        // Resets any query left in the shared view model by an earlier screen.
        onSearchCleared()
    }

    // The toolbar search text is the tag search query.
    override fun setToolbarTitle(text: String) {
        // An empty text becomes null, so clearing the search box and never searching leave the
        // same query state.
        viewModel.tagsSearchLiveData.value = if (text.isNullOrEmpty()) {
            null
        } else {
            text
        }
    }

    /**
     * The toolbar offers only the search menu.
     */
    override val choices: Array<Int> get() {
        return arrayOf(R.menu.menu_search)
    }

    private fun onSearchCleared() {
        viewModel.tagsSearchLiveData.value = null
    }

    /**
     * Rows are recycled, so every bind sets the radio from selectedTag instead of trusting what
     * the view showed before; viewType 1 marks the all-tags row.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder is TaskFilterTagAdapter.TaskFilterTagViewHolder && _item is TagOrProject) {

            // "모든 태그"
            if (_item.viewType == 1) {
                allTagView = holder.itemView
                holder.itemView.tagRadio.isChecked = selectedTag == null
                holder.itemView.tagRadio.text = getString(R.string.my_taskcard_sort_tag)
                holder.itemView.tagRadioLay.onClick {
                    holder.itemView.tagRadio.isChecked = true
                    selectedTagView?.tagRadio?.isChecked = false
                    selectedTagView = null
                    selectedTag = null
                    setTaskTag()
                }
            } else {
                holder.itemView.tagRadio.text = _item.name
                holder.itemView.tagRadio.isChecked =
                    selectedTag != null && _item.tag != null && selectedTag!!.tagID == _item.tag!!.tagID
                if (holder.itemView.tagRadio.isChecked) {
                    selectedTagView = holder.itemView
                    selectedTag = _item.tag
                } else if (selectedTagView == holder.itemView) {
                    selectedTagView = null
                }

                holder.itemView.tagRadioLay.onClick {
                    // Clicking the row that is already checked skips the toggle but still
                    // publishes the result and leaves.
                    if (holder.itemView != selectedTagView) {
                        selectedTagView?.tagRadio?.isChecked = false
                        holder.itemView.tagRadio.isChecked = !holder.itemView.tagRadio.isChecked
                        if (holder.itemView.tagRadio.isChecked) {

                            // "모든 태그"
                            allTagView?.tagRadio?.isChecked = false
                            selectedTagView = holder.itemView
                            selectedTag = _item.tag
                        }
                    }

                    setTaskTag()
                }
            }
        }
    }

    /**
     * The result carries selectedTag, which is null when the all-tags row was chosen; navigateUp
     * then runs 150 ms later on the main thread.
     */
    private fun setTaskTag() {
        setFragmentResult(
            "REQUEST_KEY_SELECTED_TAG",
            bundleOf("selected_task_tag_filter" to selectedTag)
        )

        // 선택한 뒤 잠깐의 시간 기다렸다가, 뒤로 가기
        Handler(Looper.getMainLooper()).postDelayed(
            Runnable {
                navigateUp()
            },
            150
        )
    }

    // Setting the search to null asks for the unfiltered tag list.
    override fun refresh() {
        onSearchCleared()
    }

    override fun showToolbar() {}

    override fun hideToolbar() {}
}

// Row views of the tag list
private val View.tagRadio: AppCompatRadioButton
    get() = findViewById(R.id.tagRadio)

/**
 * Like tagRadio, this searches the given row view on every access, so it works on whichever row a
 * recycled view currently holds.
 */
private val View.tagRadioLay: ConstraintLayout
    get() = findViewById(R.id.tagRadioLay)

// View lookups that the kotlin-android-extensions plugin generated for fragment_task_filter_about_tag
private val androidx.fragment.app.Fragment.emptyDesc get() = requireView().findViewById<android.widget.TextView>(R.id.emptyDesc)
private val androidx.fragment.app.Fragment.emptyView get() = requireView().findViewById<android.widget.LinearLayout>(R.id.emptyView)
/**
 * These go through requireView, so reading them before the view exists or after it is destroyed
 * throws.
 */
private val androidx.fragment.app.Fragment.tagRecycler get() = requireView().findViewById<RecyclerView>(R.id.tagRecycler)
