/*
 * Holds one company's permission settings, each a CompanyRole parsed from a server payload, and
 * moves them between Android components as a Parcel. writeToParcel writes cmpID and then every
 * role in a fixed order, and Creator.createFromParcel reads them back in that same order through
 * CompanyRole.CREATOR. The stream has no field names or markers, so the two methods must list the
 * properties identically. A property added to the constructor must also be written and read at the
 * same position in both.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Each role is bound to a dotted server key through SerializedName; a key absent from the payload leaves
 * the default empty CompanyRole, and cmpID defaults to an empty string.
 */
data class CompanyPermission(
    var cmpID: String = "",
    @field:SerializedName("account.app-integration.manage")
    val integrationManage: CompanyRole = CompanyRole(),
    @field:SerializedName("account.user-email.manage")
    val emailManage: CompanyRole = CompanyRole(),
    @field:SerializedName("admin")
    val admin: CompanyRole = CompanyRole(),
    @field:SerializedName("all-activity")
    val allActivity: CompanyRole = CompanyRole(),
    @field:SerializedName("all-mention")
    val allMention: CompanyRole = CompanyRole(),
    @field:SerializedName("approval")
    val approval: CompanyRole = CompanyRole(),
    @field:SerializedName("automation")
    val automation: CompanyRole = CompanyRole(),
    @field:SerializedName("dm")
    val dm: CompanyRole = CompanyRole(),
    @field:SerializedName("dm.create.room")
    val dmCreateRoom: CompanyRole = CompanyRole(),
    @field:SerializedName("dm.invite.room")
    val dmInviteRoom: CompanyRole = CompanyRole(),
    @field:SerializedName("file.delete")
    val fileDelete: CompanyRole = CompanyRole(),
    @field:SerializedName("members")
    val members: CompanyRole = CompanyRole(),
    @field:SerializedName("message.delete")
    val messageDelete: CompanyRole = CompanyRole(),
    @field:SerializedName("message.edit")
    val messageEdit: CompanyRole = CompanyRole(),
    @field:SerializedName("message.share.dm")
    val messageShareToDm: CompanyRole = CompanyRole(),
    @field:SerializedName("okr")
    val okr: CompanyRole = CompanyRole(),
    @field:SerializedName("shortcut")
    val shortcut: CompanyRole = CompanyRole(),
    @field:SerializedName("shortcut.edit")
    val shortcutEdit: CompanyRole = CompanyRole(),
    @field:SerializedName("workspace.create")
    val workspaceCreate: CompanyRole = CompanyRole(),
    @field:SerializedName("workspace.exit")
    val workspaceExit: CompanyRole = CompanyRole(),
    @field:SerializedName("workspace.explore")
    val workspaceExplore: CompanyRole = CompanyRole(),
    @field:SerializedName("workspace.join")
    val workspaceJoin: CompanyRole = CompanyRole(),
) : Parcelable {

    // Returns 0, declaring no special contents such as file descriptors among the values this
    // class writes.
    override fun describeContents(): Int = 0

    // cmpID goes first as a string, then the 22 roles, each delegating to CompanyRole's own
    // writeToParcel with the caller's flags passed through. Nothing records where one role ends
    // and the next starts, so the reader depends only on position: swapping two of these lines
    // without swapping the matching reads would load each role's data into the other property.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cmpID)
        integrationManage.writeToParcel(dest, flags)
        emailManage.writeToParcel(dest, flags)
        admin.writeToParcel(dest, flags)
        allActivity.writeToParcel(dest, flags)
        allMention.writeToParcel(dest, flags)
        approval.writeToParcel(dest, flags)
        automation.writeToParcel(dest, flags)
        dm.writeToParcel(dest, flags)
        dmCreateRoom.writeToParcel(dest, flags)
        dmInviteRoom.writeToParcel(dest, flags)
        fileDelete.writeToParcel(dest, flags)
        members.writeToParcel(dest, flags)
        messageDelete.writeToParcel(dest, flags)
        messageEdit.writeToParcel(dest, flags)
        messageShareToDm.writeToParcel(dest, flags)
        okr.writeToParcel(dest, flags)
        shortcut.writeToParcel(dest, flags)
        shortcutEdit.writeToParcel(dest, flags)
        workspaceCreate.writeToParcel(dest, flags)
        workspaceExit.writeToParcel(dest, flags)
        workspaceExplore.writeToParcel(dest, flags)
        workspaceJoin.writeToParcel(dest, flags)
    }

    // Rebuilds a CompanyPermission by consuming the parcel in exactly the order writeToParcel
    // produced it.
    class Creator : Parcelable.Creator<CompanyPermission> {
        override fun createFromParcel(parcel: Parcel): CompanyPermission {
            // Fetches the role creator once, so every role below is read through the same
            // CompanyRole.CREATOR instance.
            val creator = CompanyRole.CREATOR
            // Kotlin evaluates named arguments in the order they are written at the call site, so
            // this list, not the constructor's parameter order, decides the read sequence. It
            // matches writeToParcel: cmpID first, then integrationManage through workspaceJoin. If
            // the string read for cmpID comes back null, the !! throws instead of building an
            // object.
            return CompanyPermission(
                cmpID = parcel.readString()!!,
                integrationManage = creator.createFromParcel(parcel),
                emailManage = creator.createFromParcel(parcel),
                admin = creator.createFromParcel(parcel),
                allActivity = creator.createFromParcel(parcel),
                allMention = creator.createFromParcel(parcel),
                approval = creator.createFromParcel(parcel),
                automation = creator.createFromParcel(parcel),
                dm = creator.createFromParcel(parcel),
                dmCreateRoom = creator.createFromParcel(parcel),
                dmInviteRoom = creator.createFromParcel(parcel),
                fileDelete = creator.createFromParcel(parcel),
                members = creator.createFromParcel(parcel),
                messageDelete = creator.createFromParcel(parcel),
                messageEdit = creator.createFromParcel(parcel),
                messageShareToDm = creator.createFromParcel(parcel),
                okr = creator.createFromParcel(parcel),
                shortcut = creator.createFromParcel(parcel),
                shortcutEdit = creator.createFromParcel(parcel),
                workspaceCreate = creator.createFromParcel(parcel),
                workspaceExit = creator.createFromParcel(parcel),
                workspaceExplore = creator.createFromParcel(parcel),
                workspaceJoin = creator.createFromParcel(parcel)
            )
        }

        /**
         * Supplies a typed array of the requested size with every slot null, for the framework to
         * fill when it unparcels an array of these objects.
         */
        override fun newArray(size: Int): Array<CompanyPermission?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android's Parcel looks
         * for a class's creator when it unparcels by class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyPermission> = Creator()

        // The table AppDatabase_Impl creates for these rows.
        const val TABLE_NAME = "COMPANY_PERMISSION_TABLE"
    }

}
