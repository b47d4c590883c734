/*
 * Fills an OKR list row from an OKRComponent: title, priority, assignee avatar, progress text,
 * score or progress label, status, master title, period, type icon and a relative last check-in
 * text. setVariable stores the component and sets bit 1, while invalidateAll sets bit 2.
 * executeBindings takes and clears these bits under the lock; when either is set, it reads every
 * value from the component's info and masterInfo and writes all views in a single pass. Helpers
 * such as bindPriority, bindOkrUser, bindOkrScore, bindOkrStatus and getOkrPeriodText do the
 * per-view formatting.
 */
package app.databinding

import io.swit.R
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.bindOkrUser
import androidx.appcompat.content.res.AppCompatResources
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.OKRComponent
import io.swit.base.database.model.OKRInfo
import io.swit.base.database.model.OKRMasterInfo
import chat.bindOkrScore
import chat.bindOkrStatus
import chat.bindPriority
import chat.getOkrPeriodText
import org.apache.commons.lang3.StringUtils
import app.utils.DateHelper
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The base class receives thirteen views from slots 1 to 13 of the array mapBindings fills; slot 0
 * is the root layout.
 */
class OKRItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : OkrItemBinding2(bindingComponent, root, bindings[12] as TextView?, bindings[7]
    as TextView?, bindings[2] as ImageView?, bindings[13] as RoundProfileView?, bindings[10] as TextView?, bindings[9] as TextView?, bindings[11] as TextView?, bindings[8] as TextView?, bindings[4] as TextView?, bindings[6] as TextView?, bindings[3] as TextView?, bindings[1] as ImageView?, bindings[5] as TextView?) {

    /**
     * Pending-change bits are 1 for a new component and 2 for invalidateAll; init replaces the
     * starting -1 through invalidateAll.
     */
    private var dirtyFlags = -1L

    // The base's views in its constructor order under the names this binding reads.
    private val lastCheckInView = bindings[12] as TextView
    private val titleView = bindings[7] as TextView
    private val priorityView = bindings[2] as ImageView
    private val profileView = bindings[13] as RoundProfileView
    private val progressView = bindings[10] as TextView
    private val progressLabelView = bindings[9] as TextView
    private val scoreView = bindings[11] as TextView
    private val statusView = bindings[8] as TextView
    private val masterTitleView = bindings[4] as TextView
    private val periodView = bindings[6] as TextView
    private val titleLabelView = bindings[3] as TextView
    private val iconView = bindings[1] as ImageView
    private val periodContainer = bindings[5] as TextView

    init {
        (bindings[0] as ConstraintLayout).tag = null
        // Clears the layout tags on the root and on each bound view once mapBindings has used
        // them, then links the root to this binding and schedules the first bind.
        lastCheckInView.tag = null
        titleView.tag = null
        priorityView.tag = null
        profileView.tag = null
        progressView.tag = null
        progressLabelView.tag = null
        scoreView.tag = null
        statusView.tag = null
        masterTitleView.tag = null
        periodView.tag = null
        titleLabelView.tag = null
        iconView.tag = null
        periodContainer.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 2 lies inside mask 3, so the next executeBindings rewrites every view.
            dirtyFlags = 2
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Only variable id 8 is accepted; any other id returns false, so the caller knows this
            // binding does not hold it.
            8 -> {
                mOkrComponent = variable as OKRComponent?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1
                }
                notifyPropertyChanged(8)
                super.requestRebind()
            }
            else -> variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Copies and clears the flags in one locked step; a change made while views are
            // updating sets a new bit and causes another pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // These start at null, 0 or false, so a missing component or info binds a null title,
        // priority 0, status 0 and score 0.
        var okrComponentMasterInfo: OKRMasterInfo? = null

        var okrComponentOKRComponentInfo: OKRInfo? = null
        var okrComponentInfoScoreFloat = 0.0f
        var okrTypeValueInt = 0
        var okrHasInfo = false

        var okrTypeJavaLangStringFormatStringJavaLangObjectProgress: String? = null
        var okrIsOKRComponentInfoScoreCheckableBoolean = false
        var okrComponentInfoProgressValueFloat = 0.0f
        var okrComponentInfoPriorityValueInt = 0
        var okrStatusInt = 0
        var iconJavaLangObjectFalseIconJavaLangObjectTrueDrawable: Drawable? = null
        var okrTitleJavaLangString: String? = null
        var okrScoreCheckableViewVisibility = 0
        var okrScoreViewVisibility = 0
        var okrTitleJavaLangStringIsEmptyBoolean = false
        var masterTitleJavaLangString: String? = null
        var okrComponentInfoLastCheckInValue: Date? = null
        var okrTitleJavaLangStringGroup76 = 0

        val okrComponentVersion = this.mOkrComponent
        // Mask 3 is bit 1 or bit 2, so a new component or a full invalidate reloads every value.
        if ((dirtyFlags and 3) != 0L) {
            if(okrComponentVersion != null) {
                okrComponentOKRComponentInfo = okrComponentVersion.info
                okrComponentMasterInfo = okrComponentVersion.masterInfo
            }
            // Without info, these values keep their defaults, while masterInfo can still supply
            // the master title.
            if(okrComponentOKRComponentInfo != null) {
                okrComponentInfoScoreFloat = okrComponentOKRComponentInfo.score
                okrComponentInfoLastCheckInValue = okrComponentOKRComponentInfo.lastCheckIn
                okrTypeValueInt = okrComponentOKRComponentInfo.type
                okrIsOKRComponentInfoScoreCheckableBoolean = okrComponentOKRComponentInfo.isScoreCheckable()
                okrStatusInt = okrComponentOKRComponentInfo.status
                okrComponentInfoProgressValueFloat = okrComponentOKRComponentInfo.progress
                okrTitleJavaLangString = okrComponentOKRComponentInfo.title
                okrComponentInfoPriorityValueInt = okrComponentOKRComponentInfo.priority
            }
            if ((dirtyFlags and 3) != 0L) {
                dirtyFlags =
                    if (okrIsOKRComponentInfoScoreCheckableBoolean)
                        dirtyFlags or 32L or 128L
                    else
                        dirtyFlags or 16L or 64L
            }
            // Decides below whether the avatar gets the info's assigneeID or an empty string.
            okrHasInfo = okrComponentOKRComponentInfo != null

            if ((dirtyFlags and 3) != 0L) {
                dirtyFlags =
                    if(okrHasInfo)
                        dirtyFlags or 512L
                    else
                        dirtyFlags or 256L
            }
            masterTitleJavaLangString = okrComponentMasterInfo?.title
            // Type 1 selects one icon drawable; any other type, including the default 0 when info
            // is missing, selects the other.
            val okrIsKeyResult = okrTypeValueInt == 1
            // Score-checkable items show the score view and hide the progress label; other items
            // do the reverse.
            okrScoreCheckableViewVisibility = if(okrIsOKRComponentInfoScoreCheckableBoolean) View.GONE else View.VISIBLE
            okrScoreViewVisibility = if(okrIsOKRComponentInfoScoreCheckableBoolean) View.VISIBLE else View.GONE
            // Appends the float in Kotlin's default form, so progress 42.5 gives "42.5%" and 40
            // gives "40.0%".
            okrTypeJavaLangStringFormatStringJavaLangObjectProgress = StringBuilder().append(okrComponentInfoProgressValueFloat).append("%").toString()
            if ((dirtyFlags and 3) != 0L) {
                dirtyFlags = if (okrIsKeyResult) dirtyFlags or 2048L else dirtyFlags or 1024L
            }

            // Only an exact empty string counts as empty: "" hides the title label, while a null
            // title leaves it visible.
            okrTitleJavaLangStringIsEmptyBoolean = okrTitleJavaLangString == ""
            if((dirtyFlags and 3) != 0L) {
                dirtyFlags = if(okrTitleJavaLangStringIsEmptyBoolean) dirtyFlags or 8L else dirtyFlags or 4L
            }
            iconJavaLangObjectFalseIconJavaLangObjectTrueDrawable = if(okrIsKeyResult) {
                AppCompatResources.getDrawable(iconView.context, 2131232421)
            } else {
                AppCompatResources.getDrawable(iconView.context, 2131232129)
            }
            okrTitleJavaLangStringGroup76 = if(okrTitleJavaLangStringIsEmptyBoolean) View.GONE else View.VISIBLE
        }

        // Bit 512 was set above exactly when info exists, so the assignee id is read only for a
        // component that has info.
        val okrComponentInfoAssigneeIDJavaLangString: String? =
            if ((dirtyFlags and 512L) != 0L && okrComponentOKRComponentInfo != null) okrComponentOKRComponentInfo.assigneeID else null
        // The avatar receives the info's assigneeID when info exists and "" when it does not;
        // outside mask 3 the value is not used.
        val okrComponentInfoAssigneeIDStringEmptyAssigneeIDJavaLangString: String? =
            if ((dirtyFlags and 3) != 0L) {
                if (okrHasInfo) okrComponentInfoAssigneeIDJavaLangString else ""
            } else null

        if((dirtyFlags and 3) != 0L)
        {
            val lastCheckInView = this.lastCheckInView
            if(lastCheckInView != null) {
                if(okrComponentInfoLastCheckInValue != null) {
                    // The result of DateHelper.compareDays against the current time picks the
                    // text: 0 and 1 each have their own string, and any other result falls through
                    // to a day count.
                    val daysDifference = DateHelper.compareDays(
                        okrComponentInfoLastCheckInValue,
                        Date()
                    )

                    if(daysDifference == 0) {
                        lastCheckInView.text = lastCheckInView.context.getString(2132018433)
                    } else if(daysDifference == 1) {
                        lastCheckInView.text = lastCheckInView.context.getString(2132018431)
                    } else {
                        // The count is the gap between the starts of the two days, truncated to
                        // whole days. For example, a gap of 259,200,000 ms becomes 3 and is passed
                        // as the string's format argument.
                        val now = Calendar.getInstance().time
                        val days = TimeUnit.DAYS.convert(
                            DateHelper.startOfDay(now).time -
                                    DateHelper.startOfDay(okrComponentInfoLastCheckInValue).time,
                            TimeUnit.MILLISECONDS
                        ).toInt()
                        lastCheckInView.text = lastCheckInView.context.getString(2132018432, days)
                    }
                } else {
                    // A row with no last check-in date gets one fixed string instead.
                    lastCheckInView.text = lastCheckInView.context.getString(2132019194)
                }
            }
            TextViewBindingAdapter.setText(titleView, okrTitleJavaLangString)
            priorityView.bindPriority(okrComponentInfoPriorityValueInt)
            bindOkrUser(profileView, okrComponentInfoAssigneeIDStringEmptyAssigneeIDJavaLangString)
            TextViewBindingAdapter.setText(progressView, okrTypeJavaLangStringFormatStringJavaLangObjectProgress)
            progressLabelView.visibility = okrScoreCheckableViewVisibility
            scoreView.visibility = okrScoreViewVisibility
            bindOkrScore(scoreView, okrComponentInfoScoreFloat)
            bindOkrStatus(statusView, okrStatusInt)
            TextViewBindingAdapter.setText(masterTitleView, masterTitleJavaLangString)

            val periodViewStringFormat = periodView
            // Without a component, the period view and the container below keep their earlier text
            // and visibility.
            if(periodViewStringFormat != null && okrComponentVersion != null)
            {
                periodViewStringFormat.text = getOkrPeriodText(okrComponentVersion, periodViewStringFormat.context)
            }

            titleLabelView.visibility = okrTitleJavaLangStringGroup76
            ImageViewBindingAdapter.setImageDrawable(iconView, iconJavaLangObjectFalseIconJavaLangObjectTrueDrawable)

            val periodContainerViewStringFormat = periodContainer
            // Shows the container only when the period text is not blank. StringUtils.isBlank
            // treats null, empty and whitespace-only text as blank, so " " hides it.
            if(periodContainerViewStringFormat != null && okrComponentVersion != null) {
                periodContainerViewStringFormat.visibility =
                    if(!StringUtils.isBlank(getOkrPeriodText(okrComponentVersion, periodContainerViewStringFormat.context))) View.VISIBLE else View.GONE
            }
        }
    }
    /**
     * Public entry point: mapBindings reads the view tree into 20 slots and places the ids from
     * sViewsWithIds in slots 14 to 19, which this binding never reads.
     */
    public constructor(bindingComponent: DataBindingComponent?, view: View) :
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, sViewsWithIds))

    companion object {
        private val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.masterInfo, 14)
            sViewsWithIds.put(R.id.masterTitle, 15)
            sViewsWithIds.put(R.id.period, 16)
            sViewsWithIds.put(R.id.separator0, 17)
            sViewsWithIds.put(R.id.separator1, 18)
            sViewsWithIds.put(R.id.separator2, 19)
        }
    }
}
