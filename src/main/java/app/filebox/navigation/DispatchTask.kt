package app.filebox.navigation

import app.databinding.SearchListBinding5
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.database.model.UserAsset
import io.swit.functions.setting.FileGalleryFragment
import kotlin.jvm.internal.Ref

/**
 * Deferred UI update. Depending on the mode this either scrolls the destination list back to the
 * top or hands an asset to the file gallery fragment.
 */
internal class DispatchTask(
    val scroll: Any,
    val fragment: Any,
    val resultCode: Int,
) : Runnable {
    /**
     * The meaning of both constructor fields depends on resultCode, so callers must pair them
     * correctly.
     */
    override fun run() {
        when (resultCode) {
            0 -> {
                // Mode 0 expects a BooleanRef and a BaseDestinationFragment; the flag is read only
                // when the task runs.
                val isScroll = scroll as Ref.BooleanRef
                val fragment = fragment as BaseDestinationFragment<*>
                if (isScroll.element) {
                    (fragment.binding as SearchListBinding5).recyclerView.scrollToPosition(0)
                }
            }

            else -> {
                // Any nonzero code takes this branch, with scroll holding the gallery fragment and
                // fragment holding the asset.
                FileGalleryFragment.applyAssetPosition(scroll as FileGalleryFragment, fragment as UserAsset)
            }
        }
    }
}
