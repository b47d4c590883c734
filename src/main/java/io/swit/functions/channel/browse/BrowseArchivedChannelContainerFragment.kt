/*
 * Shows a workspace's archived channels in two tabs, joined and joinable, with a search field
 * above them. initView wires the search listener, pager, tab titles and tab styling, then calls
 * refresh. refresh fetches the channel view flow asynchronously, stores it in currViewFlow and
 * publishes it with the current keyword to the browse view model. The first view flow to arrive
 * also starts loadArchivedChannels. That method observes two paged lists and writes their sizes
 * into the tab badges, and typing reruns it with the new keyword.
 */
package io.swit.functions.channel.browse
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStoreOwner
import androidx.paging.PagedList
import androidx.viewpager2.widget.ViewPager2
import app.binding.SearchViewListener
import app.channel.ObserverCallback
import app.dialog.UiHelper
import app.tabs.TabTitleSetter
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.utils.suspendLaunchWhenCreatedOnNullable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.abstracts.TypedObserverDispatcher
import io.swit.base.abstracts.WorkspaceIndexedObserver
import io.swit.base.consts.Const
import io.swit.base.customviews.SwitCustomSearchView
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.BrowseChannelData
import io.swit.viewmodels.BrowseChannelViewModel
import io.swit.viewmodels.ViewFlowViewModel

class BrowseArchivedChannelContainerFragment: BaseFragment(), StringSupplier, Toggleable, SearchViewListener {

    /**
     * Its invoke does nothing with its argument, and initView hands it to the observer of the
     * browse model's liveData.
     */
    object ResultStateObserver: (Any?)->Unit {
        override fun invoke(p1: Any?) {

        }

    }

    override var layoutResource: Int? = 2131558621
    /**
     * Written only through setViewFlowEntityOf in refresh; loadArchivedChannels reads its wsID, so
     * it must be set before any load.
     */
    private lateinit var currViewFlow:ViewFlowEntity
    /**
     * Holds the last joined list so the next load can detach its observers; null until the first
     * load.
     */
    private var joinedLiveData: LiveData<*>? = null
    private var joinableLiveData: LiveData<*>? = null
    override fun onTextSubmitted(text: CharSequence) {

    }

    override fun onCloseRequested() {

    }

    override val isToggled: Boolean get() = true

    override val text2: String get() = getString(R.string.mob_browse_archived_channels)

    override fun setExpanded(toggle: Boolean) {

    }

    override fun onTextChanged(text: CharSequence) {
        // Loading requires currViewFlow, which refresh sets first; typing before that skips the
        // load.
        if (::currViewFlow.isInitialized) loadArchivedChannels(text.toString())
        // Runs on every keystroke, even when the load above was skipped.
        getBrowseModel().isOnlyLocal = true
        // Only updates data that refresh already published, keeping its view flow and replacing
        // the keyword.
        getBrowseModel().objMutableLiveData.value?.let{
            getBrowseModel().objMutableLiveData.value= BrowseChannelData(it.viewFlowEntity,
                2,
                text.toString(),)
        }
    }

