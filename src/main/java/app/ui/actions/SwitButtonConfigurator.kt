/*
 * Function object that styles a SwitButton with the given text, fill type and color variant, a
 * fixed size, and full-width layout params. It then installs a ViewClickListener that runs onClick
 * on the view and dismisses afterwards if requested.
 */
package app.ui.actions

import android.view.View
import android.widget.LinearLayout
import app.ui.actions.StyleableButton.DimenUtil.dp
import io.swit.base.customviews.component.SwitButton

internal class SwitButtonConfigurator(
	private val text: String,
	private val fillType: Int,
	private val colorVariant: Int,
	private val onClick: View.() -> Unit,
	private val dismissAfterClick: Boolean
) : (SwitButton) -> Unit {
	override fun invoke(button: SwitButton) {
		button.apply {
			text = this@SwitButtonConfigurator.text
			fillType = this@SwitButtonConfigurator.fillType
			size = 1
			colorVariant = this@SwitButtonConfigurator.colorVariant

			layoutParams = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
			).apply {
				// Fill type 2 gets a 4dp top margin and any other value 8dp, converted to pixels
				// by dp.
				topMargin = when (this@SwitButtonConfigurator.fillType) {
					2 -> 4
					else -> 8
				}.dp
			}

			setOnClickListener(
				ViewClickListener(
					onClick,
					dismissAfterClick
				)
			)
		}
	}
}
