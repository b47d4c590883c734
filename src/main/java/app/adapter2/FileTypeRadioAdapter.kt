/*
 * Shows FileType choices with a radio button in each row, built on SelectAdapter. SelectAdapter
 * receives the diff callback and the bind listener, and this class only supplies the row holder
 * through createBinding.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.DiffUtil
import app.R
import app.binding.ViewHolderBindListener
import app.binding.BindingRadioViewHolder
import app.binding.BindingViewHolder
import app.databinding.FileTypeBinding2
import app.select.base.SelectAdapter
import io.swit.base.database.model.FileType

class FileTypeRadioAdapter(private val bindListener: ViewHolderBindListener) : SelectAdapter<BindingViewHolder<FileTypeBinding2>, FileType>(
    diffCallback,
    bindListener
) {


    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<FileType>() {
            // Both checks use equals, so an edited FileType is not recognized as the same item and
            // is diffed as a removal plus an insertion.
            override fun areItemsTheSame(oldItem: FileType, newItem: FileType): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: FileType, newItem: FileType): Boolean = oldItem == newItem
        }
    }

    inner class FileTypeRadioHolder(binding: FileTypeBinding2, listener: ViewHolderBindListener) :
        BindingRadioViewHolder<FileTypeBinding2>(binding, listener) {
        /**
         * The row layout must contain a RadioButton with id selectRadio. It is looked up by id on
         * every call rather than cached.
         */
        override fun getActionView(): RadioButton {
            return itemView.findViewById<RadioButton>(R.id.selectRadio)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): BindingViewHolder<FileTypeBinding2> {
        val binding =
                FileTypeBinding2.inflate(LayoutInflater.from(parent.context), parent)
        return FileTypeRadioHolder(binding, bindListener)
    }

}
