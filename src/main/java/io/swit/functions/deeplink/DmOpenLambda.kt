/*
 * Once the DM room lookup has succeeded, opens that room through ViewFlow using its room id as
 * "dm" reference data, then finishes the deep-link activity.
 */
package io.swit.functions.deeplink

import io.swit.base.database.model.DmRoom
import io.swit.base.database.model.RefData
import io.swit.base.database.model.RefDataPath
import io.swit.base.database.model.ResultState
import app.dialog.ViewFlow

internal class DmOpenLambda(
  private val state: ResultState<DmRoom>,
  private val activity: DeeplinkActivity
) : () -> Unit {
  override fun invoke() {
    // Any other state does nothing and leaves the activity open.
    if (state is ResultState.OnSuccess<DmRoom>) {
      ViewFlow.handleRefDataLink(
        "dm", RefData(
          RefDataPath(roomID = state.response.roomID),
          "dm"
        ),
        activity
      )
      activity.finish()
    }
  }
}
