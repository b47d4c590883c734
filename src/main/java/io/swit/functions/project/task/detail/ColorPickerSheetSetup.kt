/*
 * Fills and shows a bottom-sheet color picker for a task. It checks the radio button that matches
 * the task's current color and gives each color row its own click action. All row actions share
 * one EditTaskColorCallback, which passes a chosen color to the fragment's view model, and they
 * also share the same color list and dialog. The dialog's content is set first and the sheet is
 * shown last, after all states and listeners are in place.
 */
package io.swit.functions.project.task.detail

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import app.utils.onClick
import io.swit.R
import io.swit.base.customviews.component.SwitRadioButton
import java.util.Locale

internal class ColorPickerSheetSetup(
    private val currentColor: String,
    private val fragment: OverviewInTaskDetailFragment,
) : (View, BottomSheetDialog) -> Unit {
    /**
     * Radio states and listeners are looked up on the passed view, so the view must be the
     * inflated picker layout.
     */
    override fun invoke(view: View, dialog: BottomSheetDialog) {
        dialog.setContentView(view)
        // Entries are uppercase hex strings, and each radio check below compares against a fixed
        // position in this list, so reordering or inserting entries changes which radio is
        // checked. For example, "#478bff" uppercases to "#478BFF" at index 7, which checks
        // blueRadio.
        val availableColors =
            arrayListOf(
                "#F03621",
                "#F76363",
                "#FF8B00",
                "#FFBF00",
                "#8AC917",
                "#5A9216",
                "#00C7CF",
                "#478BFF",
                "#1D5ECC",
                "#8F0099",
                "#7E828E",
            )
        // Checks the radio button of the current color; a color outside the list checks "no color".
        view.findViewById<SwitRadioButton>(R.id.redRadio).isChecked =
            availableColors.indexOf(currentColor.uppercase(Locale.ROOT)) == 0
        // Locale.ROOT keeps the uppercasing the same on every device locale. Because indexOf
        // returns a single position, at most one of these radios ends up checked.
        view.findViewById<SwitRadioButton>(R.id.pinkRadio).isChecked =
            availableColors.indexOf(currentColor.uppercase(Locale.ROOT)) == 1
        view.findViewById<SwitRadioButton>(R.id.orangeRadio).isChecked =
            availableColors.indexOf(currentColor.uppercase(Locale.ROOT)) == 2
        view.findViewById<SwitRadioButton>(R.id.yellowRadio).isChecked =
            availableColors.indexOf(currentColor.uppercase(Locale.ROOT)) == 3
        view.findViewById<SwitRadioButton>(R.id.lightGreenRadio).isChecked =
            availableColors.indexOf(currentColor.uppercase(Locale.ROOT)) == 4
        view.findViewById<SwitRadioButton>(R.id.greenRadio).isChecked =
            availableColors.indexOf(currentColor.uppercase(Locale.ROOT)) == 5
        view.findViewById<SwitRadioButton>(R.id.cyanRadio).isChecked =
            availableColors.indexOf(currentColor.uppercase(Locale.ROOT)) == 6
        view.findViewById<SwitRadioButton>(R.id.blueRadio).isChecked =
            availableColors.indexOf(currentColor.uppercase(Locale.ROOT)) == 7
        view.findViewById<SwitRadioButton>(R.id.navyRadio).isChecked =
            availableColors.indexOf(currentColor.uppercase(Locale.ROOT)) == 8
        view.findViewById<SwitRadioButton>(R.id.violetRadio).isChecked =
            availableColors.indexOf(currentColor.uppercase(Locale.ROOT)) == 9
        view.findViewById<SwitRadioButton>(R.id.grayRadio).isChecked =
            availableColors.indexOf(currentColor.uppercase(Locale.ROOT)) == 10
        // A color not in the list, such as "#123456", gives -1, so only the no-color radio is
        // checked.
        view.findViewById<SwitRadioButton>(R.id.noColorRadio).isChecked =
            availableColors.indexOf(currentColor.uppercase(Locale.ROOT)) == -1
        // The no-color card gets its own background drawable in place of a color swatch.
        view.findViewById<MaterialCardView>(R.id.noColorCard).setBackgroundResource(R.drawable.bg_no_color)
        // This one callback instance is handed to every row action below.
        val handler = EditTaskColorCallback(fragment)
        // Each row action gets the same list instance and dialog, so it can pick its entry from
        // the list and close the sheet.
        view.findViewById<ConstraintLayout>(R.id.red)
            .onClick(ColorPickAction(handler, availableColors, dialog))
        view.findViewById<ConstraintLayout>(R.id.pink)
            .onClick(ColorOptionOneAction(handler, availableColors, dialog))
        view.findViewById<ConstraintLayout>(R.id.orange)
            .onClick(ColorOptionTwoAction(handler, availableColors, dialog))
        view.findViewById<ConstraintLayout>(R.id.yellow)
            .onClick(PickColorThreeAction(handler, availableColors, dialog))
        view.findViewById<ConstraintLayout>(R.id.lightGreen)
            .onClick(PickColorFourAction(handler, availableColors, dialog))
        view.findViewById<ConstraintLayout>(R.id.green)
            .onClick(ColorPickAction2(handler, availableColors, dialog))
        view.findViewById<ConstraintLayout>(R.id.cyan)
            .onClick(ColorPickAction3(handler, availableColors, dialog))
        view.findViewById<ConstraintLayout>(R.id.blue)
            .onClick(ColorPick7Action(handler, availableColors, dialog))
        view.findViewById<ConstraintLayout>(R.id.navy)
            .onClick(ColorPick8Action(handler, availableColors, dialog))
        view.findViewById<ConstraintLayout>(R.id.violet)
            .onClick(ColorPick9Action(handler, availableColors, dialog))
        view.findViewById<ConstraintLayout>(R.id.gray)
            .onClick(ColorPickAction4(handler, availableColors, dialog))
        // The no-color row's action gets only the handler and dialog, because it does not use the
        // color list.
        view.findViewById<ConstraintLayout>(R.id.noColor)
            .onClick(EmptySelectionAction(handler, dialog))
        dialog.show()
    }
}
