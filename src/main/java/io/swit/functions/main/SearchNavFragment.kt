/*
 * Tab host for search. Refresh goes to the child fragments, and reselecting the tab resets its
 * navigation to the search root. Its binding comes from createViewHolder and its container id from
 * size.
 */
package io.swit.functions.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.viewbinding.ViewBinding
import app.ui.callbacks.Resettable
import app.ui.callbacks.ViewHolderFactory
import databinding.SearchNavBinding
import io.swit.R
import io.swit.base.abstracts.BaseTabFragment

class SearchNavFragment : BaseTabFragment(), ViewHolderFactory, Resettable {
      override var layoutResource: Int? = R.layout.search_nav_fragment

      override fun initView() {
            super.initView()
      }

      override fun reselectFragment() {
            super.reselectFragment()
            // Popping up to search_nav_fragment, inclusive, before navigating to it drops every
            // screen opened inside the tab. This leaves a single fresh search root, shown without
            // animation.
            navigateNoAnimation(R.id.search_nav_fragment, navOptions = NavOptions.Builder().setPopUpTo(R.id.search_nav_fragment, inclusive = true).build())
      }

      override fun refresh() {
            refreshChildFragments()
      }


      override fun reset() {

      }

      // The container view id that identifies this tab's host, not a size.
      override val size: Int
            get() = R.id.search_container_view

      override fun createViewHolder(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {

            // Uses the search tab's own layout (search_container_view), not attached to the container.
            return SearchNavBinding.inflate(inflater, container, false)
      }

      override fun onDestroyView() {
            super.onDestroyView()
      }
}
