/*
 * Shows empty-state rows built from EmptyData, each inflated through SwitButtonBinding2.
 * createEmptyItem only builds the EmptyData, so the caller still has to submit it to the adapter
 * for a row to appear. Rows are diffed by full equality, so any change of tag or text replaces the
 * row.
 */
package app.workspace.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.SwitButtonBinding2
import io.swit.SwitApplication

class EmptyStateAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<EmptyData>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return EmptyStateViewHolder(
            SwitButtonBinding2.inflate(LayoutInflater.from(parent.context), parent),
            listener
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    fun createEmptyItem(keyword: String?, type: Int): EmptyData {
        // A non-empty keyword wins over type. createEmptyItem("ab", 1) gives the
        // "empty_search_member" tag, while createEmptyItem(null, 2) and createEmptyItem("", 2)
        // both give "empty_team".
        val data = if (keyword.isNullOrEmpty()) {
            // type 1: group, 2: team, anything else: member
            val empty = when (type) {
                1 -> SwitApplication.context.getString(2132017697)
                2 -> SwitApplication.context.getString(2132017701)
                else -> SwitApplication.context.getString(2132019235)
            }
            // Inside its own initializer this when still reads the type parameter, because the new
            // local only shadows it once the declaration is complete.
            val type = when (type) {
                1 -> "empty_group"
                2 -> "empty_team"
                else -> "empty_member"
            }
            EmptyData(type, empty)
        } else {
            EmptyData(
                "empty_search_member",
                SwitApplication.context.getString(2132019234)
            )
        }
        return data
    }

    companion object {
        /**
         * The value 0 matches neither branch in createEmptyItem, so it yields the member tag and
         * text.
         */
        const val TYPE_DEFAULT = 0

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<EmptyData>() {
            override fun areItemsTheSame(
                oldItem: EmptyData,
                newItem: EmptyData
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: EmptyData,
                newItem: EmptyData
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    class EmptyStateViewHolder(binding: SwitButtonBinding2, listener: ViewHolderBindListener) :
        BindingViewHolder<SwitButtonBinding2>(binding, listener = listener)

}
