/*
 * Push notification settings screen that observes the shared notification-setting view model,
 * caches the latest setting and mirrors it into the mobile switch, mode radios, keyword text and
 * schedule summaries. Each control edits the cached setting in place and sends it back through
 * toggleMobileSetting. The keyword and schedule rows open sub-screens with the setting in a
 * bundle. refresh requests the current user's settings, and onResume relabels the push row by
 * whether system notifications are enabled. Controls change nothing until a first setting has
 * arrived.
 */
package io.swit.functions.setting

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.ui.callbacks.Toggleable
import extensions.onCheckedCallback
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.component.SwitRadioButton
import io.swit.base.customviews.component.SwitSwitch
import io.swit.base.database.model.Company
import io.swit.base.database.model.NotiSetting
import io.swit.base.database.model.User
import io.swit.viewmodels.NotiSettingViewModel
import io.swit.viewmodels.NotificationSettingData
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import notifications.isNotificationEnabled
import notifications.openNotificationSettings
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.utils.DateHelper
import app.utils.onClick

class PushSettingFragment : BaseFragment(), Toggleable {

    override var layoutResource: Int? = R.layout.fragment_push_setting
    private val workspaceViewModel: WorkspaceViewModel by sharedViewModel()
    private val notiSettingViewModel: NotiSettingViewModel by sharedViewModel()
    private val viewFlowViewModel: ViewFlowViewModel by sharedViewModel()
    /**
     * Holds the latest non-null result; while it is null, the switch and radio handlers skip their
     * updates.
     */
    private var notiSetting: NotiSetting? = null

