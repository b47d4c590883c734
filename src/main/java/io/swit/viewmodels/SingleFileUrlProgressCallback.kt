/*
 * Turns byte-count upload progress into view-model progress updates and progress notifications,
 * and does nothing unless isSingleFile is true. Files of at least two whole megabytes are
 * throttled through a shared IntRef that keeps the last reported value across calls. Smaller files
 * report on every callback.
 */
package io.swit.viewmodels

import io.swit.base.database.model.RoutePath
import io.swit.utils.files.BackgroundSendFileMessageService
import io.swit.base.consts.Const
import java.io.File
import kotlin.jvm.internal.Ref

internal class SingleFileUrlProgressCallback(
    private val isSingleFile: Boolean,
    private val file: File,
    private val model: FileUploadViewModel,
    private val previousSingleProgressValue: Ref.IntRef,
    private val isComment: Boolean,
    private val uuid: String,
    private val path: RoutePath?
) : (Long) -> Unit {
    override fun invoke(index: Long) {
        if (isSingleFile) {
            val fileSize = file.length()
            // The percentage of bytes sent. For example, 512 of 2048 bytes gives 25.
            val progress: Int = (index.toDouble() / fileSize * 100).toInt()
            // Whole megabytes; truncation makes tmp > 1 mean at least two.
            val tmp = (fileSize.toDouble() / Const.ONE_MB).toInt()

            // larger files report only changed, even progress values
            if (tmp > 1) {
                model.calculationProgressValue(index, fileSize).apply {
                    // Example: successive values 3, 4, 4, 5, 6 report only 4 and 6. A null path
                    // skips the notification but still updates progress.
                    if (previousSingleProgressValue.element != this && this % 2 == 0) {
                        previousSingleProgressValue.element = this
                        model.setSingleProgress(isComment, uuid, index)
                        path?.let {
                            BackgroundSendFileMessageService.showProgressNotification(uuid, it, 100, progress, true)
                        }
                    }
                }
            } else {
                // Small files send a notification and a progress update on every callback, with no
                // throttling.
                path?.let {
                    BackgroundSendFileMessageService.showProgressNotification(uuid, it, 100, progress, true)
                }
                model.setSingleProgress(isComment, uuid, index)
            }
        }
    }
}
