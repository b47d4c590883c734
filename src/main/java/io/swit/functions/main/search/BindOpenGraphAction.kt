/*
 * A no-argument callback that looks up the search result's URL title layout inside the given view
 * and binds the open graph record's URL, type and app link to it.
 */
package io.swit.functions.main.search

import io.swit.R
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import chat.bindUrl
import io.swit.base.database.model.OpenGraph

class BindOpenGraphAction(
    private val view: View,
    private val openGraph: OpenGraph
) : () -> Unit {

    override fun invoke() {
        view.findViewById<ConstraintLayout?>(R.id.clSearchResultUrlTitleInclude).bindUrl(
            openGraph.url,
            openGraph.type,
            openGraph.appLink
        )
    }
}
