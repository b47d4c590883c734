/*
 * Data binding adapters that turn task, backlog, status, priority, custom-field and assignee
 * values into view state: visibility, text, text color, background tint, compound drawables and
 * avatars. Color labels from the models go through getColorResource, which maps a label string to
 * a color resource and falls back to transparent, so callers can always pass the result to
 * ContextCompat.getColor. The assignee adapters read the same list of user IDs: five avatar slots,
 * an empty placeholder, an overflow container and an overflow count. In every one of these, an
 * "unassign" entry hides the avatars. Each adapter sets the view from its arguments alone, but
 * several return early on null and leave the previous binding's state in place.
 */
package app.sydabex

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CustomFieldAdapter
import app.binding.ViewHolderBindListener
import app.dialog.UiHelper
import app.utils.DateHelper
import app.utils.TextFormatter
import com.google.android.material.card.MaterialCardView
import io.swit.R
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.Backlog
import io.swit.base.database.model.CreateCustomFieldBody
import io.swit.base.database.model.SimpleTask
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.TaskBuckets
import io.swit.base.database.model.TaskCustomFieldOptions
import io.swit.base.database.model.TaskDefaultField
import io.swit.base.database.model.TaskStatus
import io.swit.viewmodels.AccountUserViewModel
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

object TaskBindingAdapters {
/**
 * For a template, shows a fixed template label on a white tint. Otherwise the view is shown only
 * when the backlog has a status whose attribute is not "UNDEFINED_STATUS_ATTRIBUTE", tinted by
 * that status's color label.
 */
@BindingAdapter("taskStatus")
@JvmStatic
fun setBacklogStatus(view: TextView, backlog: Backlog?) {
    // The view is hidden first, so a null backlog ends with the view hidden.
    view.visibility = View.GONE
    if (backlog == null) return
    if (backlog.isTemplate) {
        view.visibility = View.VISIBLE
        view.text = view.context.getString(R.string.template)
        view.setBackgroundResource(R.drawable.icon_status_open)
        view.backgroundTintList = ContextCompat.getColorStateList(
            view.context,
            R.color.white
        )
        // The return stops a template from reaching the status-based visibility, text and tint
        // below.
        return
    }
    // A missing status and the undefined attribute count the same: e.g. status null gives
    // defaultStatus true, so the view is hidden.
    val defaultStatus =
        backlog.status == null || backlog.status?.statusAttribute == "UNDEFINED_STATUS_ATTRIBUTE"
    view.visibility = if (defaultStatus) View.GONE else View.VISIBLE
    // The text and tint are still applied when the view is hidden. An unknown color label resolves
    // to transparent.
    view.text = backlog.status?.statusName ?: ""
    //set bachground color
    view.backgroundTintList = ContextCompat.getColorStateList(
        view.context,
        getColorResource(backlog.status?.colorLabel)
    )
}
/**
 * Same attribute as setBacklogStatus; the overload is chosen by the bound value's type. A null
 * task returns at once and leaves the view as the previous binding left it.
 */
@BindingAdapter("taskStatus")
@JvmStatic
fun setTaskStatus(view: TextView, task: SimpleTask?) {
    if (task == null) return

    // Templates are treated like a missing status here, so they are always hidden rather than
    // labelled.
    val defaultStatus = task.isTemplate || task.status == null || task.status?.statusAttribute == "UNDEFINED_STATUS_ATTRIBUTE"
    view.visibility = if (defaultStatus) View.GONE else View.VISIBLE

    view.text = task.status?.statusName ?: ""

    // Backlog tasks clear the tint before setting the open-status drawable, so the last row's
    // status color does not stay on it. Other tasks get the rounded background tinted by the
    // status color.
    if (task.isBacklog) {
        view.backgroundTintList = null
        view.setBackgroundResource(R.drawable.icon_status_open)
    } else {
        view.setBackgroundResource(R.drawable.bg_status_rounded)
        view.backgroundTintList = ContextCompat.getColorStateList(
            view.context,
            getColorResource(task.status?.colorLabel)
        )
    }
}
/**
 * Shown only for a non-template task that has a non-empty column ID and isDone true. A null task
 * has a null column ID, so it is hidden.
 */
@BindingAdapter("taskDoneVisibility")
@JvmStatic
fun setTaskDoneVisibility(view: View, task: SimpleTask?) {
    val shouldShow = if (task != null && task.isTemplate) {
        false
    } else {
        !task?.columnID.isNullOrEmpty() && task?.isDone == true
    }
    view.visibility = if (shouldShow) View.VISIBLE else View.GONE
}
/**
 * Templates show their recurrence text in the secondary color. Other tasks show the formatted
 * start/end range, colored by how the end date compares with today.
 */
@BindingAdapter("setDate")
@JvmStatic
fun setDate(view: TextView, task: SimpleTask?) {
    // Hidden first, so a null task, or a template with no recurrence, stays hidden.
    view.visibility = View.GONE

    if(task==null) return
    //if template type
    if(task.isTemplate){
        val r = task.recurring

        view.visibility = if(r!=null) View.VISIBLE else View.GONE

        if(r!=null) view.text = r.getText(view.context)
        
        view.setTextColor(view.context.getColor(R.color.fgSecondaryColor))
    }else{
        // Shown when either bound of the range exists. The range text is set even when both are
        // null and the view is hidden.
        view.visibility = if(task.startDate!=null||task.endDate!=null) View.VISIBLE else View.GONE
        
        view.text = DateHelper.formatDateRange(view.context,task.startDate,task.endDate,task.isTime)
        
        // With no end date the text color is not set here, so it keeps whatever color the view
        // last had.
        task.endDate?.let {
            
            // Both sides are cut to the start of the day, so a deadline at any time today matches:
            // e.g. end 23:59 today is colored normalColor.
            if(DateHelper.startOfDay(it)==DateHelper.startOfDay(Date()))
                view.setTextColor(view.context.getColor(R.color.normalColor))
            else if(it.before(DateHelper.startOfDay(Date())))
                view.setTextColor(view.context.getColor(R.color.highestColor))
            else
                view.setTextColor(view.context.getColor(R.color.fgSecondaryColor))
        }
        
        
        
    }
    
}
/**
 * Keys are the localized priority labels from resources, so the bound value must be the label text
 * in the current locale. An unknown or null value makes the view INVISIBLE, which keeps its layout
 * space.
 */
@BindingAdapter("setPriority")
@JvmStatic
fun setPriority(view: ImageView, priority: String?) {

    val context = view.context

    val highest = context.getString(R.string.mob_highest)
    val high = context.getString(R.string.mob_high)
    val normal = context.getString(R.string.mob_normal)
    val low = context.getString(R.string.mob_low)
    val lowest = context.getString(R.string.mob_lowest)

    // Both maps are rebuilt on every call from the current context's strings.
    val priorityIconMap = mapOf(
        highest to R.drawable.ic_priority_24_highest,
        high to R.drawable.ic_priority_24_high,
        normal to R.drawable.ic_priority_24_normal,
        low to R.drawable.ic_priority_24_low,
        lowest to R.drawable.ic_priority_24_lowest
    )

    val priorityColorMap = mapOf(
        highest to R.color.highestColor,
        high to R.color.highColor,
        normal to R.color.normalColor,
        low to R.color.lowColor,
        lowest to R.color.lowestColor
    )

    val iconRes = priorityIconMap[priority]
    val colorRes = priorityColorMap[priority]

    if (iconRes != null) {
        view.visibility = View.VISIBLE
        view.setImageResource(iconRes)
        colorRes?.let {
            // SRC_IN replaces the icon's own colors with the priority color, keeping only its
            // shape.
            view.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(context, colorRes),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
            )
        }
    } else {
        view.visibility = View.INVISIBLE
    }
}
/**
 * requireAll = false lets a layout set either attribute alone, and the missing one arrives as
 * null. Unlike setPriority, this one matches English keys such as "High".
 */
