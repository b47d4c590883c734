/*
 * DM tab host that opens a direct message screen when the DM view flow names a channel.
 * setObserver creates the ViewFlowViewModel on first use and watches its DM flow. Each non-null
 * emission is checked against the previous one, kept in currentViewFlow, to decide whether to
 * navigate.
 */
package io.swit.functions.main
import org.koin.androidx.viewmodel.ext.android.getViewModel

import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import app.ui.callbacks.Resettable
import io.swit.R
import io.swit.base.abstracts.BaseTabFragment
import io.swit.base.consts.Const
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.ViewFlowViewModel
import utils.isSameByProperty

class ValviDexNavFragment : BaseTabFragment(), Resettable {
      override var layoutResource: Int? = R.layout.all_dm_nav_fragment
      private val viewFlowViewModel: ViewFlowViewModel by lazy { this.getViewModel<ViewFlowViewModel>() }

      /**
       * Holds the last non-null entity the observer saw. It is null until the first emission, and
       * null emissions leave it unchanged.
       */
      private var currentViewFlow: ViewFlowEntity? = null

      override fun setObserver() {
            super.setObserver()

            // The fragment itself, not its view, is the lifecycle owner here, so the observation
            // lasts until the fragment is destroyed.
            viewFlowViewModel.getViewFlowByType(Const.VIEW_FLOW_TYPE.DM).observe(this) { viewFlowEntity->

                  viewFlowEntity?.let {
                        // This is true only while the activity's intent carries a "data" bundle
                        // holding the open_room_detail_chat key. With no activity or no bundle, it
                        // is false.
                        val openRoomDetailChat = activity?.intent?.getBundleExtra("data")?.containsKey("open_room_detail_chat") == true
                        if ((isSameByProperty(currentViewFlow, it, ViewFlowEntity::chID) || openRoomDetailChat) && it.chID.isNotEmpty()) {
                              // Popping up to the message screen, inclusive, stops repeated emissions
                              // from stacking duplicate message screens.
                              navigate(
                              R.id.action_all_DM_nav_fragment_to_direct_message_fragment,
                              bundleOf("chID" to it.chID, "is_channel" to false, "viewFlowType" to Const.VIEW_FLOW_TYPE.DM),
                              navOptions = NavOptions.Builder().setPopUpTo(R.id.direct_message_fragment, inclusive = true).build()
                              )
                        }
                        // This is set after the check, so the comparison above always uses the
                        // entity from the previous emission.
                        currentViewFlow = it
                  }

            }
      }

      override fun initView() {
            super.initView()

            baseView = view
      }

      override fun refresh() {

      }

      override fun reset() {

      }

      override val size: Int
            get() = R.id.all_DM_nav_fragment

      override fun reselectFragment() {
            super.reselectFragment()
            currentBaseFragment?.reselectFragment()
      }

      override fun onDestroyView() {
            super.onDestroyView()
      }

}
