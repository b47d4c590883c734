/*
 * Shows FileType values in a single-layout list. Each row is a FileTypeHolder built from
 * FileTypeBinding and wired to the adapter's listener.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.ViewDataBinding
import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.FileTypeBinding
import io.swit.base.database.model.FileType

class FileTypeAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<FileType>(
        diffCallback
    ) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<FileType>() {
            // Identity and contents both use equals, so a FileType whose fields change is treated
            // as a removed row plus an inserted one, not as an updated row.
            override fun areItemsTheSame(oldItem: FileType, newItem: FileType): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: FileType, newItem: FileType): Boolean =
                oldItem == newItem
        }
    }

    inner class FileTypeHolder(binding: FileTypeBinding, listener: ViewHolderBindListener) :
        BindingViewHolder<FileTypeBinding>(binding, listener = listener)

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        /**
         * Null items are skipped. The cast only widens the holder's binding type to a star
         * projection before bind is called.
         */
        getItem(position)?.let {
            (holder as BindingViewHolder<*>).bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        val binding =
            FileTypeBinding.inflate(LayoutInflater.from(parent.context), parent)
        return FileTypeHolder(binding, listener)
    }
}