@BindingAdapter(value = ["setPriority", "setSize"], requireAll = false)
@JvmStatic
fun setPriorityWithSize(view: TextView, priority: String?, size: String?) {

    // Text falls back to the Normal label for null or unknown values. But the icon lookup below
    // uses the raw key, so e.g. priority null gives the Normal text on a view that ends up GONE.
    val priorityText = when {
        priority == "Highest" -> view.context.getString(R.string.mob_highest)
        priority == "High" -> view.context.getString(R.string.mob_high)
        priority == "Low" -> view.context.getString(R.string.mob_low)
        priority == "Lowest" -> view.context.getString(R.string.mob_lowest)
        else -> view.context.getString(R.string.mob_normal)
    }

    view.text = priorityText

    val key = priority ?: ""

    // Only the exact size "24" picks the 24 icons. Null or any other size gets the 20 set: e.g.
    // ("High", null) gives ic_priority_20_high.
    val priorityIconMap =
        if ((size ?: "") == "24") {
            mapOf(
                "Highest" to R.drawable.ic_priority_24_highest,
                "High" to R.drawable.ic_priority_24_high,
                "Normal" to R.drawable.ic_priority_24_normal,
                "Low" to R.drawable.ic_priority_24_low,
                "Lowest" to R.drawable.ic_priority_24_lowest
            )
        } else {
            mapOf(
                "Highest" to R.drawable.ic_priority_20_highest,
                "High" to R.drawable.ic_priority_20_high,
                "Normal" to R.drawable.ic_priority_20_normal,
                "Low" to R.drawable.ic_priority_20_low,
                "Lowest" to R.drawable.ic_priority_20_lowest
            )
        }

    val priorityColorMap = mapOf(
        "Highest" to R.color.highestColor,
        "High" to R.color.highColor,
        "Normal" to R.color.normalColor,
        "Low" to R.color.lowColor,
        "Lowest" to R.color.lowestColor
    )

    val iconRes = priorityIconMap[key]
    val colorRes = priorityColorMap[key]

    if (iconRes != null) {
        view.visibility = View.VISIBLE
        view.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)

        // hanya tint drawableStart
        val drawable = view.compoundDrawables[0]
        colorRes?.let {
            drawable?.setTint(ContextCompat.getColor(view.context, it))
        }

    } else {
        view.visibility = View.GONE
    }
}
/**
 * Visibility follows the raw subtaskCount; the shown text comes from the task's
 * ellipsisSubtaskCount. A null task leaves the view unchanged.
 */
