/*
 * Shows in the header how many attachments there are out of 5, then hands the Asset items to the
 * fragment's adapter.
 */
package io.swit.functions.setting

import android.widget.TextView
import io.swit.R
import io.swit.base.database.model.Asset

/** Updates the attachment count header and submits the list to the adapter. */
private class FeedbackContactSupportListUpdater(
    private val fragment: FeedbackContactSupportFragment
) : Function1<ArrayList<*>, Unit> {
    override fun invoke(list: ArrayList<*>) {
        fragment.requireView().findViewById<TextView>(R.id.header)
            .setText(
                fragment.getString(R.string.title_added_so_far).toString() +
                        " " +
                        list.size +
                        "/5"
            )
        // Elements that are not Asset are dropped here but still counted in the header size above.
        fragment.assetAdapter.submitList(list.filterIsInstance<Asset>())
    }
}
