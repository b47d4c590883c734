package io.swit.functions.main.search

import android.view.View
import android.widget.Button
import app.search.adapter.SearchAssetsAdapter
import io.swit.base.database.model.Asset
import kotlin.jvm.internal.Ref

/**
 * The adapter is read through the ref at invoke time, so the element must be assigned before this
 * runs.
 */
class UpdateAssetListAction(
    private val adapterRef: Ref.ObjectRef<SearchAssetsAdapter>,
    private val assets: List<Asset>,
    private val button: Button
) : () -> Unit {

    override fun invoke() {
        adapterRef.element.submitList(assets)
        // Hides the button once the full list is shown, so it cannot submit the list again.
        button.visibility = View.GONE
    }
}
