package io.swit.functions.project.task.detail

import android.view.LayoutInflater
import app.binding.BottomSheetMenu
import app.databinding.SearchBarBinding
import app.nav.args.BottomSheetShowListener
import app.nav.args.ButtonEnableWatcher
import app.utils.onClick
import io.swit.R

/**
 * Opens the checklist item editor of the overview (OverviewMenuClickHandler's "edit" entry): an input
 * sheet holding [contents]. Its button hands the text to SubmitInputTextAction, whose
 * CheckListSubmitHandler renames the checklist item [chkID] when [isEdit] is true and adds a new
 * item otherwise; an empty text does nothing.
 */
fun OverviewInTaskDetailFragment.Companion.showCheckListEditor(
    fragment: OverviewInTaskDetailFragment,
    contents: String,
    isEdit: Boolean,
    chkID: String,
) {
    BottomSheetMenu(fragment.requireContext()).bindContent(SearchBarBinding.inflate(LayoutInflater.from(fragment.context))) { binding, dialog ->
        binding.searchInput.setHint(R.string.check_list_text)
        binding.searchInput.setText(contents)
        binding.searchInput.setSelection(contents.length)
        binding.searchInput.addTextChangedListener(ButtonEnableWatcher(binding))
        binding.button.setText(if (isEdit) R.string.save else R.string.add_btn)
        binding.button.onClick { SubmitInputTextAction(binding, dialog, fragment, true, isEdit, chkID, null)(binding.button) }
        dialog.setOnShowListener(BottomSheetShowListener(binding, 0))
        dialog.show()
    }
}
