/*
 * Converts model objects, lists and dates to and from the text or number stored in database
 * columns, using one shared Gson instance and the Type tokens held in DatabaseTypeConst. Most
 * models have a writer that turns a value into JSON and a parser that reads it back, so each pair
 * must agree on how null and empty values are stored. Each method picks its own policy: some write
 * "[]" or a default object's JSON for null, some leave null as a NULL column, and some pass null
 * or "" to Gson, which returns null for that input. The class keeps no state of its own.
 */
package app.database.converter

import converter.DatabaseTypeConst
import converter.DatabaseTypeConst.gson

import io.swit.base.customviews.builder.data.BuilderView
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.ApprovalAsset
import io.swit.base.database.model.ApprovalComponent
import io.swit.base.database.model.Asset
import io.swit.base.database.model.Backlog
import io.swit.base.database.model.BookmarkAsset
import io.swit.base.database.model.ChannelCategoryFoldInfo
import io.swit.base.database.model.Chat
import io.swit.base.database.model.CompanyRole
import io.swit.base.database.model.DataProperties
import io.swit.base.database.model.GuestInfo
import io.swit.base.database.model.HoliDaySettings
import io.swit.base.database.model.JoinedCustomField
import io.swit.base.database.model.MailComponent
import io.swit.base.database.model.MentionProperties
import io.swit.base.database.model.NotiJson
import io.swit.base.database.model.NotificationBody
import io.swit.base.database.model.NotificationCreator
import io.swit.base.database.model.NotificationFilter
import io.swit.base.database.model.NotificationFilterFoldInfo
import io.swit.base.database.model.NotificationHeaders
import io.swit.base.database.model.OKRComponent
import io.swit.base.database.model.OpenGraph
import io.swit.base.database.model.ProjectCategoryFoldInfo
import io.swit.base.database.model.Reaction
import io.swit.base.database.model.Recurring
import io.swit.base.database.model.RefData
import io.swit.base.database.model.Referrer
import io.swit.base.database.model.Resource
import io.swit.base.database.model.Saml
import io.swit.base.database.model.SavedAttachments
import io.swit.base.database.model.SharedAssetInfo
import io.swit.base.database.model.SharedChPrj
import io.swit.base.database.model.SharedIn
import io.swit.base.database.model.StepApprover
import io.swit.base.database.model.SwitLink
import io.swit.base.database.model.TaskCustomFieldContent
import io.swit.base.database.model.TaskStatus
import io.swit.base.database.model.TeamInCompany
import io.swit.base.database.model.UserJobTitle
import io.swit.base.database.model.UserLevelObject
import io.swit.base.database.model.UserMentionSetting
import io.swit.base.database.model.UserNotiDmSetting
import io.swit.base.database.model.UserPushSetting
import io.swit.base.database.model.UserTeam
import io.swit.base.database.model.WorkspaceBadgeCount
import io.swit.base.database.model.WorkspacePermissions

import java.util.Date

/**
 * Converts database model values to and from their JSON column form.
 */
class DatabaseJsonConverter {
    /**
     * Null and empty lists both become "[]", so the column never holds the text "null"; for
     * example, null gives "[]" and listOf("a") gives ["a"].
     */
    fun stringListToJson(list: List<String>?): String {
        return if (list.isNullOrEmpty()) {
            gson.toJson(emptyList<String>())
        } else {
            gson.toJson(list)
        }
    }

    /**
     * Gson writes a null list as the text "null", and parseApprovalComponents reads that back as
     * null.
     */
    fun approvalComponentsToJson(list: List<ApprovalComponent>?): String? {
        return gson.toJson(list)
    }

    /**
     * Stores dates as epoch milliseconds, and null stays null in both directions; for example, 0
     * gives the epoch instant and dateToLong turns it back into 0.
     */
    fun longToDate(v: Long?): Date? {
        return v?.let { Date(it) }
    }

    fun dateToLong(date: Date?): Long? {
        return date?.time
    }

