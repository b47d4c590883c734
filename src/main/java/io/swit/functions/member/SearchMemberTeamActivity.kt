/*
 * Hosts the member and team search navigation and supplies its layout, container and arguments
 * through its interfaces.
 */
package io.swit.functions.member

import android.os.Bundle
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.LayoutHost
import io.swit.R
import io.swit.base.abstracts.BaseNavigation

class SearchMemberTeamActivity : BaseNavigation(), ArgumentsSource, LayoutHost {

    /**
     * The layout resource number is used as it stands.
     */
    override var layoutResource: Int? = 2131558455

    /**
     * Created on first use and scoped to this activity.
     */
    private val teamViewModel by lazy(SearchTeamViewModelProvider(this))

    override fun initlView(bundle: Bundle?) {
        super.initlView(bundle)
        // The no-op observer still makes the LiveData active while the activity is started, and
        // reading teamViewModel here creates it.
        teamViewModel.liveData.observe(
            this,
            ResultStateIgnorer
        )
    }

    override val size: Int
        get() = R.id.container
    override val count: Int
        get() = 2131820574

    /**
     * Null when the intent has no "data" bundle.
     */
    override val extras: Bundle?
        get() = intent.getBundleExtra("data")


}
