/*
 * Dispatches a menu choice on an idea screen by its item id alone, ignoring position. Follow,
 * schedule, assigned and cancel forward to the callbacks given at construction; the other ids act
 * on the fragment's idea adapter list and read screen arguments from fragment.args. An id that
 * matches no branch does nothing.
 */
package io.swit.functions.channel.content

import app.utils.copyHtmlLink
import androidx.core.os.bundleOf
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import app.dialog.UiHelper
import app.dialog.ViewFlow
import app.utils.RichTextUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

internal class MenuItemClickHandler(
    private val followAction: Function0<Unit>,
    private val scheduleAction: Function0<Unit>,
    private val assignedAction: Function0<Unit>,
    private val cancelAction: Function0<Unit>,
    private val fragment: ContentFragment,
) : Function2<Int, Int, Unit> {
    override fun invoke(
        position: Int,
        id: Int,
    ) {
        when (id) {
            R.id.action_follow ->
                followAction()
            R.id.action_schedule ->
                scheduleAction()
            R.id.action_assigned ->
                assignedAction()
            R.id.action_cancel ->
                cancelAction()
            R.id.action_edit -> {
                // Read-only screens never open the editor, so the edit id does nothing there.
                if (fragment.args.value.isReadOnly) {
                    return
                }
                // The editor is given the last item in the adapter list; a null or empty list
                // skips navigation.
                val currentList = fragment.ideaAdapter.currentList
                if (!currentList.isNullOrEmpty()) {
                    val message = currentList.last()
                    val bundle =
                        bundleOf(
                            "wsID" to fragment.args.value.wsId(),
                            "chID" to fragment.args.value.chId(),
                            "idea" to message.idea,
                            "viewFlowType" to fragment.args.value.viewFlowType(),
                            "isEdit" to true,
                        )
                    fragment.navigate(R.id.CreateIdeaFragment, bundle)
                }
            }
            R.id.action_info -> {
                val context = fragment.context ?: return
                // Takes the idea of the first list item; a null workspace or channel id on it is
                // passed to the share route as an empty string, and the route is copied as an HTML
                // link.
                val msg =
                    fragment.ideaAdapter
                        .currentList
                        .firstOrNull()
                        ?.idea ?: return
                (RichTextUtils.buildShareRoute(
                        "idea",
                        arrayListOf(
                            msg.wsID ?: "",
                            msg.chID ?: "",
                            msg.msgID,
                        ),
                    )).copyHtmlLink(context, )
                // Confirms the copy with the link-copied message.
                UiHelper.showSnackbarSimple(context, fragment.getString(R.string.mob_link_copied))
            }
            R.id.action_delete -> {
                // requireContext throws if the fragment is detached, unlike the info branch, which
                // returns quietly.
                val context = fragment.requireContext()
                val builder = AlertDialogBuilder(context)
                builder.setTitle(R.string.block_error)
                builder.setMessage(R.string.delete_idea)
                // Deletion happens only through this positive button, handled by
                // DeleteIdeaButtons; this branch just builds and shows the dialog.
                builder.setPositiveButton(DeleteIdeaButtons(fragment))
                builder.show()
            }
            R.id.action_view_flows -> {
                // Opens channel info at the idea view-flow screen for the first list item's idea;
                // with no such idea nothing opens.
                val msg =
                    fragment.ideaAdapter
                        .currentList
                        .firstOrNull()
                        ?.idea ?: return
                ViewFlow.startChannelInfo(
                    bundleOf(
                        "start_destination" to R.id.ViewFlowIdeaFragment,
                        "viewFlowType" to
                            fragment.args.value
                                .viewFlowType(),
                        "type" to "ideation",
                        "chID" to msg.chID,
                        "msgID" to msg.msgID,
                        "is_channel" to fragment.args.value.isChannel,
                    ),
                )
            }
        }
    }
}
