/*
 * Observer that recolors the filter icon and its border depending on whether a filter is active,
 * then reloads the shown members for the current team.
 */
package io.swit.functions.member

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import io.swit.R

internal class FilterIconTintObserver(private val fragment: MemberListFragment) : (Boolean) -> Unit {
    override fun invoke(isChange: Boolean) {
        // When isChange is true, the icon and the border both use blueLight; otherwise each uses
        // its own gray.
        val filterIconColor =
            if (isChange) R.color.blueLight else R.color.iconTintGray
        val filterBgColor =
            if (isChange) R.color.blueLight else R.color.filterBorderGray
        val tint = ContextCompat.getColor(
            fragment.requireContext(),
            filterIconColor
        )
        fragment.requireView().findViewById<ImageView>(R.id.img_filter).setColorFilter(tint)
        fragment.requireView().findViewById<View>(R.id.filterBorderVIew).backgroundTintList =
            ContextCompat.getColorStateList(
                fragment.requireView().findViewById<View>(R.id.filterBorderVIew).context,
                filterBgColor
            )
        // Runs after the recolor and reloads with whatever team ID the team view model currently
        // reports.
        fragment.showFilteredMembers(fragment.teamViewModel.getCurrentTeamID())
    }
}
