/*
 * Adds one file to the chat fragment's attachments after checking the attachment count, file size
 * and storage. With ten or more attachments, it calls fetchUserContents with a no-op callback and
 * stops. A file that passes both checks goes into photoFiles and attachments; otherwise its
 * cleaned name goes into fileList.
 */
package io.swit.functions.channel.chat

import android.net.Uri
import io.swit.base.database.model.ChatAttachment
import io.swit.utils.files.FileUtils
import java.io.File

private class CameraResultCoroutine(private val fragment: ChatFragment) {
            suspend fun invokeSuspend() {
                if (fragment.attachments.size >= 10) {
                    fragment.fetchUserContents(EmptyUnitAction)
                    return
                }

                val uri = File(fragment.channelId)
                val fileList = arrayListOf(uri)
                val checkStorage = FileUtils.checkUploadFile(fileList)
                // Both results are stored on the fragment, and selectionStart is then read back as
                // the limit for the size check.
                fragment.lastSeenTime = checkStorage.hasStorageSize
                fragment.selectionStart = checkStorage.limitSize
                val totalFileSize = uri.length()
                val isSizeValid = FileUtils.isWithinLimit(totalFileSize, fragment.selectionStart)
                // Drops square brackets, commas and hyphens, so "a-[1],b.jpg" becomes "a1b.jpg".
                val fileName = uri.name.replace(Regex("\\[|\\]|,|-"), "")

                if (isSizeValid) {
                    if (checkStorage.storageCheck) {
                        fragment.photoFiles.add(uri)
                        fragment.attachments.add(
                            ChatAttachment(
                                Uri.fromFile(uri), false
                            )
                        )
                    }else{
                        fragment.fileList.add(fileName)
                    }
                }else {
                    // Only the over-limit path sets isPanelCollapsed.
                    fragment.isPanelCollapsed = true
                    fragment.fileList.add(fileName)
                }
            }
        }
