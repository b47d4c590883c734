/*
 * Shows the common notification settings screen, mirrors the shared UserNotiSetting into an
 * all-notifications switch, and opens the mention and push setting screens with the current
 * setting as an argument. Settings flow from userNotiSettingViewModel.liveData into notiSetting
 * and allNotiOnLiveData, and the observer on allNotiOnLiveData sets the sw_everything switch. A
 * tap on that switch sends the stored setting to toggleAllNotiCheck. View flow entities from
 * viewFlowViewModel.channelViewFlow are pushed into the setting view model's objMutableLiveData,
 * both by an observer and again on each onStart. The companion helpers take the fragment
 * explicitly and read or write its private state.
 */
package io.swit.functions.valviDex.fragments

import android.os.Bundle
import android.view.View
import android.widget.Switch
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.UserNotiSetting
import io.swit.base.database.model.ViewFlowEntity
import io.swit.common.interfaces.ScreenView
import app.utils.onClick
import app.di.getViewModel
import timber.log.Timber
import io.swit.viewmodels.UserNotiSettingViewModel
import io.swit.viewmodels.ViewFlowViewModel

class CommonNotiSettingFragment : BaseFragment(), ScreenView {

    override var layoutResource: Int? = R.layout.fragment_common_noti_setting

    // Both view models are shared with the hosting activity
    private val userNotiSettingViewModel by lazy {
        (activity as ViewModelStoreOwner).getViewModel(UserNotiSettingViewModel::class)
    }

    private val viewFlowViewModel by lazy {
        (activity as ViewModelStoreOwner).getViewModel(ViewFlowViewModel::class)
    }

    /**
     * Holds the last non-null setting from the view model. It stays null until the first result
     * arrives, and until then a switch tap does nothing and the navigation argument carries null.
     */
    private var notiSetting: UserNotiSetting? = null

    private val allNotiOnLiveData = MutableLiveData<Boolean>()

    val isToolbarVisible: Boolean
        get() = true

    companion object {
        fun getNotiSetting(fragment: CommonNotiSettingFragment): UserNotiSetting? {
            return fragment.notiSetting
        }

        /**
         * Bundles the current setting, which may be null, under "currentNotiSetting" for the
         * mention and push setting destinations.
         */
        fun buildArguments(fragment: CommonNotiSettingFragment): Bundle {
            return bundleOf(
                "currentNotiSetting" to getNotiSetting(
                    fragment
                )
            )
        }

        @Suppress("SameParameterValue")
        private fun setNotiSetting(fragment: CommonNotiSettingFragment, notiSetting: UserNotiSetting?) {
            fragment.notiSetting = notiSetting
        }

        @Suppress("SameParameterValue")
        private fun getViewModel(fragment: CommonNotiSettingFragment): UserNotiSettingViewModel {
            return fragment.userNotiSettingViewModel
        }

        private fun getAllNotiOnLiveData(fragment: CommonNotiSettingFragment): MutableLiveData<Boolean> {
            return fragment.allNotiOnLiveData
        }

        private fun updateAllNotiSwitch(fragment: CommonNotiSettingFragment, isAllNotiOn: Boolean) {
            Timber.d("kestrel isAllNotiOn $isAllNotiOn")
            // Needs the fragment's view to exist and contain sw_everything, because the non-null
            // cast throws otherwise.
            val sw = fragment.view?.findViewById<View>(R.id.sw_everything) as Switch
            sw.isChecked = isAllNotiOn
        }

        private fun updateViewFlowEntity(fragment: CommonNotiSettingFragment, viewFlowEntity: ViewFlowEntity?) {
            // Null entities are skipped, so the setting view model keeps its previous object
            // instead of being cleared.
            if (viewFlowEntity != null) {
                getViewModel(fragment).objMutableLiveData.setValue(viewFlowEntity)
            }
        }

    }

    /**
     * Asks the setting view model to reload, and new data reaches the screen through the liveData
     * observer registered in initView.
     */
    override fun refresh() {
        userNotiSettingViewModel.refreshLiveData()
    }

    override fun initView() {
        super.initView()
        view?.findViewById<View>(R.id.tv_mention_setting)!!.onClick {
            navigate(
                R.id.action_nav_id_fragment_common_noti_setting_to_nav_id_fragment_mention_setting,
                buildArguments(this),
                null
            )
        }
        view?.findViewById<View>(R.id.tv_push_notification)!!.onClick {
            navigate(
                R.id.action_nav_id_fragment_common_noti_setting_to_nav_id_fragment_push_setting,
                buildArguments(this),
                null
            )
        }

        userNotiSettingViewModel.liveData.observeResult(this) { data ->
            Timber.d("kestrel CommonNotiSettingFragment notisetting changed $data")
            // Null results are ignored, so notiSetting and the switch keep their last values.
            if (data != null) {
                setNotiSetting(this, data)
                getAllNotiOnLiveData(this).setValue(data.isAllNotiOn())
            }
        }
        viewFlowViewModel.channelViewFlow.observe(viewLifecycleOwner, Observer { t ->
            updateViewFlowEntity(this, t)
        })
        getAllNotiOnLiveData(this).observe(viewLifecycleOwner, Observer { isAllNotiOn ->
            updateAllNotiSwitch(this, isAllNotiOn)
        })
        // The tap only forwards the stored setting. The switch's checked state is set from
        // allNotiOnLiveData, and only when a new setting reaches liveData.
        view?.findViewById<View>(R.id.sw_everything)!!.onClick {
            val notiSetting = getNotiSetting(this)
            notiSetting?.let {
                getViewModel(this).toggleAllNotiCheck(notiSetting, 0)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads the setting on a return to the page; on the first start the view flow is still
        // loading from Room and the channelViewFlow observer in initView hands it on.
        viewFlowViewModel.channelViewFlow.value?.let { userNotiSettingViewModel.objMutableLiveData.setValue(it) }
    }


}
