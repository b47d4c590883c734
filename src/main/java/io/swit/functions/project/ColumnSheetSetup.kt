/*
 * Fills in and shows a bottom sheet of actions for one status column. It sets the given view as
 * the dialog's content and uses useAltLabels to pick one of two label sets for four text views. It
 * then sets each action row's visibility and binds its click action. Visibility depends on company
 * constraints, the role and privacy flags passed in, and the status attribute. Every action
 * receives the same dialog, so it can close the sheet itself, and the sheet is shown only after
 * all rows are set up.
 */
package io.swit.functions.project

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.constants.StringPlaceholderUtil
import io.swit.base.database.model.Company
import io.swit.base.database.model.TaskColumn
import io.swit.base.database.model.TaskStatus
import utils.setClickAction

internal class ColumnSheetSetup(private val useAltLabels: Boolean, private val fragment: ProjectContainFragment, private val company: Company, private val status: TaskStatus, private val isManager: Boolean, private val isPrivate: Boolean, private val isViewer: Boolean, private val column: TaskColumn) : Function2<View, BottomSheetDialog, Unit> {
    override fun invoke(view: View, dialog: BottomSheetDialog) {
        dialog.setContentView(view)
        // Each label pair is chosen by useAltLabels alone; when it is true, the first string of
        // each pair is used.
        view.findViewById<TextView>(2131361952).apply {
            setText(if (useAltLabels) fragment.getString(2132018198) else fragment.getString(2132018196))
        }

        view.findViewById<TextView>(2131361954).apply {
            setText(if (useAltLabels) fragment.getString(2132018199) else fragment.getString(2132018197))
        }

        view.findViewById<TextView>(2131364048).apply {
            setText(if (useAltLabels) fragment.getString(2132019087) else fragment.getString(2132019089))
        }

        view.findViewById<TextView>(2131364038).apply {
            setText(if (useAltLabels) fragment.getString(2132019088) else fragment.getString(2132019086))
        }

        // The insert and edit rows check the same constraint key, so they always appear or hide
        // together.
        view.findViewById<ConstraintLayout>(2131361953).apply {
            setVisibility(if (company.isConstraint(StringPlaceholderUtil.constraintKey(35))) View.VISIBLE else View.GONE)
            setClickAction(this, StatusInsertAction(fragment, status, dialog))
        }

        view.findViewById<ConstraintLayout>(2131361955).apply {
            setVisibility(if (company.isConstraint(StringPlaceholderUtil.constraintKey(35))) View.VISIBLE else View.GONE)
            setClickAction(this, StatusEditSheetAction(fragment, status, dialog))
        }

        view.findViewById<ConstraintLayout>(2131364049).apply {
            // The left move is hidden when isManager or isPrivate is true, while the right move
            // below checks isViewer in place of isManager.
            setVisibility(if (isManager || isPrivate) View.GONE else View.VISIBLE)
            setClickAction(this, MoveStatusLeftAction(fragment, status, dialog))
        }

        view.findViewById<ConstraintLayout>(2131364039).apply {
            setVisibility(if (isViewer || isPrivate) View.GONE else View.VISIBLE)
            setClickAction(this, MoveStatusRightAction(fragment, status, dialog))
        }

        view.findViewById<ConstraintLayout>(2131364878).apply {
            // The column edit row checks a different constraint key than the status rows and is
            // the only row besides the last that also receives the column.
            setVisibility(if (company.isConstraint(StringPlaceholderUtil.constraintKey(28))) View.VISIBLE else View.GONE)
            setClickAction(this, ColumnEditAction(fragment, column, status, dialog))
        }

        // Hidden for statuses that already mark completion
        view.findViewById<ConstraintLayout>(2131362886).apply {
            // This is an exact string comparison, so any other attribute value keeps the row
            // visible.
            setVisibility(if (status.statusAttribute == "DONE") View.GONE else View.VISIBLE)
            setClickAction(this, ColumnDialogAction(dialog, fragment, column, status))
        }

        // The dialog is shown last so that every row's visibility and click action are already in
        // place.
        dialog.show()
    }
}
