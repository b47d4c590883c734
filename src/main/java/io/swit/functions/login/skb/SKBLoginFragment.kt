/*
 * Login screen whose single button asks the host activity template to start the TokTok login in
 * loginContainer. If activityTemplate is null, the click does nothing.
 */
package io.swit.functions.login.skb

import io.swit.R
import io.swit.base.abstracts.BaseFragment
import app.utils.onClick

class SKBLoginFragment : BaseFragment() {
      override var layoutResource: Int? = R.layout.skb_login_fragment

      override fun initView() {
            super.initView()
            bt_skb_login.onClick {
                  activityTemplate?.startTokTokLogin(loginContainer)
            }
      }

      override fun refresh() {

      }

      override fun onDestroyView() {
            super.onDestroyView()
      }
}

// View lookups that the kotlin-android-extensions plugin generated for skb_login_fragment
private val androidx.fragment.app.Fragment.bt_skb_login get() = requireView().findViewById<android.view.View>(R.id.bt_skb_login)
/**
 * Both lookups call requireView, so they throw if used before the view exists or after it is
 * destroyed.
 */
private val androidx.fragment.app.Fragment.loginContainer get() = requireView().findViewById<android.view.View>(R.id.loginContainer)
