/*
 * Handles a click on a reaction. It loads the last view flow on an IO job, then on the main thread
 * casts the result to ViewFlowEntity and passes it to a ReactionToggleHandler for the same emoji
 * and layout.
 */
package io.swit.functions.channel.content

import android.view.View
import android.widget.LinearLayout
import io.swit.base.database.model.Emoji
import kotlinx.coroutines.CoroutineScope
import app.dialog.JobRegistry
import io.swit.base.database.model.ViewFlowEntity

class ReactionClickHandler internal constructor(
    private val target: ContentFragment,
    private val binding: Emoji,
    private val holder: LinearLayout,
) : suspend (CoroutineScope, View) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, clickedView: View) {
        JobRegistry.launchOnMain(
            JobRegistry.launchIoJob(LastViewFlowCollector(target)),
        ) { ReactionToggleHandler(target, binding, holder)(it as ViewFlowEntity) }
    }
}