@BindingAdapter("setSubtaskCount")
@JvmStatic
fun setSubtaskCount(view: TextView, task: SimpleTask?) {
    if(task==null) return
    view.visibility = if(task.subtaskCount>0) View.VISIBLE else View.GONE
    view.text = task.ellipsisSubtaskCount
}
/**
 * Null or empty colors hide the card. "TAG" gets a fixed tag background, and other labels go
 * through getColorResource, so unknown labels paint it transparent. Visibility is changed only in
 * the empty case.
 */
@BindingAdapter("setTaskColor")
@JvmStatic
fun setTaskColor(cardView: MaterialCardView, color: String?) {
    if (color.isNullOrEmpty()) {
        cardView.visibility = View.GONE
        return
    }

    val context = cardView.context
    val colorInt = if (color == "TAG") {
        ContextCompat.getColor(context, R.color.backgroundTagColor)
    } else {
        ContextCompat.getColor(context, getColorResource(color))
    }

    cardView.setCardBackgroundColor(colorInt)
}
/**
 * Tints the view with the status's color label. A null status leaves the previous tint.
 */
@BindingAdapter("setBackgroundTint")
@JvmStatic
fun setBackgroundTint(view: TextView, status: TaskStatus?) {
    if (status==null) return
    val color= getColorResource(status.colorLabel)
    view.backgroundTintList =
        ColorStateList.valueOf(ContextCompat.getColor(view.context, color))
}
/**
 * Shares the "setBackgroundTint" attribute with the TaskStatus and color-string overloads; the
 * binding picks by view and value type. "UNDEFINED_COLOR_LABEL" hides the view, and the
 * transparent tint is still applied.
 */
@BindingAdapter("setBackgroundTint")
@JvmStatic
fun setBackgroundTint(view: View, color: String) {
    view.visibility = if(color=="UNDEFINED_COLOR_LABEL"){
        View.GONE
    }else{
        View.VISIBLE
    }
    val colorRes = getColorResource(color)

    view.backgroundTintList =
        ColorStateList.valueOf(ContextCompat.getColor(view.context, colorRes))
}
/**
 * Both attributes are required, since the annotation uses the default requireAll. For subtasks, a
 * gray arrow icon sits before the title with the dimension padding.
 */
