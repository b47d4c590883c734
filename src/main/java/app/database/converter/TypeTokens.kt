/*
 * Holds one shared Gson instance, a Retrofit converter factory built on it, and a long set of
 * precomputed java.lang.reflect.Type values describing the full generic shape of model classes,
 * lists and maps. Each Type is captured by an anonymous TypeToken subclass, because generic
 * arguments such as the element type of List<Project> are erased at runtime. Without them, Gson
 * cannot know the element class and fills collections with its own map objects instead of models.
 * All values are built once, together, in declaration order, when the object is first touched, so
 * callers reuse them rather than creating a token per parse.
 */
package app.database.converter

import app.attachment.SendAttachment
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import io.swit.base.abstracts.BaseRepo
import io.swit.base.customviews.builder.data.BuilderView
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.AccountUser
import io.swit.base.database.model.ActionLinkApp
import io.swit.base.database.model.AddedStatus
import io.swit.base.database.model.App
import io.swit.base.database.model.ApprovalAsset
import io.swit.base.database.model.ApprovalComponent
import io.swit.base.database.model.Approver
import io.swit.base.database.model.Asset
import io.swit.base.database.model.AttachedApproval
import io.swit.base.database.model.AttachedAssetAndMails
import io.swit.base.database.model.AttachmentValues
import io.swit.base.database.model.Attachments
import io.swit.base.database.model.Backlog
import io.swit.base.database.model.BillingSubscription
import io.swit.base.database.model.BookmarkAsset
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ChannelCategoryFoldInfo
import io.swit.base.database.model.Chat
import io.swit.base.database.model.ChatAttachmentBody
import io.swit.base.database.model.Comment
import io.swit.base.database.model.CompanyRole
import io.swit.base.database.model.CustomComponent
import io.swit.base.database.model.CustomFieldData
import io.swit.base.database.model.CustomFieldOptionData
import io.swit.base.database.model.CustomFieldUserData
import io.swit.base.database.model.CustomRecurringDays
import io.swit.base.database.model.DataProperties
import io.swit.base.database.model.DecodedToken
import io.swit.base.database.model.DeletedStatus
import io.swit.base.database.model.Group
import io.swit.base.database.model.GuestInfo
import io.swit.base.database.model.HoliDaySettings
import io.swit.base.database.model.Idea
import io.swit.base.database.model.JobLevel
import io.swit.base.database.model.JoinedCustomField
import io.swit.base.database.model.MailComponent
import io.swit.base.database.model.MentionProperties
import io.swit.base.database.model.NotiJson
import io.swit.base.database.model.NotificationBody
import io.swit.base.database.model.NotificationCreator
import io.swit.base.database.model.NotificationData
import io.swit.base.database.model.NotificationFilter
import io.swit.base.database.model.NotificationFilterFoldInfo
import io.swit.base.database.model.NotificationHeaders
import io.swit.base.database.model.NotificationProperties
import io.swit.base.database.model.NotificationTitle
import io.swit.base.database.model.OKRComponent
import io.swit.base.database.model.OpenGraph
import io.swit.base.database.model.OpenGraphComponent
import io.swit.base.database.model.Project
import io.swit.base.database.model.ProjectCategoryFoldInfo
import io.swit.base.database.model.Reaction
import io.swit.base.database.model.Recurring
import io.swit.base.database.model.RefData
import io.swit.base.database.model.Referrer
import io.swit.base.database.model.Resource
import io.swit.base.database.model.RoomAttachments
import io.swit.base.database.model.Saml
import io.swit.base.database.model.SavedAttachments
import io.swit.base.database.model.SavedChannelValue
import io.swit.base.database.model.SharedAssetInfo
import io.swit.base.database.model.SharedChPrj
import io.swit.base.database.model.SharedIn
import io.swit.base.database.model.SharedTaskAttachment
import io.swit.base.database.model.StatusInProject
import io.swit.base.database.model.StepApprover
import io.swit.base.database.model.SwitBaseResult
import io.swit.base.database.model.SwitLink
import io.swit.base.database.model.Task
import io.swit.base.database.model.TaskCustomFieldContent
import io.swit.base.database.model.TaskCustomFieldDataContent
import io.swit.base.database.model.TaskCustomFieldMoveOrderInfo
import io.swit.base.database.model.TaskCustomFieldNestedOptions
import io.swit.base.database.model.TaskCustomFieldOptions
import io.swit.base.database.model.TaskCustomFieldSocketAddBody
import io.swit.base.database.model.TaskCustomFieldSocketDeleteBody
import io.swit.base.database.model.TaskCustomFieldSocketUpdateBody
import io.swit.base.database.model.TaskJoinedCustomFieldContent
import io.swit.base.database.model.TaskMailDetailAsset
import io.swit.base.database.model.TaskStatus
import io.swit.base.database.model.TaskStatusSocketBulkMoveBody
import io.swit.base.database.model.TaskStatusSocketMoveBody
import io.swit.base.database.model.Team
import io.swit.base.database.model.TeamInCompany
import io.swit.base.database.model.UpdatedUserCustomField
import io.swit.base.database.model.User
import io.swit.base.database.model.UserInfo
import io.swit.base.database.model.UserJobTitle
import io.swit.base.database.model.UserLevel
import io.swit.base.database.model.UserLevelObject
import io.swit.base.database.model.UserTeam
import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.Workspace
import io.swit.base.database.model.WorkspaceAutoJoinInfo
import io.swit.base.database.model.WorkspaceBadgeCount
import io.swit.base.database.model.WorkspaceJoinUsers
import io.swit.base.database.model.WorkspacePermissions

