/*
 * Routes app builder action callbacks to UI responses, turns chat messages, comments and presence
 * state into Gson-annotated resource objects, and loads images with Glide. The shared mutable
 * DATA_MAP links the calls: openDataActivity stores a BuilderView under its viewID before starting
 * ComponentActivity with only that ID, so the opened screen must read it back through getData. The
 * two view models are resolved lazily from Koin's GlobalContext on first use. Koin must therefore
 * be started before action or setAppIcon reach them.
 */
package io.swit.base.customviews.builder.util
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName
import org.koin.core.context.GlobalContext
import app.database.converter.TypeTokens
import app.json.getString
import app.ui.actions.AlertDialogBuilder
import io.swit.common.helpers.CoroutineLauncher
import org.jetbrains.anko.runOnUiThread
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.Toast
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.consts.ConnectionConst
import io.swit.base.customviews.builder.ComponentActivity
import io.swit.base.customviews.builder.data.BuilderStaticAction
import io.swit.base.customviews.builder.data.BuilderView
import io.swit.base.customviews.builder.listener.OnActionListener
import io.swit.base.customviews.builder.listener.ViewActionListener
import io.swit.base.database.model.ActionCallback
import io.swit.base.database.model.Asset
import io.swit.base.database.model.DataProperties
import io.swit.base.database.model.RefInvitedApp
import io.swit.base.database.model.User
import io.swit.base.database.model.UserAction
import io.swit.base.database.model.UserActionReqContext
import io.swit.base.database.model.UserChat
import io.swit.base.database.model.UserComment
import io.swit.functions.channel.shareextfile.ShareExternalFileActivity
import io.swit.viewmodels.AppViewModel
import io.swit.viewmodels.UserCommandViewModel

object BuilderUtil {
    /**
     * action matches "views.open", "views.update", "views.close" and "bot.invite_prompt" as
     * literal strings, so editing those constants does not change its branches; only ATTACH is
     * matched through its constant.
     */
    const val VIEW_OPEN = "views.open"
    const val VIEW_UPDATE = "views.update"
    const val VIEW_CLOSE = "views.close"
    const val VIEW_PUSH = "views.push"
    const val VIEW_SUBMIT = "view_actions.submit"
    const val VIEW_OAUTH = "view_actions.oauth_complete"
    const val VIEW_DROP = "view_actions.drop"
    const val VIEW_INPUT = "view_actions.input"
    const val INVITE_BOT = "bot.invite_prompt"
    const val ATTACH = "attachments.share.channel"
    const val USER_MSG_CONTEXT = "user_commands.context_menus:message"
    const val USER_CMT_CONTEXT = "user_commands.context_menus:message_comment"
    const val USER_CMT_EXT = "user_commands.extensions:chat_commenting"
    const val USER_CHAT_EXT = "user_commands.extensions:chat"
    const val USER_PRESENCE = "presence_sync"
    const val USER_RIGHT_OPEN = "user_commands.right_panel_open"
    /**
     * Keyed by viewID, and a later view with the same ID overwrites the earlier one. Nothing in
     * this object removes entries.
     */
    var DATA_MAP = mutableMapOf<String, BuilderView>()
    /**
     * Blank strings and empty lists become null, so optional resource fields hold null instead of
     * an empty value.
     */
    private fun String?.opt() = if (isNullOrBlank()) null else this
    private fun <E> List<E>?.opt() = if (isNullOrEmpty()) null else this
    /**
     * Turns null into an empty string for resource fields that are declared non-null.
     */
    private fun String?.req() = this ?: ""

    /**
     * Resolved from Koin on first access, so merely loading this object does not need Koin to be
     * running.
     */
    private val appViewModel: AppViewModel by lazy {
        GlobalContext.get().get(AppViewModel::class, null, null)
    }
    private val userCommandViewModel: UserCommandViewModel by lazy {
        GlobalContext.get().get(UserCommandViewModel::class, null, null)
    }