@BindingAdapter("setTaskTitle", "isSub" )
@JvmStatic
fun setTaskTitleWithSubIcon(view: TextView, taskTitle: String?, isSub: Boolean) {
    // Drawable subtask icon
    val subIcon: Drawable? = if (isSub)
        // If the drawable cannot be loaded, apply is skipped, and the null result means no icon.
        ContextCompat.getDrawable(view.context, R.drawable.baseline_arrow_outward_16)?.apply {
            setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(view.context, R.color.gray),
                    PorterDuff.Mode.SRC_IN
                )
            )
        } else null

    // Tambahkan ikon hanya jika subtask
    view.setCompoundDrawablesWithIntrinsicBounds(subIcon, null, null, null)

    // padding saat ada drawable
    view.compoundDrawablePadding =
        if (isSub) view.context.resources.getDimensionPixelOffset(R.dimen.size_drawable_padding) else 0

    // Padding is reset to 0 for non-subtasks, so a recycled view that showed a subtask does not
    // keep the gap.
    view.text = taskTitle
}
/**
 * Column IDs found in TextFormatter.taskLabelResIds show their localized label. Any other bucket
 * shows its own colName.
 */
@BindingAdapter("bucketName")
@JvmStatic
fun setBucketName(view: TextView, item: TaskBuckets) {
    val labelTaskResId = TextFormatter.taskLabelResIds
    if (labelTaskResId.containsKey(item.colID)) {
        view.text = view.context.getString(labelTaskResId[item.colID]!!)
    } else {
        view.text = item.colName
    }
}
/**
 * Builds a new CustomFieldAdapter on each binding and submits the option list. If the options or
 * the listener is null, the RecyclerView keeps its previous adapter.
 */
@BindingAdapter("setCustomFieldOptionChildAdapter", "setListener")
@JvmStatic
fun setCustomFieldOptionAdapter(recyclerView: RecyclerView, options: TaskCustomFieldOptions?, listener: ViewHolderBindListener?) {
    if (options != null && listener!=null) {
        // The item animator is removed, so replacing the adapter on rebinding shows no change
        // animations.
        recyclerView.itemAnimator = null
        val adapter = CustomFieldAdapter(listener)
        adapter.submitList(options.customFiledOptions)
        recyclerView.adapter = adapter
    }
}
/**
 * A non-empty value that is not expired is shown in fgColor. Otherwise a type-specific hint is
 * shown in the tertiary color: e.g. type "RECURRING" with isExpired true shows the
 * expired-recurrence text even if a value exists.
 */
@BindingAdapter(value = ["setTaskCustomFiledText","setTaskCustomType", "setExpired"], requireAll = false)
@JvmStatic
fun setTaskCustomFieldText(textview: TextView, fieldValue: String?,type: String?, isExpired: Boolean?) {
    if (!fieldValue.isNullOrEmpty() && isExpired != true) {
        textview.text = fieldValue
        textview.setTextColor(ContextCompat.getColor(textview.context, R.color.fgColor))
    } else {
        textview.text = getTypeDescription(type ?: "", textview.context, isExpired ?: false)
        textview.setTextColor(ContextCompat.getColor(textview.context, R.color.fgTertiaryColor))
    }
}
/**
 * Maps a field type string to its label text, using UiHelper.resolveText for some types and
 * getString for others. "COLLABOLATE" is matched as spelled, and unknown types give an empty
 * string.
 */