    /**
     * Null or empty text is parsed as "[]", so the caller always gets an ArrayList, which may be
     * empty. Any other text must be a JSON string array, or Gson throws a JsonSyntaxException.
     */
    fun parseStringArrayList(json: String?): ArrayList<String> {
        return if (json.isNullOrEmpty()) {
            gson.fromJson("[]", DatabaseTypeConst.typeStringArrayList)
        } else {
            gson.fromJson(json, DatabaseTypeConst.typeStringArrayList)
        }
    }

    /**
     * Only null needs the "[]" fallback here, because an empty list already serializes to "[]".
     */
    fun arrayListToJson(list: ArrayList<String>?): String {
        return list?.let { gson.toJson(it) } ?: gson.toJson(emptyList<String>())
    }

    /**
     * Null is replaced by "", and Gson returns null for empty input, so a NULL column and empty
     * text both give null.
     */
    fun parseApprovalComponents(json: String?): List<ApprovalComponent>? {
        return if (json == null) gson.fromJson("", DatabaseTypeConst.typeApprovalComponentList)
        else gson.fromJson(json, DatabaseTypeConst.typeApprovalComponentList)
    }

    /**
     * Only a NULL column becomes an empty list; any text, including "", is passed to Gson as it
     * is.
     */
    fun parseTeamsInCompany(json: String?): List<TeamInCompany> {
        return json?.let { gson.fromJson(it, DatabaseTypeConst.typeTeamInCompanyList) } ?: emptyList()
    }

    fun parseUserJobTitles(json: String?): List<UserJobTitle> {
        return json?.let { gson.fromJson(it, DatabaseTypeConst.typeUserJobTitleList) } ?: emptyList()
    }

    fun userJobTitlesToJson(list: List<UserJobTitle>?): String? {
        return gson.toJson(list)
    }

    /**
     * The elvis applies to the result of let, so a NULL column and Gson's null for "" or "null"
     * both give a default UserLevelObject().
     */
    fun parseUserLevelObject(json: String?): UserLevelObject {
        return json?.let { gson.fromJson(it, DatabaseTypeConst.typeUserLevelObject) }
            ?: UserLevelObject()
    }

    /**
     * A null object is written as the text "null", which parseUserLevelObject turns back into the
     * default object.
     */
    fun userLevelObjectToJson(`object`: UserLevelObject?): String? {
        return gson.toJson(`object`)
    }

    /**
     * Gson returns null for null or empty input, so this result may be null.
     */
    fun parseUserTeams(json: String?): List<UserTeam>? {
        return gson.fromJson(json, DatabaseTypeConst.typeUserTeamList)
    }

    /**
     * A null list is stored as "[]", which parseUserTeams reads back as an empty list rather than
     * null.
     */
    fun userTeamsToJson(list: List<UserTeam>?): String {
        return if (list == null) "[]"
        else gson.toJson(list)
    }

    /**
     * The input is non-null text; malformed JSON makes Gson throw instead of returning a default.
     */
    fun parseBacklogs(value: String): List<Backlog> {
        return gson.fromJson(value, DatabaseTypeConst.typeBacklogList)
    }

    fun backlogsToJson(backlogs: List<Backlog>): String? {
        return gson.toJson(backlogs)
    }

    /**
     * Null becomes "", which Gson reads as null, so a NULL column gives a null list.
     */
    fun parseReferrers(json: String?): List<Referrer>? {
        return gson.fromJson(json ?: "", DatabaseTypeConst.typeReferrerList)
    }

    /**
     * A null list is stored as "[]", so parseAssets gives an empty list, not null, for it.
     */
    fun assetsToJson(list: List<Asset>?): String {
        return if (list == null) "[]"
        else gson.toJson(list)
    }

    /**
     * There is no null or empty handling, so the column must always hold a serialized AccessToken.
     */
    fun parseAccessToken(value: String): AccessToken {
        return gson.fromJson(value, DatabaseTypeConst.typeAccessToken)
    }

    fun accessTokenToJson(token: AccessToken): String {
        return gson.toJson(token)
    }

    /**
     * Null goes through "" to a null result, matching the "null" text that
     * joinedCustomFieldsToJson writes for a null list.
     */
    fun parseJoinedCustomFields(json: String?): List<JoinedCustomField>? {
        return gson.fromJson(json ?: "", DatabaseTypeConst.typeJoinedCustomFieldList)
    }

