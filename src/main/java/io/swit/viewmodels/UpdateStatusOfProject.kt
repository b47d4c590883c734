package io.swit.viewmodels

/**
 * Saves a status and resolves its neighbour before sending.
 */
internal suspend fun updateStatusOfProject(
    previousID: String,
    viewModel: ProjectViewModel,
    isEdit: Boolean,
    prjID: String,
    statusID: String,
    content: String,
    color: String,
    isLast: Boolean,
    callback: Function0<Unit>
) {
    // A given previousID always wins; an empty one becomes the last sorted column only when last,
    // else stays empty.
    viewModel.projectRepo.updateStatus(
        isEdit,
        prjID,
        statusID,
        content,
        color,
        // without a previous status, a status placed last follows the last sorted column
        previousID.ifEmpty { if (isLast) viewModel.taskRepo.getColumnSortValue(prjID, "statuses")?.columnIDs?.lastOrNull().orEmpty() else "" },
        UpdateStatusResultCallback(callback, viewModel, isEdit)
    )
}