@JvmStatic
fun getTypeLabel(type: String, context: Context): String {
    return when (type) {
         "TAG" -> {
             context.getString(R.string.task_copy_option_tag)
         }
         "BUCKET" -> {
             UiHelper.resolveText(context, R.string.add_bucket)
         }
         "PERSON" -> {
             UiHelper.resolveText(context, R.string.add_group)
         }
         "DATE" -> {
             context.getString(R.string.mob_period)
         }
         "RECURRING" -> {
            context.getString(R.string.mob_recurring_tasks)
        }
        "ASSIGNEE" -> {
            context.getString(R.string.mob_assignees)
        }
        "COLOR" -> {
            context.getString(R.string.all_color_label)
        }
        "COLLABOLATE" -> {
            context.getString(R.string.task_follower)
        }
        "STRING" -> UiHelper.resolveText(context, R.string.add_text)
        "OPTION" -> UiHelper.resolveText(context, R.string.add_option)
        "NUMERIC" -> UiHelper.resolveText(context, R.string.add_numeric)
        "URL" -> UiHelper.resolveText(context, R.string.add_url)
        "MULTI_SELECT" -> UiHelper.resolveText(context, R.string.add_multi_select)
        else -> {
            ""
        }
    }
}
// hint shown for a custom field without a value
@JvmStatic
fun getTypeDescription(type: String, context: Context, isExpired: Boolean): String {
    // Only "RECURRING" varies with expiry. Every other type, and the empty type used for null,
    // gets the "none" text.
    return if (type == "RECURRING") {
        if (isExpired) context.getString(R.string.mob_recurring_expired)
        else context.getString(R.string.mob_set_to_repeat)
    } else {
        UiHelper.resolveText(context, R.string.mob_none)
    }
}
/**
 * The currency code picks the format, and the symbol comes from
 * CreateCustomFieldBody.currencyMapper. "NUMBER" shows the raw text or an entry prompt, and
 * "PERCENT" appends the symbol. Other codes use the mapped locale's grouping after the symbol and
 * a space.
 */
@JvmStatic
fun formatCurrencyValue(number: String, currency: String, context: Context): String {
    val currencyMapper = CreateCustomFieldBody.currencyMapper
    val localeOfCurrencyMapper = CreateCustomFieldBody.localeOfCurrencyMapper

    val currencySymbol = currencyMapper[currency]

    return when (currency) {
        "NUMBER" -> {
            number.ifEmpty { context.getString(R.string.mob_enter_number) }
        }
        "EUR" -> {
            // Euro amounts use Italian number formatting: e.g. "1234.5" gives "1.234,5" after the
            // symbol. Empty input gives the symbol directly followed by 0.00, with no space.
            if (number.isNotEmpty()) {
                val italy = Locale.ITALY
                // toBigDecimal throws NumberFormatException for non-numeric text, and it is not
                // caught here.
                val formatted = NumberFormat.getInstance(italy).format(number.toBigDecimal())
                "$currencySymbol $formatted"
            } else {
                "${currencySymbol}0.00"
            }
        }
        "PERCENT" -> {
            if (number.isNotEmpty()) {
                "$number$currencySymbol"
            } else {
                "0$currencySymbol"
            }
        }
        else -> {
            // Codes with no mapped locale use US formatting: e.g. "1234.5" gives "1,234.5". Empty
            // input gives the symbol followed by 0.
            val locale = localeOfCurrencyMapper[currency] ?: Locale.US
            if (number.isNotEmpty()) {
                val formatted = NumberFormat.getInstance(locale).format(number.toBigDecimal())
                "$currencySymbol $formatted"
            } else {
                "${currencySymbol}0"
            }
        }
    }
}
/**
 * Sets a type-specific start icon and a localized type label for each known field type. A null
 * view, a null type or an unlisted type leaves the view unchanged.
 */
