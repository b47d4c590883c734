/*
 * Declares callbacks for mention data and notification data, plus a refreshing flag setter and
 * clear.
 */
package app.ui.callbacks

import io.swit.base.database.model.MentionData
import io.swit.base.database.model.NotiData

interface MentionHandler {
    fun onMention(data: MentionData)
    fun onNotification(data: NotiData)
    fun setRefreshing(refreshing: Boolean)
    fun clear()
}
