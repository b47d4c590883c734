/*
 * Displays a date value as single-line, dropdown-styled text and lets the user change it in a
 * material date picker dialog. updateView restyles the view, shows either the hint or the
 * formatted date, and binds the click. Picking a date writes the new value back into the stored
 * data and re-runs updateView. When the data's trigger flag is true, it also reports the value to
 * the listener.
 */
package io.swit.base.customviews.builder.component

import io.swit.R
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import app.compat.setTextColorRes
import app.compat.setTextSizeRes

import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.data.BuilderDatePicker
import io.swit.base.customviews.builder.listener.OnActionListener
import io.swit.base.customviews.builder.util.BuilderUtil

import java.util.Calendar

import ui.listeners.bindClick

import app.utils.DateHelper
import app.utils.colorStateListOf

class DatePickComponent : AppCompatTextView, SwitComponent<BuilderDatePicker> {

    override var DATA: BuilderDatePicker = BuilderDatePicker()

    override fun getBuildData(): BuilderDatePicker = DATA

    private var listener: OnActionListener? = null

    override fun setBuildData(data: BuilderDatePicker, listener: OnActionListener?) {
        this.DATA = data
        this.listener = listener
        updateView()
    }

    private fun updateView() {
        // Styling is reapplied on every call, including the re-render after a pick, so none of it
        // depends on earlier state.
        val paddingHorizontal = context.resources.getDimensionPixelSize(R.dimen.margin_small)
        val paddingVertical = context.resources.getDimensionPixelSize(R.dimen.margin_normal)
        setTextColorRes(R.color.txt)
        isSingleLine = true
        maxWidth = context.resources.getDimensionPixelSize(R.dimen.text_width_custom_view)
        ellipsize = TextUtils.TruncateAt.END
        setTextSizeRes(R.dimen.text_size_normal)
        setBackgroundResource(R.drawable.drawable_custom_view_date_picker_item_bg)
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
        compoundDrawablePadding =
            context.resources.getDimensionPixelSize(R.dimen.padding_normal)

        val items = getBuildData()

        compoundDrawableTintList = colorStateListOf(context, R.color.txt)
        items.value.let {
            when {
                // A null, empty or whitespace-only value shows the hint. Any other value is parsed
                // with parseDateOrNow and formatted by DateHelper.
                it == null || it.isBlank() -> text = items.hint
                else -> {
                    DateHelper.parseDateOrNow(it.toString(), true).let { date ->
                        text = DateHelper.formatDate(context, 4, date)
                    }
                }
            }
        }

        isVisible = true

        bindClick {
            (context as? AppCompatActivity)?.let {
                pickDateTime(it, DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    val selected = Calendar.getInstance()
                    // The picker's month goes straight into Calendar.set, both being zero-based.
                    // The clock fields are set to 00:00:00, and startOfDay then normalises the
                    // date before it is stored as a string.
                    selected.set(year, monthOfYear, dayOfMonth, 0, 0, 0)
                    getBuildData().value = DateHelper.dateToString(DateHelper.startOfDay(selected.time))
                    // Re-rendering shows the newly picked date before the listener is told about
                    // it.
                    updateView()
                    // Only trigger == true sends the "view_actions.input" command; null or false
                    // keeps the change local to the data.
                    if (getBuildData().trigger == true) {
                        getBuildData().value?.let { value ->
                            BuilderUtil.clickAction(
                                listener,
                                getBuildData().actionID,
                                data = value,
                                commandType = "view_actions.input"
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * The dialog opens on the stored date reduced to the start of its day. The value is converted
     * with toString, so a null value arrives as the text "null".
     */
    private fun pickDateTime(activity: AppCompatActivity, callback: DatePickerDialog.OnDateSetListener) {
        val now = DateHelper.toCalendar(
            DateHelper.startOfDay(DateHelper.parseDateOrNow(getBuildData().value.toString(), true))
        )
        DatePickerDialog.newInstance(
            callback,
            now.get(Calendar.YEAR),
            now.get(Calendar.MONTH),
            now.get(Calendar.DAY_OF_MONTH)
        ).apply {
            setVersion(DatePickerDialog.Version.VERSION_2)
            setAccentColor(ContextCompat.getColor(activity, R.color.color_link))
        }.show(activity.supportFragmentManager, "DATE_PICK_COMPONENT")
    }

    @JvmOverloads
    constructor(
        context: Context
    ) : super(context)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle)
}
