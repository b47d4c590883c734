/*
 * Shows and edits one workspace's mobile push notification mode. initView first registers an
 * observer on the shared view model's setting data, which updates the three check boxes and the
 * keyword text. It then sets the premium-dependent labels, wires the navigation rows and the three
 * option clicks that each send a new mode, and finally calls refresh to fetch the setting. Errors
 * come back through errorHandlerLiveData to the two onError overloads.
 */
package io.swit.functions.workspace

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.abstracts.ErrorHandler
import io.swit.base.database.model.Company
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.WorkspaceNotificationSetting
import io.swit.common.interfaces.ScreenView
import app.utils.onViewClick
import io.swit.viewmodels.WorkspaceViewModel
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WorkspacePushSettingFragment : BaseFragment(), ScreenView, ErrorHandler {

    override var layoutResource: Int? = R.layout.fragment_workspace_push_setting

    /**
     * Supplies wsDomain, which keys every fetch, every update and both navigation bundles.
     */
    private val args: WorkspaceArgs by navArgs()

    // Shared with the hosting activity's view model store
    private val viewModel: WorkspaceViewModel by sharedViewModel()

    override fun initView() {
        super.initView()

        setBaseView(view)

        // Observes with the fragment's lifecycle. Only OnSuccess is handled, so any other state
        // leaves the boxes as they were. The response is cast without a check, so it must be a
        // WorkspaceNotificationSetting.
        viewModel.notificationSettingLiveData.observe(this) {
            when (it) {
                is ResultState.OnSuccess<*> -> {
                    val setting = it.response as WorkspaceNotificationSetting
                    // Both "all" and "off" check the first box. Any value outside the four listed,
                    // null included, leaves all three boxes unchecked.
                    radioEvery.isChecked = setting.mobileValue in arrayOf<String?>("all", "off")
                    radioPart.isChecked = setting.mobileValue == "men"
                    radioNot.isChecked = setting.mobileValue == "not"

                    // Null keywords become an empty string, which hides the description. A value
                    // such as "a,b" shows it and sets it as the text.
                    val keywords = setting.keywordsValue.orEmpty()
                    keywordDesc.isVisible = keywords.isNotEmpty()
                    keywordDesc.text = keywords
                }
            }
        }

        // Premium status picks the label and description pair for the middle option.
        part.text =
            getString(if (Company.isPremium()) R.string.noti_settings_mention_channel else R.string.noti_settings_mention_except)
        partDesc.text =
            getString(if (Company.isPremium()) R.string.noti_settings_mention_except_desc else R.string.mob_youll_be_notified_when_someone)

        keywordLay.onViewClick {
            navigate(R.id.fragment_workspace_edit_keyword, bundleOf("wsDomain" to args.wsDomain), null)
        }

        balanceLay.onViewClick {
            navigate(R.id.fragment_workspace_balance_setting, bundleOf("wsDomain" to args.wsDomain), null)
        }

        // These are CheckBoxes rather than a RadioGroup, so each handler clears the other two by
        // hand before it sends its mode. That keeps one option checked on screen.
        radioEvery.onClick {
            radioPart.isChecked = false
            radioNot.isChecked = false
            viewModel.putWorkspaceNotificationSetting(
                args.wsDomain,
                "mobile", "all", "Y"
            )
        }

        radioPart.onClick {
            radioEvery.isChecked = false
            radioNot.isChecked = false
            viewModel.putWorkspaceNotificationSetting(
                args.wsDomain,
                "mobile", "men", "Y"
            )
        }

        radioNot.onClick {
            radioEvery.isChecked = false
            radioPart.isChecked = false
            viewModel.putWorkspaceNotificationSetting(
                args.wsDomain,
                "mobile", "not", "Y"
            )
        }


        // Errors are observed before refresh runs so a failure from the first fetch is not
        // missed.
        observeErrors(viewModel.errorHandlerLiveData, this)

        // Runs only after every observer is registered, so the first result and the first error
        // both have a receiver.
        refresh()
    }

    /**
     * Reruns the same fetch for the current workspace, so the success observer redraws the boxes.
     */
    override fun refresh() {
        viewModel.getWorkspaceNotificationSetting(args.wsDomain)

    }

    /**
     * A toast appears only when the throwable has a message. Throwables without one produce no
     * feedback.
     */
    override fun onError(t: Throwable) {
        if (t.message != null) {
            Toast.makeText(requireActivity(), "pls check your networks or later try (\uc784\uc2dc) ", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Only the code reaches handleErrorCode. The message and data are dropped.
     */
    override fun onError(code: Int, message: String?, data: Any?) {
        handleErrorCode(code)
    }

    fun isScreenView(): Boolean = true
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_workspace_push_setting
private val androidx.fragment.app.Fragment.balanceLay get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.balanceLay)
/**
 * Each access calls requireView and findViewById again. Any use before the view is created or
 * after it is destroyed throws.
 */
private val androidx.fragment.app.Fragment.keywordDesc get() = requireView().findViewById<android.widget.TextView>(R.id.keywordDesc)
private val androidx.fragment.app.Fragment.keywordLay get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.keywordLay)
private val androidx.fragment.app.Fragment.part get() = requireView().findViewById<android.widget.TextView>(R.id.part)
private val androidx.fragment.app.Fragment.partDesc get() = requireView().findViewById<android.widget.TextView>(R.id.partDesc)
private val androidx.fragment.app.Fragment.radioEvery get() = requireView().findViewById<android.widget.CheckBox>(R.id.radioEvery)
private val androidx.fragment.app.Fragment.radioNot get() = requireView().findViewById<android.widget.CheckBox>(R.id.radioNot)
private val androidx.fragment.app.Fragment.radioPart get() = requireView().findViewById<android.widget.CheckBox>(R.id.radioPart)