    /**
     * Unknown fileMime codes map to "other", and both "img_oth" and "image" map to "image". A size
     * such as "12ab" or a null size becomes 0. A blank thumbnail URL becomes a null thumb through
     * opt.
     */
    private fun toResource(asset: Asset) = BuilderActionResource.FileResource(
        id = asset.assetID,
        name = asset.fileName.req(),
        type = when (asset.fileMime) {
            "img_oth" -> "image"
            "comp" -> "archive"
            "doc" -> "document"
            "ai" -> "ai"
            "pdf" -> "pdf"
            "pres" -> "presentation"
            "psd" -> "psd"
            "spred" -> "spreadsheet"
            "image" -> "image"
            "video" -> "video"
            else -> "other"
        },
        size = asset.fileSize?.toIntOrNull() ?: 0,
        path = ConnectionConst.URLS.getFileUrl(asset.filePath.req(), true).req(),
        thumb = ConnectionConst.URLS.getFileUrl(asset.thumbnail.req(), true).opt()
    )

    private fun toResource(user: User, properties: DataProperties?): BuilderActionResource.UserResource {
        // True only when properties exist and report a profile; a null properties object counts as
        // no profile.
        val isProperty = properties?.hasProperty(DataProperties::profile) == true
        // With a profile, the id, name and type come from the profile. Without one, they come from
        // the user: userType 1 gives "user" and any other value, such as 2, gives "bot".
        return BuilderActionResource.UserResource(
            id = (if (isProperty) {
                properties?.profile?.attribute?.hookID
            } else {
                user.userID
            }).req(),
            name = (if (isProperty) properties?.profile?.attribute?.name else user.userName).req(),
            type = properties?.profile?.type.orEmpty().let {
                if (isProperty) {
                    it
                } else {
                    if (user.userType == 1) "user" else "bot"
                }
            }
        )
    }

    private fun toResource(currentState: Boolean) = BuilderActionResource.PresenceResource(
        setting = BuilderActionResource.SettingResource(status = currentState)
    )

    // Copies each attachment's "attachment_type" into its "type" field.
    private fun toResource(attachments: JsonArray?): JsonArray? {
        // A null array yields null. The items are changed in place, and an array left empty yields
        // null as well.
        if (attachments == null) return null
        attachments.forEach { item ->
            if (item !is JsonObject) return@forEach
            // An object with no "attachment_type" gets an empty "type".
            val type = item.getString("attachment_type", "")
            item.add("type", JsonPrimitive(type))
        }
        return attachments.takeIf { !it.isEmpty }
    }

