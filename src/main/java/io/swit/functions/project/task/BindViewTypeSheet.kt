/*
 * Fills the sort-type bottom sheet. It sets the content view, checks the radio button that matches
 * the fragment's current sort type, and attaches a click action to each of the seven rows. Each
 * row sends its own fixed number, from 1 to 7, through one shared ApplyViewType, which publishes
 * the number and dismisses the sheet.
 */
package io.swit.functions.project.task

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.customviews.component.SwitRadioButton
import kotlin.jvm.internal.Lambda
import utils.setClickAction

internal class BindViewTypeSheet(private val fragment: MyTasksFragment) : Lambda<Unit>(2), Function2<View, BottomSheetDialog, Unit> {
    override fun invoke(view: View, bottomSheet: BottomSheetDialog) {
        bottomSheet.setContentView(view)
        // Check the radio button that matches the current sort type
        var radioButton: SwitRadioButton? = view.findViewById(R.id.rbDueDate)
        // A radio button missing from the layout is skipped. Each button compares against a
        // different value, so at most one is checked; for example, sortType 3 checks only rbTag.
        if (radioButton != null) {
            radioButton.setChecked(fragment.sortType == 1)
        }
        radioButton = view.findViewById(R.id.rbProject)
        if (radioButton != null) {
            radioButton.setChecked(fragment.sortType == 2)
        }
        radioButton = view.findViewById(R.id.rbTag)
        if (radioButton != null) {
            radioButton.setChecked(fragment.sortType == 3)
        }
        radioButton = view.findViewById(R.id.rbPriority)
        if (radioButton != null) {
            radioButton.setChecked(fragment.sortType == 4)
        }
        radioButton = view.findViewById(R.id.rbColor)
        if (radioButton != null) {
            radioButton.setChecked(fragment.sortType == 5)
        }
        radioButton = view.findViewById(R.id.rbMyFilter)
        if (radioButton != null) {
            radioButton.setChecked(fragment.sortType == 6)
        }
        radioButton = view.findViewById(R.id.rbStatus)
        if (radioButton != null) {
            radioButton.setChecked(fragment.sortType == 7)
        }
        // All rows share one ApplyViewType, so every row applies its type to, and closes, this
        // same sheet.
        val applyViewType = ApplyViewType(fragment, bottomSheet)
        setClickAction(view.findViewById(R.id.viewTypeMySort), SelectMySortViewType(applyViewType))
        setClickAction(view.findViewById(R.id.viewTypeProject), SelectProjectViewType(applyViewType))
        setClickAction(view.findViewById(R.id.viewTypeTag), SelectTagViewType(applyViewType))
        setClickAction(view.findViewById(R.id.viewTypePriority), SelectPriorityViewType(applyViewType))
        setClickAction(view.findViewById(R.id.viewTypeColor), SelectColorViewType(applyViewType))
        setClickAction(view.findViewById(R.id.viewTypeMyFilter), SelectMyFilterViewType(applyViewType))
        setClickAction(view.findViewById(R.id.viewTypeStatus), SelectStatusViewType(applyViewType))
        // The sheet is shown last, so it appears with the correct check state and with the click
        // actions already wired.
        bottomSheet.show()
    }
}
