package io.swit.functions.project

import androidx.core.view.O_2
import androidx.navigation.fragment.navArgs
import app.project.glue.ProjectPushSettingFragmentArgs
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.utils.setSafeClickListener
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.viewmodels.ProjectViewModel
import kotlinx.android.synthetic.main.fragment_push_setting.*

class ProjectPushSettingFragment : BaseFragment(), Toggleable, StringSupplier {

    private val projectViewModel: ProjectViewModel by lazy { O_2.e(this, ProjectViewModel::class, null, null) }
    private val pushSettingArgs by navArgs<ProjectPushSettingFragmentArgs>()

    private var layoutRes: Int? = R.layout.fragment_push_setting

    override fun setLayoutResource(layoutResource: Int?) { layoutRes = layoutResource }

    override fun getLayoutResource(): Int? = layoutRes

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun isToggled(): Boolean = true

    override fun initView() {
        super.initView()
        // The buttons start from the type passed in the navigation arguments, not from a value
        // read back from the view model.
        updateRadioButtons(pushSettingArgs.selectType)
        allLay.setSafeClickListener(ResetPushSettingsAction(this))
        msgLay.setSafeClickListener(SelectMenPushSetting(this))
        notLay.setSafeClickListener(SelectNotPushSetting(this))
    }

    override fun getText2(): String = getString(R.string.mob_notifications)

    override fun refresh() {}

    // "men" checks the message button and "not" checks the notification button; any other value,
    // including an empty one, checks the "all" button, so exactly one button is always checked.
    private fun updateRadioButtons(selectType: String) {
        if (selectType == "men") {
            all_rdi_btn.isChecked = false
            msg_rdi_btn.isChecked = true
            not_rdi_btn.isChecked = false
        } else if (selectType == "not") {
            all_rdi_btn.isChecked = false
            msg_rdi_btn.isChecked = false
            not_rdi_btn.isChecked = true
        } else {
            all_rdi_btn.isChecked = true
            msg_rdi_btn.isChecked = false
            not_rdi_btn.isChecked = false
        }
    }

    private fun getArgs(): ProjectPushSettingFragmentArgs = pushSettingArgs

    companion object {
        @JvmStatic
        fun saveNotificationSetting(fragment: ProjectPushSettingFragment, selectType: String) {
            fragment.projectViewModel.setNotification(
                fragment.getArgs().wsID,
                fragment.getArgs().prjID,
                selectType,
                NavigateUpAction(fragment)
            )
        }

    }
}
