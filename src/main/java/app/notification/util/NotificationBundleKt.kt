/*
 * Turns a notification's extras Bundle into a navigation flow object. parseViewFlow reads the
 * "type" string and the JSON "update" payload, parses the payload into a ViewFlowEntity, then
 * picks a flow class and the bundle keys by type. isChannelComment chooses channel or room keys
 * for comment types, and putNotiType writes the "type" key that parseViewFlow reads. The other
 * functions are separate helpers: attribute id arrays, a class lookup that returns null for a
 * missing class, loops over Animatable drawables, and forwarders to kotlin-reflect internal
 * utilities.
 */
package app.notification.util

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.incremental.UtilsKt
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.UtilKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
import kotlin.reflect.jvm.internal.impl.name.Name
import android.app.Activity
import android.os.Bundle
import app.database.converter.TypeTokens
import io.swit.base.database.model.ViewFlowEntity
import app.utils.ApprovalFlow
import app.utils.BaseViewFlow
import app.utils.ChatFlow
import app.utils.CommentApprovalFlow
import app.utils.CommentDmFlow
import app.utils.IdeaViewFlow
import app.utils.MessageViewFlow
import app.utils.NotificationViewFlow
import app.utils.TaskViewFlow
import app.utils.ToolbarHiddenViewFlow
import app.utils.WorkspaceChangeFlow

// Attribute resource ids
val customAttrs = intArrayOf(
    2130970030, 2130970031, 2130970032, 2130970033, 2130970034, 2130970035, 2130970036,
    2130970037, 2130970038, 2130970039, 2130970040, 2130970041, 2130970042, 2130970043, 2130970044
)
val platformAttrs = intArrayOf(
    android.R.attr.minWidth, android.R.attr.minHeight, 2130968735, 2130968736,
    2130968737, 2130968739, 2130968740, 2130968742, 2130968891, 2130968892, 2130968894, 2130968895, 2130968897
)

/**
 * Returns null when "update" is absent or the type matches no branch. Otherwise the parsed entity
 * and the type string go into every flow built.
 */
fun parseViewFlow(bundle: Bundle, context: Activity): BaseViewFlow? {
    // A missing payload stops parsing before the type is looked at.
    val update = bundle.getString("update") ?: return null
    // A missing type becomes "", which matches no branch and ends in the else arm.
    val type = bundle.getString("type", "")
    val viewFlowEntity =
        TypeTokens.baseRepo.fromJson(update, ViewFlowEntity::class.java)
    when (type) {
        "ch",
        "dm",
        "chat",
        "room",
        "valvidex",
        "channel" -> {
            val content = if (type.isChannelComment())
                bundle.getString("open_channel_detail_chat", "")
            else bundle.getString("open_room_detail_chat", "")
            return ChatFlow(type, viewFlowEntity, content)
        }

        "NOTIFICATION_LINK_TYPE_CHAT_COMMENT",
        "chat_comment" ,
        "chatCmt" ,
        "open_chat_comment" ,
        "NOTIFICATION_LINK_TYPE_DM_COMMENT" ,
        "dm_comment" ,
        "valvidex_comment"-> {
            // "chat_comment" reads open_channel_detail_chat, while "dm_comment" reads
            // open_room_detail_chat.
            val content = if (type.isChannelComment())
                bundle.getString("open_channel_detail_chat", "")
            else bundle.getString("open_room_detail_chat", "")
            // The comment id follows the same channel or room split as the content.
            val commentId = if (type.isChannelComment())
                bundle.getString("open_channel_detail_chat_comment", "")
            else bundle.getString("open_room_detail_chat_comment", "")
            return CommentDmFlow(type, viewFlowEntity, content, commentId)
        }

        "idea" -> {
            val content = bundle.getString("open_idea_detail", "")
            // A plain "idea" yields a MessageViewFlow, while idea comments yield an IdeaViewFlow.
            return MessageViewFlow(type, viewFlowEntity, content)
        }

        "workspace" -> {
            // This is the only branch that passes the Activity into its flow.
            return WorkspaceChangeFlow(type, viewFlowEntity, context)
        }

        "NOTIFICATION_LINK_TYPE_APPROVAL_COMMENT",
        "approval_comment",
        "approval_cmt" -> {
            // The approval id sits under "approvalId" and the comment under
            // open_approval_detail_comment. Missing keys give "".
            val content = bundle.getString("approvalId", "")
            val commentId = bundle.getString("open_approval_detail_comment", "")
            return CommentApprovalFlow(type, viewFlowEntity, content, commentId)
        }
        "NOTIFICATION_LINK_TYPE_APPROVAL","approval" -> {
            val content = bundle.getString("approvalId", "")
            // An absent or empty approvalId chooses a ToolbarHiddenViewFlow instead of an
            // ApprovalFlow.
            if (content.isEmpty()) {
                return ToolbarHiddenViewFlow(type, viewFlowEntity)
            } else
           return ApprovalFlow(type, viewFlowEntity, content)
        }

        "NOTIFICATION_LINK_TYPE_TASK", "task" -> {
            // Each of the three keys falls back to "" when missing.
            val workspaceId = bundle.getString("open_project_detail", "")
            val taskId = bundle.getString("open_task_detail", "")
            val commentId = bundle.getString("open_task_detail_comment", "")
            return TaskViewFlow(type, viewFlowEntity, workspaceId, taskId, commentId)
        }

        "NOTIFICATION_LINK_TYPE_TASK_COMMENT", "task_comment" -> {
            // Task comments read the same three keys and build the same TaskViewFlow as plain
            // tasks.
            val workspaceId = bundle.getString("open_project_detail", "")
            val taskId = bundle.getString("open_task_detail", "")
            val commentId = bundle.getString("open_task_detail_comment", "")
            return TaskViewFlow(type, viewFlowEntity, workspaceId, taskId, commentId)
        }

        "NOTIFICATION_LINK_TYPE_IDEA_COMMENT", "idea_comment", "ideaCmt" -> {
            val content = bundle.getString("open_idea_detail", "")
            val commentId = bundle.getString("open_idea_detail_comment", "")
            return IdeaViewFlow(type, viewFlowEntity, content, commentId)
        }

        "NOTIFICATION_LINK_TYPE_PROJECT", "dashboard", "project", "prj" -> {
            // The view id comes from the parsed payload's wsID, not from the bundle.
            val viewId = viewFlowEntity.wsID
            val detectLink = bundle.getString("open_project_detail", "")
            return NotificationViewFlow(type, viewFlowEntity, viewId, detectLink)
        }

        else -> {
            // Unknown types give null, the same result as a missing payload.
            return null
        }
    }
}

