/*
 * Toggles a channel row's radio and keeps at most one channel selected: it records where earlier
 * selections sit in the list, replaces the selection with this channel only if now checked,
 * refreshes those rows and updates the buttons.
 */
package io.swit.functions.channel.options

import android.view.View
import io.swit.R
import io.swit.base.customviews.component.SwitRadioButton
import io.swit.base.database.model.Channel
import io.swit.base.database.model.DmRoom

internal class ToggleChannelSelection(
  private val view: View,
  private val dialog: SelectLocationBottomSheetDialog.SelectChannelsDialog,
  private val channel: Channel,
) : Function0<Unit> {
  override fun invoke() {
    view.findViewById<SwitRadioButton>(R.id.radioButton).isChecked =
      !view.findViewById<SwitRadioButton>(R.id.radioButton).isChecked

    // 取得目前選取項目在列表中的位置
    val oldPositions = dialog.selectedChannels.map { selected ->
      val old = dialog.channelListAdapter.currentList.find {
        (it is Channel && it.chID == selected.chID) ||
                (it is DmRoom && it.roomID == selected.chID)
      }
      // A selected channel not present in currentList yields -1 here.
      dialog.channelListAdapter.currentList.indexOf(old)
    }
    // Positions are read before clearing because they are derived from selectedChannels.
    dialog.selectedChannels.clear()

    // 2. 再加入新選取項目
    if (view.findViewById<SwitRadioButton>(R.id.radioButton).isChecked) {
      // Unchecking leaves the selection empty.
      dialog.selectedChannels.add(channel)
    }

    // 3. 通知 adapter 刷新先前選取的 item
    oldPositions.forEach { pos ->
      dialog.channelListAdapter.notifyItemChanged(pos)
    }

    // 4. 最後更新所有 radio 狀態
    dialog.updateSelectionButtons()
  }
}
