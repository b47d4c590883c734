/*
 * Copies a new selection into the caller's team list and updates the sheet's save button and reset
 * label to match.
 */
package io.swit.functions.approval

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.compat.setTextColorRes
import io.swit.databinding.SheetApprovalMyTeamsBinding
import io.swit.R
import io.swit.base.abstracts.BaseDestinationDialogFragment

internal class TeamListUpdateHandler(
	private val teams: MutableList<String>,
	private val fragment: BaseDestinationDialogFragment<SheetApprovalMyTeamsBinding>
) : Function1<List<String>, Unit?>
{
	override fun invoke(value: List<String>)
	{
		// Clears and refills the list passed at construction, so its owner sees the new ids.
		teams.clear()
		teams.addAll(value)
		if (value.size == 1) {
			fragment.binding.btnSave.setText(
				fragment.getString(R.string.Select_Team)
			)
		}
		else {
			// The count leaves out one entry: three ids give "2 " followed by the Select_Team
			// string.
			val selectedCount = value.size - 1
			fragment.binding.btnSave.setText(
				"${selectedCount} ${fragment.getString(R.string.Select_Team)}"
			)
		}
		val titleText = fragment.binding.tvMyTeamsReset
		// A single entry shows the reset label and its icon in black900; more entries use the
		// primary colours.
		titleText.setTextColorRes(if (value.size == 1) R.color.black900 else R.color.primaryColor)
		val titleText2 = fragment.binding.tvMyTeamsReset
		TextViewCompat.setCompoundDrawableTintList(
			titleText2,
			ColorStateList.valueOf(
				ContextCompat.getColor(
					fragment.binding.root.context,
					if (value.size == 1) R.color.black900 else R.color.primaryTint
				)
			)
		)
	}
}
