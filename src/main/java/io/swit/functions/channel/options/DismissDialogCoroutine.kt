/*
 * Dismisses the dialog that ConvertToTaskFragment.getDialog returns for the given fragment.
 */
package io.swit.functions.channel.options

internal suspend fun DismissDialogCoroutine(fragment: ConvertToTaskFragment): Unit {
    ConvertToTaskFragment.getDialog(fragment).dismiss()
}
