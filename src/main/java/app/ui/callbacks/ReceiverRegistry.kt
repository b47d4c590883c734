/*
 * Holds a mutable list that pairs each BroadcastReceiver with an IntentFilter.
 */
package app.ui.callbacks

import android.content.BroadcastReceiver
import android.content.IntentFilter

interface ReceiverRegistry { val receivers: ArrayList<Pair<BroadcastReceiver, IntentFilter>> }
