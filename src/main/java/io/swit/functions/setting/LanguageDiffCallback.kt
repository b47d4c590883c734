/*
 * Tells DiffUtil how to compare Language rows: an equal code means the same row, and equals
 * decides whether that row must be rebound.
 */
package io.swit.functions.setting

import androidx.recyclerview.widget.DiffUtil
import io.swit.base.database.model.Language

class LanguageDiffCallback : DiffUtil.ItemCallback<Language>() {
    override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean {
        return oldItem.code == newItem.code
    }

    override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean {
        return oldItem == newItem
    }
}