@BindingAdapter("setOverViewIcon")
@JvmStatic
fun setOverViewIcon(view: TextView?, type: String?) {
    if (view == null || type == null) return
    when (type) {
        "OPTION" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_quick_reply_24px, 0, 0, 0)
            TextViewUtils.setLocalizedText(view, "context", type)
        }
        "PERSON" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.round_people, 0, 0, 0)
            TextViewUtils.setLocalizedText(view, "context", type)
        }
        "STRING" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.twotone_notes, 0, 0, 0)
            TextViewUtils.setLocalizedText(view, "context", type)
        }
        "NUMERIC" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.round_numbers, 0, 0, 0)
            TextViewUtils.setLocalizedText(view, "context", type)
        }
        "MULTI_SELECT" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.round_dynamic_feed, 0, 0, 0)
            TextViewUtils.setLocalizedText(view, "context", type)
        }
        "RECURRING" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_update_24px, 0, 0, 0)
            TextViewUtils.setLocalizedText(view, "context", type)
        }
        "TAG" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.round_label, 0, 0, 0)
            TextViewUtils.setLocalizedText(view, "context", type)
        }
        "URL" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_link_24px, 0, 0, 0)
            TextViewUtils.setLocalizedText(view, "context", type)
        }
        "DATE" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_event_24px, 0, 0, 0)
            TextViewUtils.setLocalizedText(view, "context", type)
        }
        "COLOR" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_palette_24px, 0, 0, 0)
            TextViewUtils.setLocalizedText(view, "context", type)
        }
        "ASSIGNEE" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_etc, 0, 0, 0)
            TextViewUtils.setLocalizedText(view, "context", type)
        }
        "COLLABOLATE" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.round_group_add_24, 0, 0, 0)
            TextViewUtils.setLocalizedText(view, "context", type)
        }
        "BUCKET" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_view_kanban_24px, 0, 0, 0)
            TextViewUtils.setLocalizedText(view, "context", type)
        }
        "CHECKBOX" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_box_24px, 0, 0, 0)
            TextViewUtils.setLocalizedText(view, "context", type)
        }
    }
}
/**
 * Uses the same icon table as setOverViewIcon. OPTION, PERSON, STRING, NUMERIC, MULTI_SELECT, URL,
 * DATE and CHECKBOX show the field's own value, and the remaining types show the localized type
 * label. Unlisted types leave the view unchanged.
 */
@BindingAdapter("setOverviewCustomFieldIcon")
@JvmStatic
fun setOverviewCustomFieldIcon(view: TextView?, data: TaskDefaultField) {
    if (view == null) return
    when (data.type) {
        "OPTION" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_quick_reply_24px, 0, 0, 0)
            view.text = data.value
        }
        "PERSON" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.round_people, 0, 0, 0)
            view.text = data.value
        }
        "STRING" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.twotone_notes, 0, 0, 0)
            view.text = data.value
        }
        "NUMERIC" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.round_numbers, 0, 0, 0)
            view.text = data.value
        }
        "MULTI_SELECT" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.round_dynamic_feed, 0, 0, 0)
            view.text = data.value
        }
        "RECURRING" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_update_24px, 0, 0, 0)
            TextViewUtils.setLocalizedText(view, "context", data.type)
        }
        "TAG" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.round_label, 0, 0, 0)
            TextViewUtils.setLocalizedText(view, "context", data.type)
        }
        "URL" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_link_24px, 0, 0, 0)
            view.text = data.value
        }
        "DATE" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_event_24px, 0, 0, 0)
            view.text = data.value
        }
        "COLOR" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_palette_24px, 0, 0, 0)
            TextViewUtils.setLocalizedText(view, "context", data.type)
        }
        "ASSIGNEE" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_etc, 0, 0, 0)
            TextViewUtils.setLocalizedText(view, "context", data.type)
        }
        "COLLABOLATE" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.round_group_add_24, 0, 0, 0)
            TextViewUtils.setLocalizedText(view, "context", data.type)
        }
        "BUCKET" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_view_kanban_24px, 0, 0, 0)
            TextViewUtils.setLocalizedText(view, "context", data.type)
        }
        "CHECKBOX" -> {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_box_24px, 0, 0, 0)
            view.text = data.value
        }
    }
}
/**
 * Null, "UNDEFINED_COLOR_LABEL" and any unlisted label all map to the platform transparent color,
 * so the result is always a valid color resource.
 */
@JvmStatic
fun getColorResource(label:String?): Int {
    if(label==null) return android.R.color.transparent
    return when(label){
        "DARK_GRAY" -> R.color.dark_gray
        "LIGHT_GRAY" -> R.color.light_gray
        "DARK_GREEN" -> R.color.dark_green
        "DARK_PEACH_PINK" -> R.color.dark_peach_pink
        "PEACH_PINK" -> R.color.peach_pink
        "BLUE_GREEN" -> R.color.blue_green
        "BLUE_GREEN2" -> R.color.blue_green2
        "PALE_GREEN" -> R.color.pale_green
        "PEACH_PINK2" -> R.color.peach_pink2
        "PALE_GREEN2" -> R.color.pale_green2
        "UNDEFINED_COLOR_LABEL" -> android.R.color.transparent
        "LIGHT_SKY_BLUE" -> R.color.light_sky_blue
        "LIGHT_STEEL_BLUE" -> R.color.light_steel_blue
        "LIGHT_YELLOW" -> R.color.light_yellow
        "LIGHT_PURPLE" -> R.color.light_purple
        "LIGHT_PINK" -> R.color.light_pink
        "LIGHT_BLUE_GREEN" -> R.color.light_blue_green
        "LIGHT_BLUE" -> R.color.light_blue
        "LIGHT_GRAY2" -> R.color.light_gray2
        else -> android.R.color.transparent
    }
}
/**
 * Same attribute as the View/String overload, but this one only applies the tint and never changes
 * visibility.
 */