import java.lang.reflect.Type

object TypeTokens {
    /**
     * Initialising this object also builds the app's Gson and the Retrofit converter factory over
     * it. The first access to any field here, even a plain type descriptor, pays for that work.
     */
    @JvmField val baseRepo: Gson = BaseRepo.createGson()
    /**
     * Relies on baseRepo already holding its Gson, because object properties initialise top to
     * bottom. It must stay declared below baseRepo, so Retrofit bodies and the types below are
     * read by one and the same Gson configuration.
     */
    @JvmField val apiClient: GsonConverterFactory = GsonConverterFactory.create(baseRepo)
    /** The same Gson as [baseRepo]. */
    @JvmField val gson: Gson = baseRepo

    /**
     * A Kotlin ? on a type argument leaves no trace in the reflected Type.
     * TypeToken<WorkspaceBadgeCount?> yields the same Type as TypeToken<WorkspaceBadgeCount>, so
     * the nullable and non-null tokens throughout this object behave identically for Gson.
     */
    @JvmField val workspaceBadgeCountType: Type = object : TypeToken<WorkspaceBadgeCount?>() {}.type
    /**
     * Private, so only code inside this object can read it. The captured element type Project is
     * what lets Gson build Project instances for each array entry.
     */
    private val projectListType: Type = object : TypeToken<List<Project>>() {}.type
    @JvmField val projectType: Type = object : TypeToken<Project?>() {}.type
    /**
     * Declared as List, so callers get whatever List implementation Gson chooses for that
     * interface and should not rely on a specific class.
     */
    @JvmField val stringListType: Type = object : TypeToken<List<String?>?>() {}.type
    /**
     * Declared as ArrayList, so Gson must construct an ArrayList, and the result can be assigned
     * to ArrayList-typed variables without a cast failing.
     */
    @JvmField val stringArrayListType: Type = object : TypeToken<ArrayList<String?>?>() {}.type
    @JvmField val samlType: Type = object : TypeToken<Saml?>() {}.type
    private val channelListType: Type = object : TypeToken<List<Channel>>() {}.type
    @JvmField val channelType: Type = object : TypeToken<Channel?>() {}.type
    private val teamListType: Type = object : TypeToken<List<Team>>() {}.type
    /**
     * Group takes no type arguments, so this token carries nothing beyond the class itself. Its
     * Type is equivalent to Group::class.java.
     */
    private val groupType: Type = object : TypeToken<Group>() {}.type
    private val groupListType: Type = object : TypeToken<List<Group>>() {}.type
    private val appListType: Type = object : TypeToken<List<App>>() {}.type
    private val viewFlowEntityType: Type = object : TypeToken<ViewFlowEntity>() {}.type
    @JvmField val notiJsonType: Type = object : TypeToken<NotiJson?>() {}.type
    /**
     * Non-generic and declared without ?, yet the nullability marker would not change the Type
     * either way.
     */
    @JvmField val notificationFilterFoldInfoType: Type = object : TypeToken<NotificationFilterFoldInfo>() {}.type
    @JvmField val assetListType: Type = object : TypeToken<List<Asset>>() {}.type
    @JvmField val openGraphListType: Type = object : TypeToken<List<OpenGraph>>() {}.type
    @JvmField val approvalComponentListType: Type = object : TypeToken<List<ApprovalComponent>>() {}.type
    @JvmField val attachedApprovalListType: Type = object : TypeToken<List<AttachedApproval>>() {}.type
    @JvmField val mailComponentListType: Type = object : TypeToken<List<MailComponent>>() {}.type
    @JvmField val okrComponentListType: Type = object : TypeToken<List<OKRComponent>>() {}.type
    /**
     * The element type here is BuilderView from the custom views package, not from the database
     * model package like most entries.
     */
    @JvmField val builderViewListType: Type = object : TypeToken<List<BuilderView>>() {}.type
    @JvmField val customComponentListType: Type = object : TypeToken<List<CustomComponent>>() {}.type
    @JvmField val reactionListType: Type = object : TypeToken<List<Reaction>>() {}.type
    @JvmField val backlogListType: Type = object : TypeToken<List<Backlog>>() {}.type
    @JvmField val chatListType: Type = object : TypeToken<List<Chat>>() {}.type
    @JvmField val dataPropertiesType: Type = object : TypeToken<DataProperties?>() {}.type
    private val chatAttachmentBodyListType: Type = object : TypeToken<List<ChatAttachmentBody>>() {}.type
    /**
     * The element class is SendAttachment from the attachment package, despite the generic field
     * name. Values read with this Type are ArrayLists of SendAttachment.
     */
    @JvmField val dataListType: Type = object : TypeToken<ArrayList<SendAttachment?>?>() {}.type
    @JvmField val userTeamListType: Type = object : TypeToken<List<UserTeam>>() {}.type
    @JvmField val sharedChPrjListType: Type = object : TypeToken<List<SharedChPrj>>() {}.type
    private val bookmarkAssetListType: Type = object : TypeToken<List<BookmarkAsset>>() {}.type
    private val roomAttachmentsListType: Type = object : TypeToken<List<RoomAttachments>>() {}.type
    @JvmField val refDataType: Type = object : TypeToken<RefData?>() {}.type
    private val refDataListType: Type = object : TypeToken<List<RefData>>() {}.type
    @JvmField val notificationBodyType: Type = object : TypeToken<NotificationBody?>() {}.type
    /**
     * Public, unlike the neighbouring notification property and title tokens, so code outside this
     * object can reach this one.
     */
    @JvmField val notificationCreatorType: Type = object : TypeToken<NotificationCreator>() {}.type
    private val notificationPropertiesType: Type = object : TypeToken<NotificationProperties>() {}.type
    private val notificationTitleType: Type = object : TypeToken<NotificationTitle>() {}.type
    /**
     * Both the list and its elements are marked nullable, but as with every token here, only List
     * and NotificationFilter reach the reflected Type.
     */
    @JvmField val notificationFilterListType: Type = object : TypeToken<List<NotificationFilter?>?>() {}.type
    private val notificationDataListType: Type = object : TypeToken<List<NotificationData>>() {}.type
    @JvmField val notificationHeadersType: Type = object : TypeToken<NotificationHeaders>() {}.type
    @JvmField val attachmentValuesListType: Type = object : TypeToken<List<AttachmentValues>>() {}.type
    @JvmField val sharedTaskAttachmentListType: Type = object : TypeToken<List<SharedTaskAttachment>>() {}.type
    @JvmField val openGraphComponentListType: Type = object : TypeToken<List<OpenGraphComponent>>() {}.type
    private val actionLinkAppListType: Type = object : TypeToken<List<ActionLinkApp>>() {}.type
    /**
     * Declared as ArrayList rather than List, so deserialisation yields an ArrayList of
     * WorkspaceAutoJoinInfo.
     */
    private val workspaceAutoJoinInfoListType: Type = object : TypeToken<ArrayList<WorkspaceAutoJoinInfo>>() {}.type
    /**
     * SwitBaseResult is generic, so the wrapper class alone would lose its argument. Capturing
     * SwitBaseResult<Idea> lets Gson build an Idea for the wrapped value rather than a generic
     * map.
     */
    private val switBaseResultIdeaType: Type = object : TypeToken<SwitBaseResult<Idea>>() {}.type
    /**
     * The same wrapper pattern with Comment as the argument. The nested ? markers do not appear in
     * the resulting Type.
     */
    @JvmField val switBaseResultCommentType: Type = object : TypeToken<SwitBaseResult<Comment?>?>() {}.type
    private val commentType: Type = object : TypeToken<Comment>() {}.type
    /**
     * Parses a JSON array of tasks into an ArrayList of Task, with the argument kept so each
     * element is a Task.
     */
    @JvmField val taskArrayListType: Type = object : TypeToken<ArrayList<Task?>?>() {}.type
    @JvmField val taskType: Type = object : TypeToken<Task?>() {}.type
    /**
     * Each SwitBaseResult token below needs its own anonymous subclass, because one TypeToken
     * cannot be reused with a different type argument.
     */
    private val switBaseResultUserInfoType: Type = object : TypeToken<SwitBaseResult<UserInfo>>() {}.type
    private val switBaseResultUserType: Type = object : TypeToken<SwitBaseResult<User>>() {}.type
    private val switBaseResultAccountUserType: Type = object : TypeToken<SwitBaseResult<AccountUser>>() {}.type
    private val switBaseResultWorkspaceType: Type = object : TypeToken<SwitBaseResult<Workspace>>() {}.type
    /**
     * ArrayList of TaskMailDetailAsset, so callers may mutate the parsed list in place.
     */
    @JvmField val taskMailDetailAssetListType: Type = object : TypeToken<ArrayList<TaskMailDetailAsset>>() {}.type
    @JvmField val recurringType: Type = object : TypeToken<Recurring>() {}.type
    private val okrComponentType: Type = object : TypeToken<OKRComponent>() {}.type
    private val builderViewType: Type = object : TypeToken<BuilderView>() {}.type
    @JvmField val taskStatusType: Type = object : TypeToken<TaskStatus?>() {}.type
    @JvmField val statusInProjectType: Type = object : TypeToken<StatusInProject?>() {}.type
    private val switBaseResultWorkspaceJoinUsersType: Type = object : TypeToken<SwitBaseResult<WorkspaceJoinUsers>>() {}.type
    @JvmField val workspaceType: Type = object : TypeToken<Workspace?>() {}.type
    @JvmField val sharedInListType: Type = object : TypeToken<List<SharedIn>>() {}.type
    @JvmField val sharedAssetInfoListType: Type = object : TypeToken<List<SharedAssetInfo>>() {}.type
    @JvmField val mentionPropertiesType: Type = object : TypeToken<MentionProperties?>() {}.type
    /**
     * A plain Class is enough here, because WorkspacePermissions is used without type arguments.
     * Class itself implements Type, so it can be passed wherever the Type fields are.
     */
    @JvmField val workspacePermissionsClass: Class<WorkspacePermissions> = WorkspacePermissions::class.java
    @JvmField val approvalAssetListType: Type = object : TypeToken<List<ApprovalAsset?>?>() {}.type
    @JvmField val referrerListType: Type = object : TypeToken<List<Referrer>>() {}.type
    @JvmField val stepApproverListType: Type = object : TypeToken<List<StepApprover>>() {}.type
    private val approverListType: Type = object : TypeToken<List<Approver>>() {}.type
    @JvmField val holiDaySettingsType: Type = object : TypeToken<HoliDaySettings>() {}.type
    /**
     * A list token for JoinedCustomField. The single-object token for the same class, just below,
     * is private.
     */
    @JvmField val joinedCustomFieldListType: Type = object : TypeToken<List<JoinedCustomField>>() {}.type
    private val joinedCustomFieldType: Type = object : TypeToken<JoinedCustomField>() {}.type
    private val customFieldDataType: Type = object : TypeToken<CustomFieldData>() {}.type
    private val customFieldUserDataType: Type = object : TypeToken<CustomFieldUserData>() {}.type
    private val customFieldOptionDataListType: Type = object : TypeToken<List<CustomFieldOptionData>>() {}.type
    @JvmField val attachmentsType: Type = object : TypeToken<Attachments?>() {}.type
    @JvmField val attachmentsListType: Type = object : TypeToken<List<Attachments>>() {}.type
    @JvmField val attachedAssetAndMailsType: Type = object : TypeToken<AttachedAssetAndMails?>() {}.type
    private val taskJoinedCustomFieldContentListType: Type = object : TypeToken<List<TaskJoinedCustomFieldContent>>() {}.type
    /**
     * A body type with a TaskCustomField socket naming, read as a single object rather than a
     * list.
     */
    @JvmField val taskCustomFieldSocketAddBodyType: Type = object : TypeToken<TaskCustomFieldSocketAddBody>() {}.type
    @JvmField val taskCustomFieldMoveOrderInfoType: Type = object : TypeToken<TaskCustomFieldMoveOrderInfo?>() {}.type
    private val taskCustomFieldSocketDeleteBodyType: Type = object : TypeToken<TaskCustomFieldSocketDeleteBody>() {}.type
    /**
     * A single TaskStatusSocketMoveBody. The bulk variant on the next line is a separate class
     * with its own token.
     */
    @JvmField val taskStatusSocketMoveBodyType: Type = object : TypeToken<TaskStatusSocketMoveBody?>() {}.type
    @JvmField val taskStatusSocketBulkMoveBodyType: Type = object : TypeToken<TaskStatusSocketBulkMoveBody>() {}.type
    @JvmField val taskCustomFieldContentListType: Type = object : TypeToken<List<TaskCustomFieldContent>>() {}.type
    @JvmField val taskCustomFieldContentType: Type = object : TypeToken<TaskCustomFieldContent?>() {}.type
    private val taskCustomFieldOptionsListType: Type = object : TypeToken<List<TaskCustomFieldOptions>>() {}.type
    private val taskCustomFieldNestedOptionsListType: Type = object : TypeToken<List<TaskCustomFieldNestedOptions>>() {}.type
    private val taskCustomFieldDataContentListType: Type = object : TypeToken<List<TaskCustomFieldDataContent>>() {}.type
    @JvmField val taskCustomFieldSocketUpdateBodyType: Type = object : TypeToken<TaskCustomFieldSocketUpdateBody>() {}.type
    /**
     * A list of TaskStatus, distinct from taskStatusType above, which reads one object.
     */
    @JvmField val taskStatusListType: Type = object : TypeToken<List<TaskStatus>>() {}.type
    @JvmField val deletedStatusListType: Type = object : TypeToken<List<DeletedStatus>>() {}.type
    @JvmField val addedStatusListType: Type = object : TypeToken<List<AddedStatus>>() {}.type
    @JvmField val customRecurringDaysType: Type = object : TypeToken<CustomRecurringDays>() {}.type
    @JvmField val resourceType: Type = object : TypeToken<Resource?>() {}.type
    @JvmField val guestInfoType: Type = object : TypeToken<GuestInfo>() {}.type
    /**
     * Reads a JSON array into a List of TeamInCompany elements.
     */
    @JvmField val teamInCompanyListType: Type = object : TypeToken<List<TeamInCompany>>() {}.type
    private val userLevelType: Type = object : TypeToken<UserLevel>() {}.type
    private val jobLevelListType: Type = object : TypeToken<List<JobLevel>>() {}.type
    @JvmField val userJobTitleListType: Type = object : TypeToken<List<UserJobTitle>>() {}.type
    /**
     * Reads one UserLevelObject. The private userLevelType above refers to the separate class
     * UserLevel.
     */
    @JvmField val userLevelObjectType: Type = object : TypeToken<UserLevelObject?>() {}.type
    @JvmField val projectCategoryFoldInfoType: Type = object : TypeToken<ProjectCategoryFoldInfo>() {}.type
    @JvmField val channelCategoryFoldInfoType: Type = object : TypeToken<ChannelCategoryFoldInfo>() {}.type
    @JvmField val companyRoleType: Type = object : TypeToken<CompanyRole?>() {}.type
    @JvmField val updatedUserCustomFieldType: Type = object : TypeToken<UpdatedUserCustomField>() {}.type
    /**
     * A single SwitLink. As with the other nullable tokens, the ? does not change what Gson
     * receives.
     */
    @JvmField val switLinkType: Type = object : TypeToken<SwitLink?>() {}.type
    private val savedChannelValueType: Type = object : TypeToken<SavedChannelValue>() {}.type
    @JvmField val savedAttachmentsListType: Type = object : TypeToken<List<SavedAttachments>>() {}.type
    /**
     * AccessToken and DecodedToken are read with separate tokens, so each JSON shape maps to its
     * own model class.
     */
    @JvmField val accessTokenType: Type = object : TypeToken<AccessToken?>() {}.type
    @JvmField val decodedTokenType: Type = object : TypeToken<DecodedToken?>() {}.type
    /**
     * Values are typed as Any, which becomes Object in the reflected Type. The concrete class of
     * each value is therefore decided by how this Gson instance reads untyped JSON, not by a model
     * class.
     */
    @JvmField val mapType: Type = object : TypeToken<Map<String?, Any?>?>() {}.type
    @JvmField val billingSubscriptionType: Type = object : TypeToken<BillingSubscription>() {}.type
    /**
     * Declared as HashMap, so Gson must produce a HashMap. For example, {"a":true,"b":false}
     * yields a map whose keys "a" and "b" hold Boolean values true and false.
     */
    @JvmField val stringBooleanMapType: Type = object : TypeToken<HashMap<String?, Boolean?>?>() {}.type
}
