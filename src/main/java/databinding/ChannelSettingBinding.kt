package databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import io.swit.R
import io.swit.base.customviews.component.SwitSwitch

/**
 * Binding of the channel settings screen (layout fragment_channel_setting): one row per setting,
 * the groups that show or hide the edit, history and webhook rows, and the divider above the
 * leave/delete/hide rows ([dividerView], an included row whose root is the divider).
 */
class ChannelSettingBinding private constructor(
    private val rootView: View,
    val editView: TextView,
    val editGroup: Group,
    val notiLayout: LinearLayout,
    val notiTypeView: TextView,
    val historySwitch: SwitSwitch,
    val historyGroup: Group,
    val webhookView: TextView,
    val webhookGroup: Group,
    val accessView: TextView,
    val archiveView: TextView,
    val dividerView: ViewBinding,
    val leaveView: TextView,
    val deleteView: TextView,
    val hideView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun bind(view: View): ChannelSettingBinding {
            val divider = view.findViewById<View>(R.id.channelSettingDivider)
            return ChannelSettingBinding(
                view,
                view.findViewById(R.id.editView),
                view.findViewById(R.id.editGroup),
                view.findViewById(R.id.notiLayout),
                view.findViewById(R.id.notiTypeView),
                view.findViewById(R.id.historySwitch),
                view.findViewById(R.id.historyGroup),
                view.findViewById(R.id.webhookView),
                view.findViewById(R.id.webhookGroup),
                view.findViewById(R.id.accessView),
                view.findViewById(R.id.archiveView),
                ViewBinding { divider },
                view.findViewById(R.id.leaveView),
                view.findViewById(R.id.deleteView),
                view.findViewById(R.id.hideView),
            )
        }
    }
}
