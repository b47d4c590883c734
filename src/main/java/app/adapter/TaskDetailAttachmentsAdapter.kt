/*
 * Shows TaskDetailAttachmentsCategory items, one row per item inflated from AttachmentBindingBase.
 * The diff callback matches rows by full equality and treats contents as unchanged when baseId
 * matches. Each holder receives the constructor's listener, and binding passes it the category at
 * its position. Items of another type make the casts throw.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.AttachmentBindingBase
import io.swit.base.database.model.TaskDetailAttachmentsCategory

class TaskDetailAttachmentsAdapter constructor(private val listener: ViewHolderBindListener) :
    BaseListAdapter<Any>(AttachmentsCategoryDiffCallback()) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.measuredWidth
        super.onAttachedToRecyclerView(recyclerView)
    }

    class AttachmentsCategoryDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Identity requires whole-object equality, so a category with any changed value counts
            // as a new item rather than an updated one.
            return (oldItem as TaskDetailAttachmentsCategory) == (newItem as TaskDetailAttachmentsCategory)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // This is asked only for pairs that areItemsTheSame found equal, and it then compares
            // baseId alone.
            return (oldItem as TaskDetailAttachmentsCategory).baseId == (newItem as TaskDetailAttachmentsCategory).baseId
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<*>,
        position: Int
    ) {
        // A null item skips binding. A non-null item of another type makes this cast throw.
        val item = getItem(position) as TaskDetailAttachmentsCategory?
        item?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*> {
        val itemImpBinding = AttachmentBindingBase.inflate(
            LayoutInflater.from(parent.context), parent
        )

        // The adapter hands the same listener to every holder it creates.
        return AttachmentsCategoryViewHolder(itemImpBinding, listener)
    }


    class AttachmentsCategoryViewHolder constructor(
        binding: AttachmentBindingBase,
        listener: ViewHolderBindListener
    ) :
        BindingViewHolder<AttachmentBindingBase>(binding, listener = listener)
}
