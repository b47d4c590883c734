/*
 * Hosts a ValviDexNavFragment in the all-DM container, set up once when the view is initialised
 * and resumed with every onResume.
 */
package io.swit.functions.main

import io.swit.R
import io.swit.base.abstracts.BaseFragment3

class ValviDexContainerFragment : BaseFragment3() {
    private val layoutId: Int? = R.layout.fragment_all_dm_container

    override fun initView() {
        super.initView()
        setupContainer(ValviDexNavFragment())
    }

    override fun onResume() {
        super.onResume()

        resumeContainer()
    }

    override fun getContainerId(): Int {
        return R.id.all_dm_container
    }

    override fun getLayoutId(): Int? {
        return layoutId
    }
}