    fun joinedCustomFieldsToJson(list: List<JoinedCustomField>?): String {
        return gson.toJson(list)
    }

    /**
     * Gson returns null for both a NULL column and empty text.
     */
    fun parseAssets(json: String?): List<Asset>? {
        return gson.fromJson(json, DatabaseTypeConst.typeAssetList)
    }

    fun parseApprovalAssets(json: String?): List<ApprovalAsset>? {
        return gson.fromJson(json ?: "", DatabaseTypeConst.typeApprovalAssetList)
    }

    fun parseNotiJson(json: String?): NotiJson {
        // The result of this parse is unused; a null value still reaches the parse below.
        if (json == null) {
            gson.fromJson<NotiJson>("", DatabaseTypeConst.typeNotiJson)
        }
        return gson.fromJson(json, DatabaseTypeConst.typeNotiJson)
    }

    /**
     * A null value is stored as the JSON of a default NotiJson, so this writer never produces
     * "null".
     */
    fun notiJsonToJson(`object`: NotiJson?): String {
        return if (`object` == null) gson.toJson(NotiJson())
        else gson.toJson(`object`)
    }

    /**
     * The headers, creator and body parsers have no default, so null or empty input gives null
     * from Gson.
     */
    fun parseNotificationHeaders(json: String?): NotificationHeaders {
        return gson.fromJson(json, DatabaseTypeConst.typeNotificationHeaders)
    }

    fun notificationHeadersToJson(notificationHeaders: NotificationHeaders): String =
        gson.toJson(notificationHeaders)

    fun parseNotificationCreator(json: String?): NotificationCreator {
        return gson.fromJson(json, DatabaseTypeConst.typeNotificationCreator)
    }

    fun notificationCreatorToJson(notificationCreator: NotificationCreator): String =
        gson.toJson(notificationCreator)

    fun parseNotificationBody(json: String?): NotificationBody {
        return gson.fromJson(json, DatabaseTypeConst.typeNotificationBody)
    }

    fun notificationBodyToJson(notificationBody: NotificationBody): String =
        gson.toJson(notificationBody)

    /**
     * The link, badge-count, chat, saved-attachment, guest-info and ref-data parsers take non-null
     * text and apply no default.
     */
    fun parseSwitLink(value: String): SwitLink {
        return gson.fromJson(value, DatabaseTypeConst.typeSwitLink)
    }

    fun switLinkToJson(switLink: SwitLink): String = gson.toJson(switLink)

    fun parseWorkspaceBadgeCount(value: String): WorkspaceBadgeCount {
        return gson.fromJson(value, DatabaseTypeConst.typeWorkspaceBadgeCount)
    }

    fun workspaceBadgeCountToJson(badgeCount: WorkspaceBadgeCount): String = gson.toJson(badgeCount)

    /**
     * Null or empty text gives an empty list. builderViewsToJson leaves a null list as a NULL
     * column, and this parser reads that back as empty.
     */
    fun parseBuilderViews(json: String?): List<BuilderView> {
        return if (json.isNullOrEmpty()) {
            emptyList()
        } else {
            gson.fromJson(json, DatabaseTypeConst.typeBuilderViewList)
        }
    }

    fun builderViewsToJson(list: List<BuilderView>?): String? {
        return list?.let { gson.toJson(it) }
    }

    /**
     * Null goes through "" to Gson, which returns null.
     */
    fun parseNotificationFilters(json: String?): List<NotificationFilter>? {
        return gson.fromJson(json ?: "", DatabaseTypeConst.typeNotificationFilterList)
    }

    /**
     * The elvis catches Gson's null for a NULL column or empty text and returns the default fold
     * state.
     */
    fun parseNotificationFilterFoldInfo(json: String?): NotificationFilterFoldInfo {
        return gson.fromJson(json, DatabaseTypeConst.typeNotificationFilterFoldInfo)
            ?: NotificationFilterFoldInfo()
    }

    /**
     * Gson reads the literal "null" written by dataPropertiesToJson for a null object back as
     * null, so null round-trips.
     */
    fun parseDataProperties(json: String?): DataProperties? {
        return gson.fromJson(json, DatabaseTypeConst.typeDataProperties)
    }

