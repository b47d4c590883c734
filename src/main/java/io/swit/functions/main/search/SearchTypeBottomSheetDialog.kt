/*
 * Shows a bottom sheet of checkable search-filter options, and the options it lists depend on an
 * integer list type taken from the arguments. The edited SearchFilterType goes back through a
 * fragment result. The incoming filter is copied, and its stored choices seed the adapter's
 * selection. Each selection change is written back as id-label pairs into the property that
 * SearchFilterType.getProperty returns for the list type. Rows are bound here through
 * ViewHolderBindListener, so checkbox state always comes from the adapter. Only the action button
 * publishes the result, under the key searchFilterType.
 */
package io.swit.functions.main.search

import io.swit.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BindingViewHolder
import app.binding.HorizontalDividerDecoration
import app.binding.ViewHolderBindListener
import app.compat.setTextColorRes
import app.databinding.ListItemBinding2
import app.search.adapter.SearchResultAdapter2
import app.select.base.SelectAdapter
import app.utils.colorStateListOf
import app.utils.onClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.swit.base.database.model.SearchFilterType
import kotlin.reflect.KMutableProperty1

class SearchTypeBottomSheetDialog() : BottomSheetDialogFragment(), ViewHolderBindListener {

    // Kept in the arguments, so the framework's recreation (no-arg constructor) keeps the list type.
    constructor(listType: Int) : this() {
        arguments = bundleOf("listType" to listType)
    }

    /**
     * Set in onCreateView, and read nullably inside the selection observer.
     */
    private var binding : ListItemBinding2? = null

    val checkedItems = mutableMapOf<String, String>()

    private val adapter = SearchResultAdapter2(this)
    /**
     * Edited in place by the selection observer and sent back as the result; it starts empty when
     * no filter is passed in.
     */
    private var selectedFilter = SearchFilterType()

    /**
     * Assigned in onCreateView before any makeCheckType call, so reading it any earlier throws.
     */
    private lateinit var typeMap: Map<String, String>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Opens the sheet fully expanded rather than peeking, and keeps it draggable.
        dialog?.let { fragment ->
            (fragment as? BottomSheetDialog)?.behavior?.apply {
                isDraggable = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        arguments?.let { bundle ->
            bundle.getParcelable<SearchFilterType>("searchFilterType")?.let {
                // Property sets below go to this copy, not to the parcelled instance.
                selectedFilter = it.copy()
            }
        }

        // Maps each filter key to its localized label, and a key missing here is both shown and
        // stored with an empty string.
        typeMap = mapOf(
            "chat" to getString(R.string.chat_post),
            "idea" to getString(R.string.idea_post),
            "msg_cmt" to getString(R.string.msg_comment),
            "idea_cmt" to getString(R.string.idea_comment),
            "done" to getString(R.string.done),
            "undone" to getString(R.string.undone),
            "cmt" to getString(R.string.comment),
            "image" to getString(R.string.message_image),
            "video" to getString(R.string.message_video),
            "doc" to getString(R.string.message_doc),
            "pdf" to getString(R.string.message_pdf),
            "spred" to getString(R.string.message_sheet),
            "pres" to getString(R.string.message_pres),
            "comp" to getString(R.string.message_compressed),
            "file" to getString(R.string.message_file),
        )

        binding = ListItemBinding2.inflate(inflater, container, false).apply {
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recycler.layoutManager = layoutManager
            recycler.adapter = adapter
            val dividerHeight: Float = resources.getDimension(R.dimen.divider_height)
            val dividerColor: Int = ContextCompat.getColor(requireContext(), R.color.divider_color)
            val decoration: HorizontalDividerDecoration = HorizontalDividerDecoration(dividerHeight, dividerColor, true)
            recycler.addItemDecoration(decoration)
            // On each selection change, the title and its drawable switch to the disable colors
            // when nothing is selected. The property for this list type is then rewritten; for
            // example, selecting only chat stores [(chat, its chat_post label)].
            adapter.selectionLiveData.observe(viewLifecycleOwner) { selectedItemIds ->
                binding?.titleView?.setTextColorRes(if(selectedItemIds.isEmpty()) R.color.sellist_color_title_filter_disable else R.color.sellist_color_title_filter_enable_text)
                binding?.titleView?.setCompoundDrawableTintList(colorStateListOf(requireContext(), if(selectedItemIds.isEmpty()) R.color.sellist_color_title_filter_disable else R.color.sellist_color_title_filter_enable))
                val property = SearchFilterType.getProperty(getListType())
                (property as KMutableProperty1<SearchFilterType, List<Pair<String, String>>>).set(selectedFilter, selectedItemIds.map { id -> id to (typeMap[id] ?: "") })
            }
            // Restores the ids already stored for this list type, so their checkboxes start
            // ticked.
            adapter.addSelectedIds(SearchFilterType.getProperty(getListType()).get(selectedFilter).map { it.first })
            // 1: message types, 3: task states, 4: file types
            adapter.submitList(
                when (getListType()) {
                    1 -> {
                        listOf(
                            makeCheckType("chat"),
                            makeCheckType("idea"),
                            makeCheckType("msg_cmt"),
                            makeCheckType("idea_cmt"),
                        )
                    }

                    3 -> {
                        listOf(
                            makeCheckType("done"),
                            makeCheckType("undone"),
                            makeCheckType("cmt")
                        )
                    }

                    4 -> {
                        listOf(
                            makeCheckType("image"),
                            makeCheckType("video"),
                            makeCheckType("doc"),
                            makeCheckType("pdf"),
                            makeCheckType("spred"),
                            makeCheckType("pres"),
                            makeCheckType("comp"),
                            makeCheckType("file")
                        )
                    }
                    else -> emptyList()
                }
            )

            titleView.onClick {
                // Clearing empties the selection, so the observer stores an empty list for this
                // type.
                adapter.clearSelection()
            }
            actionView.onClick {
                // Only this path posts a result, and closing the sheet any other way posts none.
                setFragmentResult("searchFilterType", bundleOf("searchFilterType" to selectedFilter))
                dismiss()
            }
        }
        return binding?.rootLayout
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        (_item as SelectAdapter.SelectableItem).let { selectable ->
            val checkBox = holder.itemView.findViewById<AppCompatCheckBox>(R.id.checkBoxItemBox)
            // The checked state is recomputed from the adapter on every bind, so recycled views
            // show the right value.
            checkBox.isChecked = adapter.isSelected(selectable.id)
            holder.itemView.onClick {
                // Toggling changes the adapter's selection, which triggers the observer set up in
                // onCreateView.
                adapter.toggleSelection(selectable.id)
            }
        }
    }

    /**
     * Pairs the key with its label from typeMap, so it needs the assignment in onCreateView to
     * have run first.
     */
    private fun makeCheckType(key: String): FilterCheckType {
        return FilterCheckType(key, typeMap[key] ?: "")
    }

    /**
     * Throws if the fragment has no arguments; a missing listType reads as 0, and that falls to
     * the branch that shows no rows.
     */
    fun getListType(): Int {
        return requireArguments().getInt("listType")
    }

    /**
     * A selectable option whose id is its key; equality and hash use key and text together.
     */
    class FilterCheckType(val key: String, val text: String): SelectAdapter.SelectableItem {
        override val id: String
            get() = key

        override fun toString(): String {
            return "FilterCheckType(key=$key, text=$text)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FilterCheckType) return false

            if (key != other.key) return false
            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + text.hashCode()
            return result
        }
    }

    /**
     * Applies the app's bottom sheet style to this dialog.
     */
    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets checkedItems whenever the view is torn down.
        checkedItems.clear()
    }
}