/**
 * Only these four type strings count as channel comments; "dm_comment" and "valvidex_comment" use the
 * room keys.
 */
fun String.isChannelComment(): Boolean {
    return this == "chat_comment" ||
            this == "NOTIFICATION_LINK_TYPE_CHAT_COMMENT" ||
            this == "chatCmt"||
            this == "open_chat_comment"
}

/**
 * Returns the same bundle for chaining, and overwrites any earlier "type" value.
 */
fun Bundle.putNotiType(notiType: String): Bundle = apply {
    putString("type", notiType)
}

/**
 * With initialize false, the class is loaded without running its static initializers. Only
 * ClassNotFoundException becomes null, and other loading errors still propagate.
 */
internal fun ClassLoader.loadClassOrNull(fqName: String): Class<*>? = try {
    Class.forName(fqName, /* initialize = */ false, /* loader = */ this)
} catch (e: ClassNotFoundException) {
    null
}

internal fun copyValueParameters(
    newValueParameterTypes: Collection<KotlinType>,
    oldValueParameters: Collection<ValueParameterDescriptor>,
    newOwner: CallableDescriptor
): List<ValueParameterDescriptor> = UtilKt.copyValueParameters(newValueParameterTypes, oldValueParameters, newOwner)

// Takes the first supertype that is a class and uses its scope, or keeps searching up from that class
fun ClassDescriptor.findSourceContainer(): LazyJavaStaticClassScope? = UtilKt.getParentJavaStaticClassScope(this)

/**
 * Stops at the first running animation. With no arguments it returns false.
 */
fun anyRunning(vararg animations: android.graphics.drawable.Animatable): Boolean {
    for (animation in animations) {
        if (animation.isRunning()) return true
    }
    return false
}

/**
 * Starts each animation in argument order. With no arguments nothing happens.
 */
fun startAll(vararg animations: android.graphics.drawable.Animatable) {
    for (animation in animations) {
        animation.start()
    }
}

fun stopAll(vararg animations: android.graphics.drawable.Animatable) {
    for (animation in animations) {
        animation.stop()
    }
}

/**
 * Both overloads forward to the same record helper, and the scope owner's type picks between the
 * class and package variants.
 */
internal fun LookupTracker.recordClassLookup(from: LookupLocation, scopeOwner: ClassDescriptor, name: Name) {
    UtilsKt.record(this, from, scopeOwner, name)
}

internal fun LookupTracker.recordPackageLookup(from: LookupLocation, scopeOwner: PackageFragmentDescriptor, name: Name) {
    UtilsKt.record(this, from, scopeOwner, name)
}
