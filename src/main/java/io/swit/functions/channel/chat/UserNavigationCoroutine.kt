/*
 * Opens the settings view flow for a user, sending the user's id and type and a caller tag chosen
 * by isChannelChat. The workspace id is sent only when the company is not premium.
 */
package io.swit.functions.channel.chat

import androidx.core.os.bundleOf
import io.swit.base.database.model.Company
import io.swit.base.database.model.User
import app.dialog.ViewFlow

internal class UserNavigationCoroutine(private val user: User, private val fragment: ChatFragment) {
            fun invokeSuspend() {
                ViewFlow.startSettings(bundleOf(
                    "user_id" to user.userID,
                    "user_type" to user.userType,
                    "wsID" to if (Company.isPremium()) null else user.wsID,
                    "callFrom" to if (fragment.isChannelChat) "" else "valviDex"
                ))
            }
        }