@BindingAdapter("setBackgroundTint")
@JvmStatic
fun setBackgroundTintByColor(view: TextView, color: String) {
    val resColor = getColorResource(color)
    val colorInt = ContextCompat.getColor(view.context, resColor)
    view.backgroundTintList = ColorStateList.valueOf(colorInt)
}
/**
 * Avatar slot 1 of 5. Shown when the list is non-empty and has no "unassign" entry, using the user
 * found for the ID at index 0.
 */
@BindingAdapter("bindFirstUser")
@JvmStatic
fun bindFirstUser(view: RoundProfileView, assignee: List<String>?) {
    val show = !assignee.isNullOrEmpty() &&
            !assignee.contains("unassign")

    if (show) {
        view.visibility = View.VISIBLE

        view.setViewByUser(SimpleUser.toUser(AccountUserViewModel.findUser(assignee!![0])))
    } else {
        view.visibility = View.GONE
    }
}
/**
 * Slot 2 also needs at least two IDs: e.g. a list of one ID hides it.
 */
@BindingAdapter("bindSecondUser")
@JvmStatic
fun bindSecondUser(view: RoundProfileView, assignee: List<String>?) {
    val show = !assignee.isNullOrEmpty() &&
            !assignee.contains("unassign") &&
            1 < assignee.size

    if (show) {
        view.visibility = View.VISIBLE

        view.setViewByUser(SimpleUser.toUser(AccountUserViewModel.findUser(assignee!![1])))
    } else {
        view.visibility = View.GONE
    }
}
/**
 * Slot 3 needs at least three IDs and shows index 2.
 */
@BindingAdapter("bindThirdUser")
@JvmStatic
fun bindThirdUser(view: RoundProfileView, assignee: List<String>?) {
    val show = !assignee.isNullOrEmpty() &&
            !assignee.contains("unassign") &&
            2 < assignee.size

    if (show) {
        view.visibility = View.VISIBLE

        view.setViewByUser(SimpleUser.toUser(AccountUserViewModel.findUser(assignee!![2])))
    } else {
        view.visibility = View.GONE
    }
}
/**
 * Slot 4 needs at least four IDs and shows index 3.
 */
@BindingAdapter("bindFourthUser")
@JvmStatic
fun bindFourthUser(view: RoundProfileView, assignee: List<String>?) {
    val show = !assignee.isNullOrEmpty() &&
            !assignee.contains("unassign") &&
            3 < assignee.size

    if (show) {
        view.visibility = View.VISIBLE

        view.setViewByUser(SimpleUser.toUser(AccountUserViewModel.findUser(assignee!![3])))
    } else {
        view.visibility = View.GONE
    }
}
/**
 * Slot 5 needs at least five IDs and shows index 4. IDs beyond the fifth are covered only by the
 * overflow count.
 */
@BindingAdapter("bindFifthUser")
@JvmStatic
fun bindFifthUser(view: RoundProfileView, assignee: List<String>?) {
    val show = !assignee.isNullOrEmpty() &&
            !assignee.contains("unassign") &&
            4 < assignee.size

    if (show) {
        view.visibility = View.VISIBLE
        view.setViewByUser(SimpleUser.toUser(AccountUserViewModel.findUser(assignee!![4])))
    } else {
        view.visibility = View.GONE
    }
}
/**
 * The placeholder is shown exactly when all avatar slots are hidden: a null or empty list, or one
 * containing "unassign".
 */
@BindingAdapter("setEmptyVisibility")
@JvmStatic
fun setEmptyVisibility(view: ImageView, assignee: List<String>?) {
    val shouldHide = !assignee.isNullOrEmpty() &&
            !assignee.contains("unassign")

    view.visibility = if(shouldHide) View.GONE else View.VISIBLE
}
/**
 * Visible only when there are more than five IDs and none is "unassign": e.g. 5 IDs hide it and 6
 * show it.
 */