    override fun initView() {
        super.initView()
        getBrowseModel().liveData.observe(this, WorkspaceIndexedObserver(ResultStateObserver, 1))
        requireView().findViewById<SwitCustomSearchView>(R.id.widget_search_former).setSearchViewListener(this)
        requireView().findViewById<ViewPager2>(R.id.viewpager).adapter= BrowseArchivedChannelPagerAdapter(this)
        TabLayoutMediator(requireView().findViewById(R.id.tabs),
            requireView().findViewById(R.id.viewpager), TabTitleSetter(this, R.string.channel_arch_joined, R.string.channel_arch_joinable)).attach()
        // Selected and reselected tabs are styled as selected and unselected tabs as not, so
        // exactly the current tab looks active.
        requireView().findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                UiHelper.updateTabSelection(true,tab)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                UiHelper.updateTabSelection(false,tab)
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
                UiHelper.updateTabSelection(true,tab)
            }
        })
        // Runs last so the views that refresh's callback looks up already exist.
        refresh()
    }
    override fun onReconnectedRefresh(reconnected: Boolean) {
        super.onReconnectedRefresh(reconnected)
        // A reconnect refreshes the view flow, but channels are not reloaded because currViewFlow
        // is already set.
        if(reconnected){
            refresh()
        }
    }

    /**
     * Gives the lazy property's getter a JVM name that differs from the getBrowseModel function
     * below.
     */
    @get:JvmName("browseModelLazy")
    private val browseModel: BrowseChannelViewModel by lazy {
        // Scoped to this fragment, so it lives as long as the fragment.
        this.getViewModel(BrowseChannelViewModel::class, null, null)
    }
    private fun getBrowseModel(): BrowseChannelViewModel {
        return browseModel
    }
    private val viewFlowModel: ViewFlowViewModel by lazy {
        (activity as ViewModelStoreOwner).getViewModel(ViewFlowViewModel::class)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Any missing view, tab or custom view along the chain makes this do nothing; an empty
         * count hides the badge.
         */
        fun setTabBadge(arcContainer: BrowseArchivedChannelContainerFragment,index:Int,count:String) {
            val tabLayout:TabLayout?=arcContainer.view?.findViewById(R.id.tabs)
            tabLayout?.getTabAt(index)?.customView?.findViewById<TextView?>(R.id.badge)?.apply {
                visibility = if(count.isEmpty()) View.GONE else View.VISIBLE
                text = count
            }

        }
        /**
         * These companion helpers give callers such as refresh's callback a way to reach the
         * private members.
         */
        fun getBrowseModelOf(doc: BrowseArchivedChannelContainerFragment): BrowseChannelViewModel {
            return doc.getBrowseModel()
        }

        fun getViewFlowModelOf(doc: BrowseArchivedChannelContainerFragment): ViewFlowViewModel {
            return doc.viewFlowModel
        }
        fun setViewFlowEntityOf(doc: BrowseArchivedChannelContainerFragment,viewFlow:ViewFlowEntity) {
            doc.currViewFlow=viewFlow
        }
        fun reloadArchivedChannels(doc: BrowseArchivedChannelContainerFragment,) {
            // An empty keyword loads the unfiltered lists.
            doc.loadArchivedChannels("")
        }
    }

    override fun refresh() {
        // A null view flow leaves everything unchanged.
        suspendLaunchWhenCreatedOnNullable({ getViewFlowModelOf(this).getNullableViewFlow(Const.VIEW_FLOW_TYPE.CHANNEL) }) {
                it?.let {
                    // the first view flow received also triggers the initial channel load
                    val firstLoad = !::currViewFlow.isInitialized
                    setViewFlowEntityOf(this@BrowseArchivedChannelContainerFragment,it)
                    if (firstLoad) {
                        reloadArchivedChannels(this@BrowseArchivedChannelContainerFragment)
                    }
                    // Reads the keyword from the search field so a refresh keeps the current
                    // filter.
                    getBrowseModelOf(this@BrowseArchivedChannelContainerFragment).objMutableLiveData.value =
                        BrowseChannelData(
                            it,
                            2,
                            requireView().findViewById<SwitCustomSearchView>(R.id.widget_search_former).getKeyword()
                        )
                }
            }
    }

    private fun loadArchivedChannels(keyword:String) {
        // Two observers are added per call, one for each tab, replacing the pair from the previous
        // call. The badge shows at most "999+", e.g. 1200 channels give
        // "999+".
        joinedLiveData?.removeObservers(this)
        joinableLiveData?.removeObservers(this)
        // The flag is true for joined channels, which matches tab 0 and the first tab title.
        val joined = getBrowseModel().getAllArchivedChannel(currViewFlow.wsID, true,keyword)
        joinedLiveData = joined
        joined.
        observe(this, ObserverCallback {
            setTabBadge(
                this@BrowseArchivedChannelContainerFragment,
                0,
                (it as PagedList<*>).size.let { if(it>999)"999+" else "${it}" })
        })
        // The flag is false for joinable channels, shown in tab 1.
        val joinable = getBrowseModel().getAllArchivedChannel(currViewFlow.wsID, false,keyword)
        joinableLiveData = joinable
        joinable
            .observe(this, TypedObserverDispatcher({ it: Any? ->
                setTabBadge(
                    this@BrowseArchivedChannelContainerFragment,
                    1,
                    (it as PagedList<*>).size.let { if(it>999)"999+" else "${it}" })
            }, 6))
    }
}