    fun dataPropertiesToJson(`object`: DataProperties?): String? {
        return gson.toJson(`object`)
    }

    /**
     * Null becomes empty text before parsing, and Gson's null result for empty input falls back
     * to an empty list.
     */
    fun parseTaskCustomFieldContents(json: String?): List<TaskCustomFieldContent> {
        // For example, null becomes "", Gson gives null, and the caller gets emptyList().
        return gson.fromJson<List<TaskCustomFieldContent>>(json ?: "", DatabaseTypeConst.typeTaskCustomFieldContentList)
            ?: emptyList()
    }

    /**
     * The list is non-null, so the stored text is always a JSON array.
     */
    fun taskCustomFieldContentsToJson(taskCustomFieldContent: List<TaskCustomFieldContent>): String =
        gson.toJson(taskCustomFieldContent)

    fun chatsToJson(chatList: List<Chat>): String {
        return gson.toJson(chatList)
    }

    fun savedAttachmentsToJson(list: List<SavedAttachments>): String {
        return gson.toJson(list)
    }

    /**
     * A null Saml is stored as a default Saml's JSON, and parseSaml also maps null or empty text
     * to Saml(), so both directions fall back to the same default.
     */
    fun samlToJson(saml: Saml?): String {
        return gson.toJson(saml ?: Saml())
    }

    fun guestInfoToJson(guestInfo: GuestInfo): String {
        return gson.toJson(guestInfo)
    }

    fun companyRoleToJson(value: CompanyRole): String = gson.toJson(value)

    fun workspacePermissionsToJson(wsPerm: WorkspacePermissions): String = gson.toJson(wsPerm)

    fun refDataToJson(refData: RefData): String = gson.toJson(refData)

    /**
     * The three shared-item writers store a null list as "[]", so the matching parsers return an
     * empty list rather than null.
     */
    fun sharedInsToJson(sharedIns: List<SharedIn>?): String = sharedIns?.let { gson.toJson(it) } ?: "[]"

    fun sharedChPrjsToJson(sharedChPrjs: List<SharedChPrj>?): String = sharedChPrjs?.let { gson.toJson(it) } ?: "[]"
    fun sharedAssetInfosToJson(sharedAssetInfos: List<SharedAssetInfo>?): String = sharedAssetInfos?.let { gson.toJson(it) } ?: "[]"

    /**
     * Unlike parseSharedAssetInfos, these take non-null text, so the column must never be NULL.
     */
    fun parseSharedIns(value: String): List<SharedIn>? = gson.fromJson(value, DatabaseTypeConst.typeSharedInList)

    fun parseSharedChPrjs(value: String): List<SharedChPrj>? = gson.fromJson(value, DatabaseTypeConst.typeSharedChPrjList)

    fun parseSharedAssetInfos(json: String?): List<SharedAssetInfo>? = gson.fromJson(json, DatabaseTypeConst.typeSharedAssetInfoList)

    /**
     * There is no fallback, so the text must hold a CompanyRole object.
     */
    fun parseCompanyRole(value: String): CompanyRole = gson.fromJson(value, DatabaseTypeConst.typeCompanyRole)

    fun parseChats(value: String): List<Chat> = gson.fromJson(value, DatabaseTypeConst.typeChatList)

    fun parseSavedAttachments(value: String): List<SavedAttachments> = gson.fromJson(value, DatabaseTypeConst.typeSavedAttachments)

    fun parseGuestInfo(value: String): GuestInfo = gson.fromJson(value, DatabaseTypeConst.typeGuestInfo)

    fun parseWorkspacePermissions(json: String?): WorkspacePermissions {
        // isNullOrBlank also treats whitespace-only text as missing. For example, "  " gives
        // WorkspacePermissions(), while the isNullOrEmpty checks elsewhere would pass that text to
        // Gson.
        val permissions: WorkspacePermissions = if (json.isNullOrBlank()) {
            WorkspacePermissions()
        } else {
            gson.fromJson(json, DatabaseTypeConst.typeWorkspacePermissions)
        }

        return permissions
    }

