package settings

import android.widget.CompoundButton
import com.tramsun.libs.prefcompat.Pref

/** The feedback switch of the settings: stores whether the shake-to-feedback sheet is on. */
class SwitchCheckedListener private constructor() : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        Pref.putBoolean("SHARED_PREFERENCE_KEY_FEED_SET", isChecked)
    }

    companion object {
        val instance = SwitchCheckedListener()
    }
}
