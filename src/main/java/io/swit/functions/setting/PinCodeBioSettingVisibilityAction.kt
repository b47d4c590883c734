package io.swit.functions.setting

import android.view.View
import androidx.constraintlayout.widget.Group
import io.swit.R

/** Enables the biometric setting when the value is 0 and updates its visibility. */
private class PinCodeBioSettingVisibilityAction(
    private val fragment: PinCodeSettingFragment
) : Function1<Int, Unit> {
    override fun invoke(int: Int) {
        // Only a value of 0 turns the biometric setting on; any other value turns it off.
        PinCodeSettingFragment.setBioSetupActive(fragment, (int == 0))
        val group: Group = fragment.requireView().findViewById(R.id.group_use_bio_setting)
        // Visibility follows the stored flag, not the input directly.
        group.visibility = if (!PinCodeSettingFragment.isBioSetupActive(fragment)) View.GONE else View.VISIBLE
    }
}
