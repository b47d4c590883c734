/*
 * Fills a bottom sheet with a picker for one selection type, such as TAG, COLOR_LABEL, PRIORITY,
 * COLLABORATE, PERSON or ASSGINEE, and wires its search box, title, name row, apply button and
 * clear button. The fragment holds the shared selection: openTagPicker fills the recycler view,
 * the apply button reads selectedUserIds, and the clear button empties it. A Ref holder carries
 * the chosen tag name between the search listener and the tag name dialog. On apply, the type
 * picks which view model update runs, and the sheet is always dismissed afterwards; types with no
 * branch only dismiss.
 */
package io.swit.functions.project.task.detail

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.actions.AlertDialogBuilder
import app.utils.onClick
import app.utils.onViewClick
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.customviews.SwitCustomSearchView
import io.swit.base.customviews.component.SwitButton
import kotlin.jvm.internal.Ref

class SelectionSheetSetupAction(private val fragment: OverviewInTaskDetailFragment,
                                private val type: String,
                                private val titleText: String,
                                private val multiSelect: Boolean,
                                private val selectedValue: String): (View, BottomSheetDialog) -> Unit {
    override fun invoke(view: View, dialog: BottomSheetDialog) {
        dialog.setContentView(view)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val tilTitle = view.findViewById<TextView>(R.id.tilTitle)
        val llNew = view.findViewById<ConstraintLayout>(R.id.llNew)
        // Only the color label and priority pickers hide the create-new row; every other type,
        // including unknown ones, shows it.
        val isTag = type != "COLOR_LABEL" && type != "PRIORITY"
        llNew.visibility = if (isTag) View.VISIBLE else View.GONE
        val llName = view.findViewById<ConstraintLayout>(R.id.llName)
        // A mutable holder lets the search listener and the name dialog action read and change the
        // same tag name after this setup returns.
        val selectedTagName = Ref.ObjectRef<String>()
        selectedTagName.element = ""
        val searchBox = view.findViewById<SwitCustomSearchView>(R.id.search)
        searchBox.setSearchViewListener(OverviewSearchListener(dialog, fragment, type, selectedTagName))
        fragment.openTagPicker(recyclerView, type)
        val tilTitleText = when (type) {
            "TAG" -> fragment.getString(app.R.string.search_tag)
            "COLOR_LABEL" -> fragment.getString(app.R.string.color_pattle)
            "PRIORITY" -> fragment.getString(app.R.string.priority)
            "COLLABORATE" -> fragment.getString(app.R.string.collaborate)
            "PERSON" -> titleText
            else -> fragment.getString(app.R.string.add_id_tag)
        }
        tilTitle.text = tilTitleText
        // llName is handled as nullable, so a layout without that row skips this block.
        llName?.run {
            visibility = if (type == "TAG") View.VISIBLE else View.GONE
            onClick(TagNameDialogAction(fragment, selectedTagName))
        }
        val btnApply = view.findViewById<SwitButton>(R.id.btnApply)
        btnApply.text = fragment.getString(if (listOf("TAG", "COLLABORATE").contains(type)) app.R.string.add else app.R.string.done)
        btnApply.onViewClick {
            when(type) {
                "PERSON" -> {
                    fragment.taskDetailViewModel.updateCustomFieldPerson(fragment.projectId, fragment.taskId,
                        fragment.selectedUserIds, selectedValue, NoOpAction4)
                }
                "TAG" -> {
                    val taskId = fragment.taskId
                    fragment.taskDetailViewModel.setMultiTag(taskId, fragment.selectedUserIds)

                }
                "ASSGINEE" -> {
                    // With multiSelect set, more than one selected id shows a warning dialog and
                    // sends nothing; zero or one id goes to updateUserInTaskForFree, with "" when
                    // the list is empty.
                    if (multiSelect) {
                        if (fragment.selectedUserIds.size > 1) {
                            val freeUserDialog = AlertDialogBuilder(fragment.requireContext())
                            freeUserDialog.title(R.string.free_user_more_than_one_dialog)
                            freeUserDialog.message(R.string.free_user_more_than_one_dialog_description)
                            freeUserDialog.singleButton(R.string.btn_cancel, 0, 0, {

                            })
                            freeUserDialog.show()
                        } else {
                            fragment.taskDetailViewModel.updateUserInTaskForFree(fragment.taskId, fragment.selectedUserIds.firstOrNull() ?: "")
                        }
                    } else {
                        // selected ids are sent as one string joined by the \u2592 separator
                        fragment.taskDetailViewModel.updateUserInTask(fragment.taskId, fragment.selectedUserIds.joinToString("\u2592"), "asn", true)
                    }
                }
                "COLLABORATE" -> fragment.taskDetailViewModel.updateUserInTask(fragment.taskId, fragment.selectedUserIds.joinToString("\u2592"), "flw", true)
            }
            dialog.dismiss()
        }
        val btnClose = view.findViewById<SwitButton>(R.id.clearBtn)
        // Clearing only empties the shared selection and redraws the matching adapter; it sends no
        // update and leaves the sheet open.
        btnClose.onViewClick {
            fragment.selectedUserIds.clear()
            when(type) {
                "PERSON" -> fragment.usersAdapter.notifyDataSetChanged()
                "TAG" -> fragment.tagAdapter.notifyDataSetChanged()
                "ASSGINEE" -> fragment.usersAdapter.notifyDataSetChanged()
                "COLLABORATE" -> fragment.usersAdapter.notifyDataSetChanged()
            }
        }
        dialog.show()
    }

}
