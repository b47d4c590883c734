/*
 * Fills a two-button dialog builder: the left button gets code and the first callback, and the
 * right button gets labelRes and the second callback.
 */
package app.dialog

import app.ui.actions.AlertDialogBuilder.MultiButtonBuilder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

internal class MultiButtonConfigurator(
    private val code: Int?,
    private val labelRes: Int,
    private val onFirstClick: () -> Unit,
    private val onSecondClick: () -> Unit,
) : Lambda<Unit>(1), Function1<MultiButtonBuilder, Unit> {
    /**
     * Both buttons are given 0 as their second argument.
     */
    override fun invoke(multiButtonBuilder: MultiButtonBuilder) {
        multiButtonBuilder.leftButton(
            code,
            0,
            ViewClickCallback(onFirstClick)
        )
        multiButtonBuilder.rightButton(
            labelRes,
            0,
            RightButtonHandler(onSecondClick)
        )
    }
}
