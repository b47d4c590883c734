/*
 * Navigation arguments holding five values. fromBundle reads each value from a Bundle and fills in
 * a default when its key is missing. The class supplies value equality, hashing and a readable
 * toString over all five fields.
 */
package app.channel.ui

import android.os.Bundle

import androidx.navigation.NavArgs

class ChannelNotificationArgs(val viewFlowType: Int = 0, val type: String = "", val chID: String = "", val msgID: String = "", val isChannel: Boolean = true) : NavArgs {

    override fun hashCode(): Int {
        // Combines the fields in declaration order using the usual 31 multiplier. For viewFlowType
        // 2, string hashes a, b and c, and isChannel false, the result is
        // (((2*31+a)*31+b)*31+c)*31+0.
        var result = Integer.hashCode(this.viewFlowType)
        result = 31 * result + this.type.hashCode()
        result = 31 * result + this.chID.hashCode()
        result = 31 * result + this.msgID.hashCode()
        result = 31 * result + (if (this.isChannel) 1 else 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // The printed label is ChannelNotificationSettingFragmentArgs, not the class name.
        sb.append("ChannelNotificationSettingFragmentArgs(")
        sb.append("viewFlowType=")
        sb.append(this.viewFlowType)
        sb.append(", ")
        sb.append("type=")
        sb.append(this.type)
        sb.append(", ")
        sb.append("chID=")
        sb.append(this.chID)
        sb.append(", ")
        sb.append("msgID=")
        sb.append(this.msgID)
        sb.append(", ")
        sb.append("isChannel=")
        sb.append(this.isChannel)
        sb.append(")")
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means an instance of a subclass never equals an instance
        // of this class.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        other as ChannelNotificationArgs
        if (this.viewFlowType != other.viewFlowType) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        if (this.chID != other.chID) {
            return false
        }
        if (this.msgID != other.msgID) {
            return false
        }
        if (this.isChannel != other.isChannel) {
            return false
        }
        return true
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChannelNotificationArgs {
            // Sets this class's loader on the bundle before reading, so any parcelled values in it
            // can be unmarshalled.
            bundle.setClassLoader(ChannelNotificationArgs::class.java.classLoader)
            val viewFlowType = if (bundle.containsKey("viewFlowType")) bundle.getInt("viewFlowType") else 0
            // A present key holding a null string throws IllegalArgumentException, while an absent
            // key yields the empty default. chID and msgID follow the same rule.
            val type: String?
            if (bundle.containsKey("type")) {
                type = bundle.getString("type")
                if (type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                type = ""
            }
            val chID: String?
            if (bundle.containsKey("chID")) {
                chID = bundle.getString("chID")
                if (chID == null) {
                    throw IllegalArgumentException("Argument \"chID\" is marked as non-null but was passed a null value.")
                }
            } else {
                chID = ""
            }
            val msgID: String?
            if (bundle.containsKey("msgID")) {
                msgID = bundle.getString("msgID")
                if (msgID == null) {
                    throw IllegalArgumentException("Argument \"msgID\" is marked as non-null but was passed a null value.")
                }
            } else {
                msgID = ""
            }
            // The flag is read from the key is_channel, not isChannel, and defaults to true when
            // that key is absent.
            val hasChannelFlag = bundle.containsKey("is_channel")
            val isChannel = if (hasChannelFlag) bundle.getBoolean("is_channel") else true
            return ChannelNotificationArgs(viewFlowType, type, chID, msgID, isChannel)
        }
    }
}
