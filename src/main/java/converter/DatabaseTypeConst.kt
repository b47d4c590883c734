/*
 * Holds one shared Gson instance and a fixed set of reflective Type descriptors, each naming the
 * full generic type of one JSON value, so callers can pass them to Gson's toJson and fromJson
 * without building a TypeToken on every call. Kotlin initializes the object once, on first access
 * to any of its fields. Every field is a val, so nothing changes after that. A name ending in List
 * marks a list type and any other name marks a single object, except typeSavedAttachments, which
 * is a List as well.
 */
package converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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
import io.swit.base.database.model.UserTeam
import io.swit.base.database.model.WorkspaceBadgeCount
import io.swit.base.database.model.WorkspacePermissions
import java.lang.reflect.Type

/**
 * The Gson instance and the generic type descriptors DatabaseJsonConverter stores columns with;
 * one descriptor per column type, built once.
 */
object DatabaseTypeConst {
    /**
     * Default configuration: Gson leaves null fields out when writing, and it caches the adapter
     * it builds for each type, so reusing this one instance avoids rebuilding adapters. Gson
     * instances may be used from several threads at once.
     */
    @JvmField val gson: Gson = Gson()

    @JvmField val typeStringArrayList: Type = object : TypeToken<ArrayList<String>>() {}.type
    /**
     * Example: passing this to gson.fromJson turns a JSON array of objects into a List of
     * ApprovalComponent. With a raw List type, Gson would fill the list with LinkedTreeMap maps,
     * and casting an element would fail.
     */
    @JvmField val typeApprovalComponentList: Type = object : TypeToken<List<ApprovalComponent>>() {}.type
    @JvmField val typeTeamInCompanyList: Type = object : TypeToken<List<TeamInCompany>>() {}.type
    @JvmField val typeUserJobTitleList: Type = object : TypeToken<List<UserJobTitle>>() {}.type
    /**
     * Single-object descriptors like this one expect a JSON object; reading a JSON array with it
     * makes Gson throw JsonSyntaxException.
     */
    @JvmField val typeUserLevelObject: Type = object : TypeToken<UserLevelObject>() {}.type
    @JvmField val typeUserTeamList: Type = object : TypeToken<List<UserTeam>>() {}.type
    @JvmField val typeBacklogList: Type = object : TypeToken<List<Backlog>>() {}.type
    @JvmField val typeBookmarkAssetList: Type = object : TypeToken<List<BookmarkAsset>>() {}.type
    @JvmField val typeReferrerList: Type = object : TypeToken<List<Referrer>>() {}.type
    @JvmField val typeAccessToken: Type = object : TypeToken<AccessToken>() {}.type
    @JvmField val typeJoinedCustomFieldList: Type = object : TypeToken<List<JoinedCustomField>>() {}.type
    @JvmField val typeAssetList: Type = object : TypeToken<List<Asset>>() {}.type
    @JvmField val typeApprovalAssetList: Type = object : TypeToken<List<ApprovalAsset>>() {}.type
    @JvmField val typeNotiJson: Type = object : TypeToken<NotiJson>() {}.type
    @JvmField val typeNotificationHeaders: Type = object : TypeToken<NotificationHeaders>() {}.type
    @JvmField val typeNotificationCreator: Type = object : TypeToken<NotificationCreator>() {}.type
    @JvmField val typeNotificationBody: Type = object : TypeToken<NotificationBody>() {}.type
    @JvmField val typeSwitLink: Type = object : TypeToken<SwitLink>() {}.type
    @JvmField val typeWorkspaceBadgeCount: Type = object : TypeToken<WorkspaceBadgeCount>() {}.type
    @JvmField val typeBuilderViewList: Type = object : TypeToken<List<BuilderView>>() {}.type
    @JvmField val typeNotificationFilterList: Type = object : TypeToken<List<NotificationFilter>>() {}.type
    @JvmField val typeNotificationFilterFoldInfo: Type = object : TypeToken<NotificationFilterFoldInfo>() {}.type
    @JvmField val typeDataProperties: Type = object : TypeToken<DataProperties>() {}.type
    @JvmField val typeTaskCustomFieldContentList: Type = object : TypeToken<List<TaskCustomFieldContent>>() {}.type
    @JvmField val typeSharedInList: Type = object : TypeToken<List<SharedIn>>() {}.type
    @JvmField val typeSharedChPrjList: Type = object : TypeToken<List<SharedChPrj>>() {}.type
    @JvmField val typeSharedAssetInfoList: Type = object : TypeToken<List<SharedAssetInfo>>() {}.type
    @JvmField val typeCompanyRole: Type = object : TypeToken<CompanyRole>() {}.type
    @JvmField val typeChatList: Type = object : TypeToken<List<Chat>>() {}.type
    /**
     * This is a List descriptor, so fromJson with it yields List<SavedAttachments>, and a lone
     * JSON object as input throws JsonSyntaxException.
     */
    @JvmField val typeSavedAttachments: Type = object : TypeToken<List<SavedAttachments>>() {}.type
    @JvmField val typeGuestInfo: Type = object : TypeToken<GuestInfo>() {}.type
    @JvmField val typeWorkspacePermissions: Type = object : TypeToken<WorkspacePermissions>() {}.type
    @JvmField val typeSaml: Type = object : TypeToken<Saml>() {}.type
    @JvmField val typeRefData: Type = object : TypeToken<RefData>() {}.type
    @JvmField val typeChannelCategoryFoldInfo: Type = object : TypeToken<ChannelCategoryFoldInfo>() {}.type
    @JvmField val typeStepApproverList: Type = object : TypeToken<List<StepApprover>>() {}.type
    @JvmField val typeProjectCategoryFoldInfo: Type = object : TypeToken<ProjectCategoryFoldInfo>() {}.type
    @JvmField val typeOKRComponentList: Type = object : TypeToken<List<OKRComponent>>() {}.type
    @JvmField val typeMentionProperties: Type = object : TypeToken<MentionProperties>() {}.type
    @JvmField val typeMailComponentList: Type = object : TypeToken<List<MailComponent>>() {}.type
    @JvmField val typeOpenGraphList: Type = object : TypeToken<List<OpenGraph>>() {}.type
    @JvmField val typeReactionList: Type = object : TypeToken<List<Reaction>>() {}.type
    @JvmField val typeTaskStatus: Type = object : TypeToken<TaskStatus>() {}.type
    @JvmField val typeRecurring: Type = object : TypeToken<Recurring>() {}.type
    /**
     * Both this and typeStringArrayList read a JSON array of strings, and for List<String> Gson
     * builds an ArrayList by default. JSON null elements come back as null entries.
     */
    @JvmField val typeStringList: Type = object : TypeToken<List<String>>() {}.type
}
