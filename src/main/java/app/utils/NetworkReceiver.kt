/*
 * Reports connectivity through one app-wide LiveData. Each broadcast the receiver gets makes
 * NetworkHelper check the active network and post a NetworkStatus, and observers read it through
 * getStatusLiveData. The network counts as online only when it is validated and uses Wi-Fi,
 * cellular or ethernet. postValue delivers on the main thread, and rapid posts may collapse to the
 * latest value.
 */
package app.utils
import androidx.lifecycle.MutableLiveData

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class NetworkReceiver : BroadcastReceiver() {
    class NetworkStatus(private val isConnected : Boolean) {
        fun isConnected(): Boolean {
            return isConnected
        }

        override fun toString(): String {
            return "NetWorkStatus(isConnected=$isConnected)"
        }

        /**
         * Two statuses are equal when their flags match, and hashCode agrees, so statuses compare
         * by value.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NetworkStatus) return false

            if (isConnected != other.isConnected) return false

            return true
        }

        override fun hashCode(): Int {
            return if (isConnected) 1 else 0
        }
    }


    class NetworkHelper {
        /**
         * No active network or no capabilities gives false; a connected Wi-Fi network that is not
         * yet validated also gives false.
         */
        fun isOnline(context: Context): Boolean {
            val cm = context.getSystemService(ConnectivityManager::class.java)
            var result = false
            val activeNetwork: Network? = cm.activeNetwork
            val capabilities: NetworkCapabilities? = cm.getNetworkCapabilities(activeNetwork)
            if (activeNetwork != null && capabilities != null) {
                val ok: Boolean = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                val networkCapabilities: NetworkCapabilities? =
                    cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
                val networkInfo: Boolean = networkCapabilities != null && (
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        )
                result = networkInfo && ok
            }
            return result
        }

        /**
         * Posts the given connection status to the status live data
         */
        fun postStatus(isConnected: Boolean) {
            getStatusLiveData().postValue(NetworkStatus(isConnected))
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Requires a non-null context; a status is posted even when it matches the previous one.
        helper.postStatus(helper.isOnline(context!!))
    }

    companion object {
        val helper = NetworkHelper()

        private val statusLiveData : MutableLiveData<NetworkStatus> = MutableLiveData()
        fun getStatusLiveData() : MutableLiveData<NetworkStatus> {
            return statusLiveData
        }
    }
}
