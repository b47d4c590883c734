/*
 * Suspends to fetch the task for the taskID argument, possibly null.
 */
package io.swit.functions.channel.options

import io.swit.base.database.model.Task

internal suspend fun ShareMessageFragment.loadTask(): Task? =
    taskDetailViewModel.getTaskByID(args.taskID)
