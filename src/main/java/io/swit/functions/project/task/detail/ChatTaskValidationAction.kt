/*
 * Starts a validation check for the chat's linked task; a chat with no task does nothing.
 */
package io.swit.functions.project.task.detail

internal class ChatTaskValidationAction(
    private val chat: io.swit.base.database.model.Chat,
    private val fragment: RelatedInTaskDetailFragment
) : () -> Unit {
    override fun invoke() {
        chat.task?.let { task ->
            val errorHandler = RelatedErrorHandler(fragment)
            // Each handler is built from the one before, so the result handler holds the join
            // checker, which holds the error handler.
            val joinChecker = RelatedJoinChecker(fragment, task, errorHandler)
            val resultHandler = RelatedResultHandler(joinChecker, fragment)
            fragment.taskDetailViewModel.checkValidation(task.logID, resultHandler)
        }
    }
}