    fun parseSaml(json: String?): Saml {
        return if (json.isNullOrEmpty()) {
            Saml()
        } else {
            gson.fromJson(json, DatabaseTypeConst.typeSaml)
        }
    }

    fun parseRefData(value: String): RefData {
        return gson.fromJson(value, DatabaseTypeConst.typeRefData)
    }

    /**
     * The elvis turns Gson's null for a NULL column or empty text into the default fold state,
     * which matches channelCategoryFoldInfoToJson leaving a null value as NULL.
     */
    fun parseChannelCategoryFoldInfo(json: String?): ChannelCategoryFoldInfo {
        return gson.fromJson(json, DatabaseTypeConst.typeChannelCategoryFoldInfo)
            ?: ChannelCategoryFoldInfo()
    }

    /**
     * Null goes through "" to a null result.
     */
    fun parseStepApprovers(json: String?): List<StepApprover>? {
        return gson.fromJson(json ?: "", DatabaseTypeConst.typeStepApproverList)
    }

    /**
     * This works like the channel fold state: a missing value falls back to
     * ProjectCategoryFoldInfo().
     */
    fun parseProjectCategoryFoldInfo(json: String?): ProjectCategoryFoldInfo {
        return gson.fromJson(json, DatabaseTypeConst.typeProjectCategoryFoldInfo)
            ?: ProjectCategoryFoldInfo()
    }

    /**
     * A null list stays a NULL column, which parseOkrComponents reads back as an empty list.
     */
    fun okrComponentsToJson(list: List<OKRComponent>?): String? {
        return list?.let { gson.toJson(it) }
    }

    fun parseOkrComponents(json: String?): List<OKRComponent> {
        return if (json.isNullOrEmpty()) {
            emptyList()
        } else {
            gson.fromJson(json, DatabaseTypeConst.typeOKRComponentList)
        }
    }

    fun parseMentionProperties(json: String?): MentionProperties? {
        // Null is replaced by "", so a NULL column gives null, as in parseApprovalComponents.
        return if (json == null) gson.fromJson("", DatabaseTypeConst.typeMentionProperties)
        else gson.fromJson(json, DatabaseTypeConst.typeMentionProperties)
    }

    /**
     * A null value is stored as a default MentionProperties' JSON, so reading it back gives a
     * default object rather than null.
     */
    fun mentionPropertiesToJson(`object`: MentionProperties?): String {
        return if (`object` == null) gson.toJson(MentionProperties())
        else gson.toJson(`object`)
    }

    fun parseMailComponents(json: String?): List<MailComponent> {
        // Both branches end in an elvis, so null, "" and the literal "null" all give an empty
        // list.
        return if (json == null) gson.fromJson<List<MailComponent>>("", DatabaseTypeConst.typeMailComponentList) ?: emptyList()
        else gson.fromJson<List<MailComponent>>(json, DatabaseTypeConst.typeMailComponentList) ?: emptyList()
    }

    fun mailComponentsToJson(mails: List<MailComponent>): String? {
        return gson.toJson(mails)
    }

    fun resourceToJson(resource: Resource?): String {
        // A null Resource is stored as a default Resource's JSON, so toResource reads it back as a
        // default object, not null.
        return if (resource == null) gson.toJson(Resource())
        else gson.toJson(resource)
    }

    fun parseOpenGraphs(json: String?): List<OpenGraph>? {
        // Null goes through "" to Gson, which returns null; openGraphsToJson writes "null" for a
        // null list, which also reads back as null.
        return if (json == null) gson.fromJson("", DatabaseTypeConst.typeOpenGraphList)
        else gson.fromJson(json, DatabaseTypeConst.typeOpenGraphList)
    }

    fun openGraphsToJson(list: List<OpenGraph>?): String? {
        return gson.toJson(list)
    }

    fun parseReactions(json: String?): List<Reaction>? {
        // This follows the same path as parseOpenGraphs: null, "" and "null" all give null.
        return if (json == null) gson.fromJson("", DatabaseTypeConst.typeReactionList)
        else gson.fromJson(json, DatabaseTypeConst.typeReactionList)
    }

    fun reactionsToJson(list: List<Reaction>?): String? {
        return gson.toJson(list)
    }

