/*
 * Switches the archived-channel browse screen between its placeholders and the list, using the
 * paged items it was built with and the fragment's current search keyword. If the list is empty,
 * the icon and message depend on whether a keyword is set. The archivedNoMoreText block is then
 * shown, and the archivedFailedNet block appears only when the device is offline. If the list has
 * items, both blocks are hidden. The smartRefreshError layout is hidden in every case.
 */
package app.channel

import io.swit.R
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagedList

import io.swit.functions.channel.browse.BrowseArchivedChannelFragment

import app.utils.NetworkReceiver

class ArchivedEmptyStateRunnable(val fragment: BrowseArchivedChannelFragment,val items: PagedList<*>)
    : Runnable {
    override fun run() {
        // A detached fragment has no context, so the whole run is skipped and every view stays as
        // it was.
        fragment.context?.let {
            if (items.isEmpty()) {
                fragment.view?.findViewById<ImageView>(R.id.iv_failPage)?.let { icon ->
                    icon.setImageResource(
                        if (!fragment.fragmentAdapter.searchKeyword().isNullOrEmpty()) {
                            R.drawable.ic_no_search_result
                        } else
                            R.drawable.ic_empty_archived_channels
                    )
                }
                fragment.view?.findViewById<TextView>(R.id.tv_failMessage)?.let { desc ->
                    desc.setText(
                        if (fragment.fragmentAdapter.searchKeyword().isNullOrEmpty()) {
                            R.string.HN_NoArchivesHere
                        } else {
                            R.string.HN_NoSearchResult
                        }
                    )
                }

                val isNetworkOk = NetworkReceiver.helper.isOnline(it)
                fragment.view?.findViewById<LinearLayout>(R.id.archivedNoMoreText)
                    ?.visibility = View.VISIBLE
                fragment.view?.findViewById<ConstraintLayout>(R.id.archivedFailedNet)
                    ?.visibility = if (isNetworkOk) View.GONE else View.VISIBLE
            } else {//否则需要隐藏两个static的view
                fragment.view?.findViewById<LinearLayout>(R.id.archivedNoMoreText)?.visibility = View.GONE
                fragment.view?.findViewById<ConstraintLayout>(R.id.archivedFailedNet)
                    ?.visibility = View.GONE
            }
            fragment.view?.findViewById<ConstraintLayout>(R.id.smartRefreshError)
                ?.visibility = View.GONE
        }
    }
}
