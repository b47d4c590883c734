/*
 * Forwards a click on a view to the fragment's weekly toggle handler, passing the setting, its
 * position and the shared selection holder that were captured at construction.
 */
package app.filebox.navigation

import android.view.View
import io.swit.base.database.model.NotiSetting
import io.swit.functions.setting.BalanceSettingFragment

class BalanceSettingClickListener(
    val setting: NotiSetting,
    val position: Int,
    val selectedRef: kotlin.jvm.internal.Ref.ObjectRef<Array<Boolean>>,
    val fragment: BalanceSettingFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.onWeeklyToggle(setting, position, selectedRef)
    }
}
