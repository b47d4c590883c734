/*
 * Tells DiffUtil how to compare companies: rows match by cmpID, and a matched row is redrawn only
 * when full equality fails.
 */
package companylist

import androidx.recyclerview.widget.DiffUtil
import io.swit.base.database.model.Company

class CompanyDiffCallback : DiffUtil.ItemCallback<Company>() {
    override fun areItemsTheSame(
        oldItem: Company,
        newItem: Company
    ): Boolean {
        return oldItem.cmpID == newItem.cmpID
    }

    override fun areContentsTheSame(
        oldItem: Company,
        newItem: Company
    ): Boolean {
        return oldItem == newItem
    }
}
