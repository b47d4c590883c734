/*
 * Flips the delete-account checkbox on each call and enables the next button only while the box
 * ends up checked, so the button always matches the new state.
 */
package io.swit.functions.setting

import android.widget.Button
import androidx.appcompat.widget.AppCompatCheckBox
import app.utils.R

class DeleteAccountCheckToggle(
	private val fragment: UserDeleteAccountFragment
) : () -> Unit {
	override fun invoke() {
		fragment.requireView().findViewById<AppCompatCheckBox>(io.swit.R.id.delete_account_checkbox)
			.apply {
				isChecked = isChecked.not()
				val isChecked = this.isChecked

				fragment.requireView().findViewById<Button>(io.swit.R.id.nextBtn)
					.isEnabled = isChecked
			}
	}
}
