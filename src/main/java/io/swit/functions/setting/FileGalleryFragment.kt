package io.swit.functions.setting

import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import app.filebox.navigation.FileGalleryFragmentArgs
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Asset
import io.swit.base.database.model.UserAsset
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.FileGalleryAssetViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Start screen of FileGalleryActivity (nav_action_graph_file_gallery_list): the assets that
 * GalleryLauncher stored for the gallery, opened at the launcher's position. Which asset is shown
 * is tracked here; its details are loaded when the page changes.
 */
class FileGalleryFragment : BaseFragment() {

    override var layoutResource: Int? = R.layout.fragment_file_gallery

    private val navArgs: FileGalleryFragmentArgs by navArgs()

    val fileGalleryViewModel: FileGalleryAssetViewModel by sharedViewModel()

    private val accountUserViewModel: AccountUserViewModel by sharedViewModel()

    /** The gallery's assets, in the order the launcher stored them. */
    private var assets: List<UserAsset> = emptyList()

    private var currentPosition = INITIAL_INDEX

    val navArgsFor: FileGalleryFragmentArgs
        get() = navArgs

    override fun initView() {
        super.initView()
        currentPosition = navArgs.position
        fileGalleryViewModel.userAssetLivedata.observe(viewLifecycleOwner) { onAssetListLoaded(it) }
        fileGalleryViewModel.loadUserAssets()
    }

    /** Takes the loaded list; the shown position stays inside it and its details are loaded. */
    fun onAssetListLoaded(list: PagedList<UserAsset>) {
        assets = list.toList()
        if (assets.isEmpty()) return
        currentPosition = currentPosition.coerceIn(0, assets.size - 1)
        loadAssetInfoAt(currentPosition)
    }

    /** The asset on screen, or null before the list is loaded. */
    fun getCurrentAsset(): Asset? = assets.getOrNull(currentPosition)?.asset

    /** Reads the gallery's assets again (e.g. after one was changed on another screen). */
    fun refreshAssetLiveData() {
        fileGalleryViewModel.loadUserAssets()
    }

    private fun loadAssetInfoAt(position: Int) {
        val asset = assets.getOrNull(position)?.asset ?: return
        fileGalleryViewModel.loadAssetByID(asset.assetID, navArgs.wsID)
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
    }
}