    override fun initView() {
        super.initView()

        setBaseView(view)
        notiSettingViewModel.liveData.observeResult(this) { notiSetting: NotiSetting? ->
            notiSetting?.let {
                this.notiSetting = notiSetting
                requireView().findViewById<SwitSwitch>(R.id.sw_setting_mobile).isChecked =
                    it.isMobileSpecific
                requireView().findViewById<Group>(R.id.mobileSpecificSettingLay).isVisible =
                    it.isMobileSpecific
                // Modes "all" and "off" both check radioEvery, so for example getValidMode()
                // returning "off" checks radioEvery and leaves the other two unchecked.
                requireView().findViewById<SwitRadioButton>(R.id.radioEvery).isChecked =
                    arrayOf("all", "off").contains(it.getValidMode())
                requireView().findViewById<SwitRadioButton>(R.id.radioPart).isChecked =
                    it.getValidMode() == "men"
                requireView().findViewById<SwitRadioButton>(R.id.radioNot).isChecked =
                    it.getValidMode() == "not"
                val setting = it.keyword
                // An empty keyword hides the description line entirely.
                requireView().findViewById<TextView>(R.id.keywordDesc).isVisible =
                    setting.isNotEmpty()
                requireView().findViewById<TextView>(R.id.keywordDesc).text = setting
                // The daily line is hidden only when just the holiday schedule is enabled
                requireView().findViewById<TextView>(R.id.balanceDescDaily).isVisible =
                    !(!it.dailyScheduleEnable && it.getHolidayEnable())
                requireView().findViewById<TextView>(R.id.balanceDescWeekly).isVisible =
                    it.getHolidayEnable()
                // With neither schedule on, the daily line stays visible by the rule above and
                // reads "not set up"; otherwise each enabled schedule fills its own line.
                if (!it.getHolidayEnable() && !it.dailyScheduleEnable) {
                    requireView().findViewById<TextView>(R.id.balanceDescDaily).text =
                        getString(R.string.not_set_up)
                } else {
                    // If only the holiday schedule is on, this text is left unchanged, but the
                    // daily line is hidden anyway.
                    if (it.dailyScheduleEnable) {
                        requireView().findViewById<TextView>(R.id.balanceDescDaily).text =
                            getString(
                                R.string.setting_daily_notification_to_summary,
                                DateHelper.formatDateString(
                                    requireContext(),
                                    it.dailyScheduleStart
                                ),
                                DateHelper.formatDateString(
                                    requireContext(),
                                    it.dailyScheduleEnd
                                )
                            )
                    }

                    if (it.getHolidayEnable()) {
                        requireView().findViewById<TextView>(R.id.balanceDescWeekly).text =
                            it.holidaySetting.getText(requireContext())
                    }

                }

            }
        }


        // Reads the switch's checked state inside the click handler and writes it into the cached
        // setting before sending it.
        requireView().findViewById<SwitSwitch>(R.id.sw_setting_mobile).onClick {
            notiSetting?.let {
                it.isMobileSpecific =
                    requireView().findViewById<SwitSwitch>(R.id.sw_setting_mobile).isChecked
                notiSettingViewModel.toggleMobileSetting(it)
            }

        }

        // Passes the cached setting, which may still be null, under the key "setting".
        requireView().findViewById<ConstraintLayout>(R.id.keywordLay).onClick {
            navigate(
                R.id.MobileKeywordFragment, bundleOf("setting" to notiSetting)

            )
        }

        requireView().findViewById<ConstraintLayout>(R.id.balanceLay)
            .onClick {

                navigate(
                    R.id.MobileTimeFragment,
                    bundleOf("setting" to notiSetting)
                )
            }

        requireView().findViewById<ConstraintLayout>(R.id.systemSettingLay).onClick {
            openNotificationSettings(requireContext())
        }

        // The three radios are kept exclusive by hand: checking one clears the other two, then
        // stores its mode ("all" here).
        requireView().findViewById<SwitRadioButton>(R.id.radioEvery).onCheckedCallback {


            requireView().findViewById<SwitRadioButton>(R.id.radioPart).isChecked = false
            requireView().findViewById<SwitRadioButton>(R.id.radioNot).isChecked = false


            notiSetting?.let {
                // Choosing any mode also turns the mobile-specific flag on before the update is
                // sent.
                it.isMobileSpecific = true
                it.mobileMode = "all"
                notiSettingViewModel.toggleMobileSetting(it)
            }
        }

        // Same pattern as radioEvery, storing mode "men".
        requireView().findViewById<SwitRadioButton>(R.id.radioPart).onCheckedCallback {
            requireView().findViewById<SwitRadioButton>(R.id.radioEvery).isChecked = false
            requireView().findViewById<SwitRadioButton>(R.id.radioNot).isChecked = false

            notiSetting?.let {
                it.isMobileSpecific = true
                it.mobileMode = "men"
                notiSettingViewModel.toggleMobileSetting(it)
            }
        }

        // Same pattern, storing mode "not".
        requireView().findViewById<SwitRadioButton>(R.id.radioNot).onCheckedCallback {

            requireView().findViewById<SwitRadioButton>(R.id.radioEvery).isChecked = false
            requireView().findViewById<SwitRadioButton>(R.id.radioPart).isChecked = false
            notiSetting?.let {
                it.isMobileSpecific = true
                it.mobileMode = "not"
                notiSettingViewModel.toggleMobileSetting(it)
            }
        }
        // Picked by Company.isPremium() once, when the view is built.
        requireView().findViewById<TextView>(R.id.backgroundNotiSummary_tv).text =
            if (Company.isPremium()) {
                getString(R.string.background_service_alert_summary_1)
            } else {
                getString(R.string.background_service_alert_summary)
            }
        workspaceViewModel.errorHandlerLiveData.observeError(this)
        // Requests the first load only after the observer above is registered.
        refresh()

    }

    override fun onResume() {
        super.onResume()
        // Checked on each resume so the label follows changes made in system settings, such as
        // after returning from openNotificationSettings.
        if (isNotificationEnabled(NotificationManagerCompat.from(requireContext()))) {
            requireView().findViewById<TextView>(R.id.pushNotification_tv)
                .setText(getString(R.string.push_notification))
        } else {
            requireView().findViewById<TextView>(R.id.pushNotification_tv)
                .setText(getString(R.string.push_notification_off))
        }

    }

    override fun refresh() {
        // Requests settings for the current user by setting objMutableLiveData; this fragment
        // reads results only through liveData.
        notiSettingViewModel.objMutableLiveData.setValue(NotificationSettingData(User.currentUserID))
    }

    /**
     * Always reports true.
     */
    override val isToggled: Boolean get() = true
}
