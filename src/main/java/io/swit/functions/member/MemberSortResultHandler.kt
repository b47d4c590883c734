/*
 * Applies a sort choice to the member list header, then refilters the list. It first paints the
 * sort label, arrow and filter icon in the neutral icon colour and resets the card colours. Next
 * it picks the arrow for the sort direction and the label for the sort type. An unrecognised sort
 * type shows the default label. When that type's direction is up, the header is repainted in the
 * accent colour and the arrow is hidden.
 */
package io.swit.functions.member

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import io.swit.R
import io.swit.base.database.model.MemberSortResultData

internal class MemberSortResultHandler(
    private val fragment: MemberListFragment
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // A result of any other type throws here.
        val data = result as MemberSortResultData
        // Neutral styling is applied first, so every call starts from the same look, which the
        // default branch may then override.
        val blackColor = ContextCompat.getColor(fragment.requireContext(), R.color.color_icon1)
        fragment.requireView().findViewById<TextView>(R.id.sort_tv).setTextColor(blackColor)
        fragment.requireView().findViewById<ImageView>(R.id.sortIv).setColorFilter(blackColor)
        fragment.requireView().findViewById<ImageView>(R.id.sort_filter_icon).setColorFilter(blackColor)
        fragment.requireView().findViewById<MaterialCardView>(R.id.container_select).setCardBackgroundColor(
            ContextCompat.getColor(fragment.requireContext(), R.color.color_tertiary)
        )
        fragment.requireView().findViewById<MaterialCardView>(R.id.container_select).setStrokeColor(
            ContextCompat.getColor(fragment.requireContext(), R.color.color_tab_divider)
        )
        val arrowIcon = fragment.requireView().findViewById<ImageView>(R.id.sortIv)
        arrowIcon.visibility = View.VISIBLE
        // isUpSort picks the up or down arrow drawable. This runs before the default branch, which
        // may hide the arrow again.
        arrowIcon.setImageResource(
            if (data.isUpSort) R.drawable.ic_sort_up_arrow else R.drawable.ic_sort_down_arrow
        )
        val titleView = fragment.requireView().findViewById<TextView>(R.id.sort_tv)
        val title = when (data.sortType) {
            MemberSortResultData.TYPE_NAME -> fragment.getString(R.string.member_sort_by_name)
            MemberSortResultData.TYPE_JOB_TITLE -> fragment.getString(R.string.member_sort_by_job_title)
            MemberSortResultData.TYPE_LEVEL -> fragment.getString(R.string.member_sort_by_level)
            else -> {
                // Only an up direction on an unrecognised sort type switches to accent styling. A
                // down direction keeps the neutral look, with the arrow visible.
                if (data.isUpSort) {
                    val accentColor = ContextCompat.getColor(fragment.requireContext(), R.color.color_primary)
                    fragment.requireView().findViewById<TextView>(R.id.sort_tv).setTextColor(accentColor)
                    fragment.requireView().findViewById<ImageView>(R.id.sortIv).setColorFilter(accentColor)
                    fragment.requireView().findViewById<ImageView>(R.id.sortIv).visibility = View.GONE
                    fragment.requireView().findViewById<ImageView>(R.id.sort_filter_icon).setColorFilter(accentColor)
                    fragment.requireView().findViewById<MaterialCardView>(R.id.container_select).setCardBackgroundColor(
                        ContextCompat.getColor(fragment.requireContext(), R.color.color_tab_divider)
                    )
                    fragment.requireView().findViewById<MaterialCardView>(R.id.container_select).setStrokeColor(
                        ContextCompat.getColor(fragment.requireContext(), R.color.color_tab_unselected)
                    )
                }
                fragment.getString(R.string.setting_default)
            }
        }
        titleView.text = title
        // The list is refiltered with the current team ID from the team view model, whatever sort
        // type was chosen.
        fragment.showFilteredMembers(fragment.teamViewModel.getCurrentTeamID())
    }
}
