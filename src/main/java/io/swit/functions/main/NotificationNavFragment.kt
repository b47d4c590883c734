/*
 * Tab host for notifications. Refresh is passed on to the child fragments, and reselecting the tab
 * also reselects the current child, if there is one. size returns the view id
 * R.id.notification_nav_fragment rather than a count.
 */
package io.swit.functions.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.callbacks.Resettable
import app.ui.callbacks.ViewHolderFactory
import databinding.NotificationNavBinding
import io.swit.R
import io.swit.base.abstracts.BaseTabFragment

class NotificationNavFragment : BaseTabFragment(), ViewHolderFactory, Resettable {
      override var layoutResource: Int? = R.layout.notification_nav_fragment

      override fun initView() {
            super.initView()
      }

      override fun refresh() {
            refreshChildFragments()
      }


      override fun reset() {

      }

      override val size: Int
            get() = R.id.notification_nav_fragment

      override fun reselectFragment() {
            super.reselectFragment()
            currentBaseFragment?.reselectFragment()
      }

      override fun onDestroyView() {
            super.onDestroyView()
      }

      override fun createViewHolder(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
            // Passing false leaves attaching the inflated root to the caller.
            return NotificationNavBinding.inflate(inflater, container, false)
      }
}
