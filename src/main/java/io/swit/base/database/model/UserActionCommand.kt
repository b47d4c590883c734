/*
 * Pairs an optional UserCommand with an optional UserAction. Each is parcelled as an int flag (1
 * present, 0 null) followed by that object's data, and the Parcel constructor reads them back in
 * the same order. The keyword field sits outside the constructor, so it is not parcelled, compared
 * or hashed. Its baseId comes from the command alone.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class UserActionCommand(var command: UserCommand? = null,
                             var action: UserAction? = null) : Parcelable, BaseId {

    var keyword: String? = null

    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else UserCommand.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else UserAction.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null command writes only 0, so the reader moves straight on to the action's flag.
        command?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: let { parcel.writeInt(0) }

        action?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: let { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserActionCommand) return false

        if (command != other.command) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = command?.hashCode() ?: 0
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "UserActionCommand(command=$command, action=$action)"

    /**
     * With no command the id is 0L, so every command-less instance shares it; the action never
     * affects it.
     */
    override val baseId: Long
        get() = (command?.baseId ?: 0L)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserActionCommand> {
            override fun createFromParcel(parcel: Parcel) = UserActionCommand(parcel)
            override fun newArray(size: Int): Array<UserActionCommand?> = arrayOfNulls(size)
        }
    }
}
