/*
 * Turns a successful direct-message room result into the radio list of user boxes, and shows or
 * hides the no-result view; other states are ignored. The changed flag goes to the commit callback
 * of submitList.
 */
package io.swit.functions.setting

import app.adapter2.UserBoxRadioAdapter
import android.view.View
import androidx.paging.PagedList
import app.filebox.navigation.DispatchTask
import app.databinding.SearchListBinding
import io.swit.R
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.database.model.DmRoom
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserBox
import kotlin.jvm.internal.Ref
import app.utils.toPagedList

internal class DirectMessageListHandler(
    private val fragment: BaseDestinationFragment<SearchListBinding>,
    private val listAdapter: UserBoxRadioAdapter,
    private val folderVisibilityLazy: kotlin.Lazy<Map<String, Boolean>>,
    private val changedRef: Ref.BooleanRef
) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        if (state is ResultState.OnSuccess) {
            val boxes = arrayListOf(
                UserBox(
                    userName = fragment.getString(R.string.mob_all_chats)
                )
            )
            // Rooms are added unless this key maps to false, so a missing key counts as visible.
            if (folderVisibilityLazy.value["all_direct_message_folder"] != false) {
                // Expects DmRoom items, and a room with no title gets an empty name. Example: two
                // rooms with default visibility give three boxes, with the all-chats entry first.
                val roomBoxes = (state.response as Iterable<DmRoom>).map {
                    UserBox(
                        boxID = it.roomID,
                        boxName = it.title ?: "",
                        category = "all_direct_message"
                    )
                }
                boxes.addAll(roomBoxes)
            }
            val pagingList = boxes.toPagedList(boxes.size)
            listAdapter.submitList(pagingList, DispatchTask(changedRef, fragment, 0))
            // This checks the raw response, not the built list, so with no rooms the view shows
            // even though the all-chats entry is listed.
            fragment.binding.noResult.visibility =
                if ((state.response as PagedList<*>).isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
