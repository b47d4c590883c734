/*
 * Lets the user pick one of three push-notification modes for a project. initView checks the
 * option named by the selectType navigation argument and registers a click action on each of the
 * three rows. saveNotificationSetting sends the chosen type, with the wsID and prjID from the
 * navigation arguments, to ProjectViewModel.setNotification, passing NavigateUpAction as the
 * callback. The view model comes from the fragment's own getViewModel lookup, not from the shared
 * activity scope the sibling fragments use.
 */
package io.swit.functions.project
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.navigation.fragment.navArgs
import app.project.glue.ProjectPushSettingFragmentArgs
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.utils.onClick
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.viewmodels.ProjectViewModel

class ProjectPushSettingFragment : BaseFragment(), Toggleable, StringSupplier {

    private val projectViewModel: ProjectViewModel by lazy { this.getViewModel(ProjectViewModel::class, null, null) }
    private val pushSettingArgs by navArgs<ProjectPushSettingFragmentArgs>()

    private var layoutRes: Int? = R.layout.fragment_push_setting

    override var layoutResource: Int?
        get() = layoutRes
        set(layoutResource) { layoutRes = layoutResource }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val isToggled: Boolean get() = true

    override fun initView() {
        super.initView()
        // The initial state is set from the argument before any row can be clicked.
        updateRadioButtons(pushSettingArgs.selectType)
        allLay.onClick(ResetPushSettingsAction(this))
        msgLay.onClick(SelectMenPushSetting(this))
        notLay.onClick(SelectNotPushSetting(this))
    }

    /**
     * getString needs the fragment to be attached to a context.
     */
    override val text2: String get() = getString(R.string.mob_notifications)

    override fun refresh() {}

    /**
     * Exactly one box ends up checked. "men" selects the msg row, "not" selects the not row, and
     * any other value, including an empty string, selects all.
     */
    internal fun updateRadioButtons(selectType: String) {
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
        /**
         * Callable as a static method from Java; the fragment must be passed in because the
         * companion has no instance of its own.
         */
        @JvmStatic
        fun saveNotificationSetting(fragment: ProjectPushSettingFragment, selectType: String) {
            // Both ids are read from the navigation arguments at call time, and only the chosen
            // type comes from the caller.
            fragment.projectViewModel.setNotification(
                fragment.getArgs().wsID,
                fragment.getArgs().prjID,
                selectType,
                NavigateUpAction(fragment)
            )
        }

    }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_push_setting
private val androidx.fragment.app.Fragment.allLay get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.allLay)
/**
 * Each of these lookups calls requireView, so it throws if used before the view is created or
 * after it is destroyed.
 */
private val androidx.fragment.app.Fragment.all_rdi_btn get() = requireView().findViewById<android.widget.CheckBox>(R.id.all_rdi_btn)
private val androidx.fragment.app.Fragment.msgLay get() = requireView().findViewById<android.view.View>(R.id.msgLay)
private val androidx.fragment.app.Fragment.msg_rdi_btn get() = requireView().findViewById<android.widget.CheckBox>(R.id.msg_rdi_btn)
private val androidx.fragment.app.Fragment.notLay get() = requireView().findViewById<android.view.View>(R.id.notLay)
private val androidx.fragment.app.Fragment.not_rdi_btn get() = requireView().findViewById<android.widget.CheckBox>(R.id.not_rdi_btn)