    /**
     * A null status stays a NULL column instead of the text "null".
     */
    fun taskStatusToJson(status: TaskStatus?): String? {
        return status?.let {
            gson.toJson(it)
        }
    }

    /**
     * Null and empty text both give null without calling Gson; for example, "" returns null
     * directly.
     */
    fun parseTaskStatus(json: String?): TaskStatus? {
        return json?.let {
            if (it.isEmpty()) {
                null
            } else {
                gson.fromJson(json, DatabaseTypeConst.typeTaskStatus)
            }
        }
    }

    /**
     * A null value is left as a NULL column, which parseRecurring reads back as null.
     */
    fun recurringToJson(recurring: Recurring?): String? {
        return recurring?.let {
            gson.toJson(it)
        }
    }

    /**
     * This works like parseTaskStatus: only non-empty text reaches Gson.
     */
    fun parseRecurring(json: String?): Recurring? {
        return json?.let {
            if (it.isEmpty()) {
                null
            } else {
                gson.fromJson(json, DatabaseTypeConst.typeRecurring)
            }
        }
    }

    /**
     * Like parseStringArrayList, but typed as List; null or empty text parses "[]" into an empty
     * list.
     */
    fun parseStringList(json: String?): List<String> {
        return if (json.isNullOrEmpty()) {
            gson.fromJson("[]", DatabaseTypeConst.typeStringList)
        } else {
            gson.fromJson(json, DatabaseTypeConst.typeStringList)
        }
    }

    /**
     * The settings are non-null here, so the column always holds an object.
     */
    fun holiDaySettingsToJson(holiDaySettings: HoliDaySettings): String =
        gson.toJson(holiDaySettings)

    /**
     * Reads what holiDaySettingsToJson wrote; a NULL column gives the entity's default settings.
     */
    fun jsonToHoliDaySettings(json: String?): HoliDaySettings =
        gson.fromJson(json, HoliDaySettings::class.java) ?: HoliDaySettings()

    /**
     * Reads what resourceToJson wrote; a NULL column gives null.
     */
    fun toResource(json: String?): Resource? = gson.fromJson(json, Resource::class.java)

    /**
     * The three user setting writers take non-null values, and each matching reader falls back to
     * a default object when Gson returns null.
     */
    fun userNotiDmSettingToString(value: UserNotiDmSetting): String = gson.toJson(value)

    /**
     * A NULL column, or JSON that Gson reads as null, gives the default setting (the entity's
     * settings are never null).
     */
    fun stringToUserNotiDmSetting(json: String?): UserNotiDmSetting =
        gson.fromJson(json, UserNotiDmSetting::class.java) ?: UserNotiDmSetting()

    /**
     * The mention setting reader falls back to UserMentionSetting() for a NULL column or empty
     * text.
     */
    fun userMentionSettingToString(value: UserMentionSetting): String = gson.toJson(value)

    fun stringToUserMentionSetting(json: String?): UserMentionSetting =
        gson.fromJson(json, UserMentionSetting::class.java) ?: UserMentionSetting()

    /**
     * The push setting reader falls back to UserPushSetting() in the same way.
     */
    fun userPushSettingToString(value: UserPushSetting): String = gson.toJson(value)

    fun stringToUserPushSetting(json: String?): UserPushSetting =
        gson.fromJson(json, UserPushSetting::class.java) ?: UserPushSetting()

    /**
     * A null list is stored as "[]" (the column is always written as text).
     */
    fun bookmarkAssetsToJson(list: List<BookmarkAsset>?): String =
        if (list == null) "[]" else gson.toJson(list)

    /**
     * Gson returns null for a NULL column, so the bookmark's assets stay null then.
     */
    fun parseBookmarkAssets(json: String?): List<BookmarkAsset>? =
        gson.fromJson(json, DatabaseTypeConst.typeBookmarkAssetList)

    /**
     * A null fold state stays a NULL column; parseChannelCategoryFoldInfo reads it back as the default.
     */
    fun channelCategoryFoldInfoToJson(info: ChannelCategoryFoldInfo?): String? = info?.let { gson.toJson(it) }
}