    /**
     * Dispatches on action.type. "views.update" and "views.close" are forwarded only when a
     * listener is given, and unlisted types are ignored.
     */
    fun action(
        context: Context,
        reqContext: UserActionReqContext,
        action: ActionCallback,
        appsID: String,
        appsName: String,
        listener: ViewActionListener? = null
    ) {
        when (action.type) {
            "views.open" -> openDataActivity(context, action.view, appsID, appsName)
            "views.update", "views.close" -> listener?.onViewAction(action.type, appsID, action.view)

            "bot.invite_prompt" -> context.runOnUiThread {
                // Built inside runOnUiThread so the dialog is created on the main thread whichever
                // thread calls action.
                AlertDialogBuilder(context).apply {
                    setTitle(this@runOnUiThread.getString(R.string.okay_lets_add_bot_to_field, action.dest.refName.orEmpty()))
                    setMessage(this@runOnUiThread.getString(R.string.new_user_commands_prompt_message, appsName))
                    multiButton {
                        leftButton(R.string.cancel)
                        rightButton(R.string.add) {
                            // The callback ID goes with a flag telling whether the destination
                            // type is exactly "channel". The lambda passed last shows a toast,
                            // posted back to the UI thread.
                            appViewModel.inviteApp(
                                RefInvitedApp(appsID),
                                action.dest.callbackID.orEmpty(),
                                action.dest.type == "channel",
                                {
                                    this@runOnUiThread.runOnUiThread {
                                        Toast.makeText(
                                            this,
                                            getString(R.string.new_user_commands_invite_received_message, appsName),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            )
                        }
                    }
                    show()
                }
            }

            ATTACH -> {
                // Only the first attachment is shared. With no attachments the branch does
                // nothing.
                val view = action.attachments.firstOrNull()
                if (view != null) {
                    // The attachment is serialized to JSON with TypeTokens.baseRepo. The whole
                    // bundle travels under the intent's "data" extra, along with the workspace and
                    // channel IDs from reqContext.
                    val map = bundleOf(
                        "start_destination" to R.id.destination_share_external_file,
                        "isHideToolbar" to true,
                        "data" to TypeTokens.baseRepo.toJson(view),
                        "wsID" to reqContext.wsID,
                        "chID" to reqContext.chID
                    )

                    val intent = org.jetbrains.anko.internals.AnkoInternals.createIntent(
                        SwitApplication.appContext,
                        ShareExternalFileActivity::class.java,
                        arrayOf("data" to map)
                    )
                    // Started from the application context, which is not an Activity, so Android
                    // requires FLAG_ACTIVITY_NEW_TASK.
                    SwitApplication.appContext.startActivity(
                        intent.apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * A typed static action always goes to onStaticAction, with identify defaulting to "".
     * Otherwise, onAction fires only for a non-blank identify. For example, an untyped action with
     * identify "btn1" calls onAction("btn1", data, "view_actions.submit").
     */
    fun clickAction(listener: OnActionListener?, identify: String?, action: BuilderStaticAction? = null, data: String? = null, commandType: String = VIEW_SUBMIT) {
        if (action?.type.isNullOrBlank()) {
            if (!identify.isNullOrBlank()) {
                listener?.onAction(identify, data, commandType)
            }
        } else {
            listener?.onStaticAction(action, identify.orEmpty())
        }
    }

    /**
     * Returns null for any type that is not UserChat, UserComment or Boolean. Rich text or
     * attachments that parse to something other than an object or array become null. A missing
     * user becomes an empty UserResource. Comment resources never set attachments.
     */
    fun convertResource(data: Any?) = when (data) {
        is UserChat -> BuilderActionResource.MessageResource(
            id = data.msgID,
            created = data.created.toString(),
            modified = data.modified?.toString(),
            content = data.body,
            formattedContent = JsonParser.parseString(data.rich) as? JsonObject,
            attachments = toResource(JsonParser.parseString(data.attachments) as? JsonArray),
            files = data.chatAssets?.map { toResource(it) }.opt(),
            creator = data.user?.let { toResource(it, data.properties) } ?: BuilderActionResource.UserResource()
        )

        is UserComment -> BuilderActionResource.CommentResource(
            id = data.comment.cmtID,
            created = data.comment.created.toString(),
            modified = data.comment.modified?.toString(),
            content = data.comment.body,
            formattedContent = JsonParser.parseString(data.comment.rich) as? JsonObject,
            files = data.comment.cmtAssets?.map { toResource(it) }.opt(),
            creator = data.user?.let { toResource(it, data.comment.properties) } ?: BuilderActionResource.UserResource()
        )

        is Boolean -> toResource(currentState = data)
        else -> null
    }

    /**
     * Any type not listed, including an unrelated string, falls back to the chat extension type.
     */
    fun getBuilderType(type: String) = when (type) {
        UserAction.CONTEXT_MSG -> USER_MSG_CONTEXT
        UserAction.CONTEXT_MSG_CMT -> USER_CMT_CONTEXT
        UserAction.COMMENT -> USER_CMT_EXT
        else -> USER_CHAT_EXT
    }

    fun loadImage(view: ImageView, url: String) {
        Glide.with(view)
            .load(url)
            .placeholder(R.drawable.bg_error_image)
            .centerInside()
            .into(view)
    }

    /**
     * saveData must run before startActivity, because only the viewID crosses the intent. No
     * FLAG_ACTIVITY_NEW_TASK is added here, so the caller's context must be able to start an
     * activity directly.
     */
    fun openDataActivity(
        context: Context,
        data: BuilderView,
        appsID: String,
        appsName: String
    ) {
        saveData(data)
        val intent = Intent(context, ComponentActivity::class.java)
        intent.putExtra("viewID", data.viewID)
        intent.putExtra("appsID", appsID)
        intent.putExtra("appsName", appsName)
        context.startActivity(intent)
    }

    fun setAppIcon(
        view: ImageView,
        appsID: String,
        appIconUrl: String
    ) {
        // A non-blank icon URL is loaded immediately and the thumbnail lookup is skipped.
        if (appIconUrl.isNotBlank()) {
            Glide.with(view)
                .load(appIconUrl)
                .placeholder(R.drawable.bg_error_image)
                .centerInside()
                .into(view)
            return
        }

        // The thumbnail is looked up by appsID through CoroutineLauncher.runAsync, and the result
        // is handed to the onResult block. A missing thumbnail becomes an empty UserAction, so
        // Glide loads that object's default thumbnail value.
        CoroutineLauncher.onResult(CoroutineLauncher.runAsync {
            userCommandViewModel.getThumbnail(appsID) ?: UserAction()
        }) { userAction ->
            Glide.with(view)
                .load(userAction.thumbnail)
                .placeholder(R.drawable.bg_error_image)
                .centerInside()
                .into(view)
        }
    }

    fun loadImage(
        view: ImageView,
        url: String,
        onSuccessCallback: () -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        // Both handlers return false, so Glide still does its normal handling of the target after
        // the callbacks run.
        val requestListener = object : com.bumptech.glide.request.RequestListener<Drawable> {
            override fun onLoadFailed(
                e: com.bumptech.glide.load.engine.GlideException?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                onFail()
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<Drawable>?,
                dataSource: com.bumptech.glide.load.DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                onSuccessCallback()
                return false
            }
        }

        Glide.with(view)
            .load(url)
            .placeholder(R.drawable.bg_error_image)
            .listener(requestListener)
            .centerInside()
            .into(view)
    }

    /**
     * Only the chat extension type counts as a slash action.
     */
    fun isSlashAction(type: String): Boolean {
        val list = arrayOf(USER_CHAT_EXT)
        return type in list
    }

    /**
     * Only the four view_actions types qualify; the views.* commands do not.
     */
    fun isViewAction(type: String): Boolean {
        val list = arrayOf(VIEW_DROP, VIEW_INPUT, VIEW_SUBMIT, VIEW_OAUTH)
        return type in list
    }

    fun saveData(data: BuilderView) {
        // A null viewID is stored under the empty-string key.
        DATA_MAP[data.viewID.orEmpty()] = data
    }

    /**
     * A missing ID yields a new empty BuilderView instead of null, so callers cannot tell an
     * absent view from an empty one.
     */
    fun getData(ID: String) = DATA_MAP[ID] ?: BuilderView()

    /**
     * Gson payload shapes. SerializedName fixes each JSON key, and the resource_type default tells
     * messages, comments and presence apart.
     */
    interface BuilderActionResource {
        data class MessageResource(
            @SerializedName("id")
            var id: String = "",
            @SerializedName("created_at")
            var created: String = "",
            @SerializedName("edited_at")
            var modified: String? = null,
            @SerializedName("content")
            var content: String = "",
            @SerializedName("content_formatted")
            var formattedContent: JsonObject? = null,
            @SerializedName("attachments")
            var attachments: JsonArray? = null,
            @SerializedName("files")
            var files: List<FileResource>? = null,
            @SerializedName("creator")
            var creator: UserResource = UserResource(),
            @SerializedName("resource_type")
            var type: String = "message"
        ) : BuilderActionResource

        // Same fields as MessageResource, but resource_type defaults to "message_comment".
        data class CommentResource(
            @SerializedName("id")
            var id: String = "",
            @SerializedName("created_at")
            var created: String = "",
            @SerializedName("edited_at")
            var modified: String? = null,
            @SerializedName("content")
            var content: String = "",
            @SerializedName("content_formatted")
            var formattedContent: JsonObject? = null,
            @SerializedName("attachments")
            var attachments: JsonArray? = null,
            @SerializedName("files")
            var files: List<FileResource>? = null,
            @SerializedName("creator")
            var creator: UserResource = UserResource(),
            @SerializedName("resource_type")
            var type: String = "message_comment"
        ) : BuilderActionResource

        // Serializes as
        // {"resource_type":"settings.presence_sync","settings":{"presence_sync":true}} when the
        // state is true.
        data class PresenceResource(
            @SerializedName("resource_type")
            var type: String = "settings.presence_sync",
            @SerializedName("settings")
            var setting: SettingResource
        ) : BuilderActionResource

        // Used as a nested value inside message and comment resources, so it does not implement
        // BuilderActionResource.
        data class FileResource(
            @SerializedName("id")
            var id: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("type")
            var type: String = "",
            @SerializedName("size")
            var size: Int = 0,
            @SerializedName("path_url")
            var path: String = "",
            @SerializedName("thumb_url")
            var thumb: String? = null,
        )

        data class UserResource(
            @SerializedName("id")
            var id: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("type")
            var type: String = "",
        )

        data class AvatarResource(
            @SerializedName("fallback_color")
            var color: String? = null,
            @SerializedName("image_url")
            var image: String? = null
        )

        // The JSON key comes from USER_PRESENCE, so changing that constant renames the key sent.
        data class SettingResource(
            @SerializedName(USER_PRESENCE)
            var status: Boolean
        )
    }
}
