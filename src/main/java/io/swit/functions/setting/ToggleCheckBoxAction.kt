/*
 * Flips the SwitCheckBox with id checkBox found inside the given view. The lookup runs twice, once
 * to read the current state and once to write the negated value.
 */
package io.swit.functions.setting

import android.view.View
import io.swit.R
import io.swit.base.customviews.component.SwitCheckBox

/**
 * 切換勾選框的勾選狀態。
 */
internal class ToggleCheckBoxAction(
    private val view: View
) : () -> Unit {

    override fun invoke() {
        view.findViewById<SwitCheckBox>(R.id.checkBox).isChecked = view.findViewById<SwitCheckBox>(R.id.checkBox).isChecked.not()
    }
}