@BindingAdapter("setMoreVisibility")
@JvmStatic
fun setMoreVisibility(view: FrameLayout, assignee: List<String>?) {
    val size = assignee?.size ?: 0

    val shouldHide = size == 0 ||
            (assignee?.contains("unassign") == true) ||
            (size <= 5)

    view.visibility = if(shouldHide) View.GONE else View.VISIBLE
}
@BindingAdapter("setOverflowCount")
@JvmStatic
fun setOverflowCount(view: TextView, assignee: List<String>?) {
    val size = assignee?.size ?: 0
    // Computed as size minus five for any size: e.g. 7 IDs give "+2". At five or fewer IDs the
    // result is zero or negative, the range where setMoreVisibility hides its container.
    view.text = "+${size - 5}"
}
/**
 * Hidden for a null task and for a backlog task that is not a template. Templates and non-backlog
 * tasks keep the space.
 */
@BindingAdapter("setSpaceVisibility")
@JvmStatic
fun setSpaceVisibility(view: View, task: SimpleTask?) {
    if (task == null) {
        view.visibility = View.GONE
        return
    }

    val shouldHide = !task.isTemplate &&
            task.isBacklog

    view.visibility = if (shouldHide) View.GONE else View.VISIBLE
}
@BindingAdapter("setPrjName", "setPrjID")
@JvmStatic
fun setPrjName(view: TextView, prjName: String?, prjID: String?) {
    // The "mytask" project ID shows the localized My Tasks label instead of the name. Any other ID
    // shows prjName, or empty text for null.
    view.text = if (prjID == "mytask") {
        view.context.getString(R.string.mytasks)
    } else {
        prjName ?: ""
    }
}
/**
 * Same rule as setMoreVisibility, but with a threshold of two: e.g. 3 IDs show it.
 */
@BindingAdapter("setSharedMoreVisibility")
@JvmStatic
fun setSharedMoreVisibility(view: ImageView, assignee: List<String>?) {
    val size = assignee?.size ?: 0

    val shouldHide = size == 0 ||
            (assignee?.contains("unassign") == true) ||
            (size <= 2)

    view.visibility = if(shouldHide) View.GONE else View.VISIBLE
}
@BindingAdapter("taskTitleStrike")
@JvmStatic
fun setTaskTitleStrike(view: TextView, task: SimpleTask?) {
    // Uses the status attribute "DONE", while setTaskDoneVisibility uses the isDone flag.
    // Templates and tasks without a column ID are never struck through.
    val shouldStrike =
        task != null &&
                !task.isTemplate &&
                !task.columnID.isNullOrEmpty() &&
                task.status?.statusAttribute == "DONE"

    if (shouldStrike) {
        view.setTextColor(ContextCompat.getColor(view.context, R.color.fgTertiaryColor))
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        view.setTextColor(ContextCompat.getColor(view.context, R.color.fgColor))
        // Clears only the strike-through bit, so a recycled view loses the line while its other
        // paint flags stay as they are.
        view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
/**
 * A null value leaves the background unchanged. Otherwise the value is converted by
 * UiHelper.toHexColor and parsed.
 */
@BindingAdapter("taskLabelColor")
@JvmStatic
fun setTaskLabelColor(view: View, colorHex: String?) {
    if(colorHex!=null){
        var x = 0
        try {
            x= Color.parseColor(UiHelper.toHexColor(colorHex))
        } catch (e: IllegalArgumentException) {
            // An unparsable color falls back to fully transparent.
            x=Color.parseColor("#00000000")
        }
        view.setBackgroundColor(x)
    }
}
/**
 * A null task leaves the view unchanged. Otherwise the label is shown only for templates, and the
 * template text is set in both cases.
 */
@BindingAdapter("setTemplateVisibility")
@JvmStatic
fun setTemplateLabel(view: TextView, task: SimpleTask?) {
    if(task==null) return

    view.visibility = if (task.isTemplate) View.VISIBLE else View.GONE

    view.text = UiHelper.resolveText(view.context,R.string.task_template)
}
}
