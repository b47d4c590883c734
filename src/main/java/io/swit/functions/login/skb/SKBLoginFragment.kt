package io.swit.functions.login.skb

import io.swit.R
import io.swit.base.abstracts.BaseFragment
import kotlinx.android.synthetic.main.skb_login_fragment.*
import utils.setOnSafeClickListener

class SKBLoginFragment : BaseFragment() {
      override var layoutResource: Int? = R.layout.skb_login_fragment

      override fun initView() {
            super.initView()
            bt_skb_login.setOnSafeClickListener {
                  // If the fragment has no activity template, the click does nothing.
                  getActivityTemplate()?.startTokTokLogin(loginContainer)
            }
      }

      override fun refresh() {

      }

      override fun onDestroyView() {
            super.onDestroyView()
      }
}
