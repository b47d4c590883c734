package io.swit.functions.setting

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.filebox.navigation.FileGalleryFragmentArgs
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Asset
import io.swit.base.database.model.UserAsset
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.FileGalleryAssetViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Start screen of FileGalleryActivity (nav_action_graph_file_gallery_list): the assets that
 * GalleryLauncher stored for the gallery, opened at the launcher's position. Which asset is shown
 * is tracked here; its details are loaded when the page changes. The pager shows one page an asset;
 * the viewer buttons (delete, forward, refresh, retry) are set for the asset shown and the signed-in user.
 */
class FileGalleryFragment : BaseFragment() {

    override var layoutResource: Int? = R.layout.fragment_file_gallery

    private val navArgs: FileGalleryFragmentArgs by navArgs()

    val fileGalleryViewModel: FileGalleryAssetViewModel by sharedViewModel()

    private val accountUserViewModel: AccountUserViewModel by sharedViewModel()

    /** The gallery's assets, in the order the launcher stored them. */
    private var assets: List<UserAsset> = emptyList()

    private var currentPosition = INITIAL_INDEX

    private val pagerAdapter = PageAdapter()

    val navArgsFor: FileGalleryFragmentArgs
        get() = navArgs

    /** The number of the gallery's pages. */
    val pageLimit: Int
        get() = assets.size

    private val pager: ViewPager2?
        get() = view?.findViewById(R.id.viewPager)

    override fun initView() {
        super.initView()
        currentPosition = navArgs.position
        pager?.adapter = pagerAdapter
        pager?.registerOnPageChangeCallback(FileGalleryPageChangeListener(this))
        fileGalleryViewModel.userAssetLivedata.observe(viewLifecycleOwner, Observer(FileGalleryPagingLambda(this)))
        fileGalleryViewModel.deleteAssetLiveDate.observe(viewLifecycleOwner) { FileGalleryResultHandler(this)(it) }
        fileGalleryViewModel.loadUserAssets()
    }

    /** Takes the loaded list; the shown position stays inside it, the pager shows it and its details are loaded. */
    fun onAssetListLoaded(list: PagedList<UserAsset>) {
        assets = list.toList()
        pagerAdapter.notifyDataSetChanged()
        if (assets.isEmpty()) return
        currentPosition = currentPosition.coerceIn(0, assets.size - 1)
        pager?.setCurrentItem(currentPosition, false)
        loadAssetInfoAt(currentPosition)
    }

    /** Deletes the asset on the server; FileGalleryResultHandler takes the result. */
    fun deleteCurrentAsset(asset: Asset) {
        val wsID = asset.wsID ?: navArgs.wsID
        fileGalleryViewModel.deleteAsset(wsID.isNotEmpty(), wsID, asset.assetID, asset.assetID)
    }

    /** Loads the shown asset again and redraws its page. */
    private fun openAsset() {
        loadAssetInfoAt(currentPosition)
        pagerAdapter.notifyItemChanged(currentPosition)
    }

    /** Opens the shown asset again once the storage permission is granted. */
    private fun requestStoragePermissionAccess() {
        if (hasPermissions(requireContext(), getStoragePermissions())) openAsset()
        else permissionsLauncher.launch(getStoragePermissions())
    }

    override fun grantedPermissions() = openAsset()

    /** The asset on screen, or null before the list is loaded. */
    fun getCurrentAsset(): Asset? = assets.getOrNull(currentPosition)?.asset

    /** Reads the gallery's assets again (e.g. after one was changed on another screen). */
    fun refreshAssetLiveData() {
        fileGalleryViewModel.loadUserAssets()
    }

    /** Loads the asset's details and sets the viewer buttons for it and the signed-in user. */
    private fun loadAssetInfoAt(position: Int) {
        val userAsset = assets.getOrNull(position) ?: return
        fileGalleryViewModel.loadAssetByID(userAsset.asset.assetID, navArgs.wsID)
        lifecycleScope.launch(Dispatchers.IO) {
            val user = FileGalleryLoadUserCoroutine(this@FileGalleryFragment).run()
            withContext(Dispatchers.Main) { FileGalleryUserObserver(userAsset, this@FileGalleryFragment)(user) }
        }
    }

    /** One page an asset: its file name. */
    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = assets.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            TextView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = assets.getOrNull(position)?.asset?.fileName
        }
    }

    override fun refresh() {
        refreshAssetLiveData()
    }

    companion object {
        /** Position shown when the launcher gives none. */
        const val INITIAL_INDEX = 0

        fun getCurrentAsset(fragment: FileGalleryFragment): Asset? = fragment.getCurrentAsset()

        fun getNavArgsFor(fragment: FileGalleryFragment): FileGalleryFragmentArgs = fragment.navArgs

        fun getCurrentPosition(fragment: FileGalleryFragment): Int = fragment.currentPosition

        fun setCurrentPosition(fragment: FileGalleryFragment, position: Int) {
            fragment.currentPosition = position
        }

        fun loadAssetInfoAt(fragment: FileGalleryFragment, position: Int) {
            fragment.loadAssetInfoAt(position)
        }

        /** Shows the given asset: its position in the loaded list becomes the current one. */
        fun applyAssetPosition(fragment: FileGalleryFragment, asset: UserAsset) {
            fragment.currentPosition = fragment.assets.indexOf(asset).coerceAtLeast(0)
            fragment.loadAssetInfoAt(fragment.currentPosition)
        }

        fun getAccountUserViewModel(fragment: FileGalleryFragment): AccountUserViewModel =
            fragment.accountUserViewModel

        fun requestStoragePermissionAccess(fragment: FileGalleryFragment) = fragment.requestStoragePermissionAccess()

        fun openAsset(fragment: FileGalleryFragment) = fragment.openAsset()

        fun getPagerAdapter(fragment: FileGalleryFragment): RecyclerView.Adapter<*> = fragment.pagerAdapter
    }
}
