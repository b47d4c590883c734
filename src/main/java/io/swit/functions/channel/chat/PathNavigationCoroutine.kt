/*
 * When the company has task access, opens a task from a notification chat's comma-separated path,
 * passing the last two segments to openPath with the view flow entity's workspace id. Otherwise it
 * shows a not-found alert about the missing task license.
 */
package io.swit.functions.channel.chat

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.Company
import io.swit.base.database.model.UserChat
import io.swit.base.database.model.ViewFlowEntity

internal class PathNavigationCoroutine(private val company: Company, private val fragment: ChatFragment, private val chat:UserChat, private val entity: ViewFlowEntity) {
            fun invokeSuspend() {
                if (company.isTask)  {
                    val path = chat.notiJson.JSONData.optString("path")
                    val separators = arrayOf(",")
                    val pathSegments = path.split(*separators)
                    // A path with fewer than two segments has no ids to open.
                    if (pathSegments.size < 2) return
                    // Takes the last two segments, so "a,b,c" gives prjId "b" and secondLastPrjID
                    // "c".
                    val prjId = pathSegments[pathSegments.size - 2]
                    val secondLastPrjID = pathSegments[pathSegments.size - 1]

                    fragment.openPath(entity.wsID, prjId, secondLastPrjID)

                }
                else {
                    // requireContext throws if the fragment is no longer attached.
                    val context = fragment.requireContext()
                    AlertDialogBuilder(context).apply {
                        setTitle(R.string.empty_not_found)
                        setMessage(R.string.error_lacking_task_license_content)
                        setPositiveButton(R.string.ndt_ok)
                        show()
                    }
                }

            }
        }
