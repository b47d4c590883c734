/*
 * Binds one row in a tree of teams. setVariable accepts a team, a search key and a listener, marks
 * each with its own dirty bit and requests a rebind. executeBindings clears the bits under a lock,
 * then runs four blocks, each guarded by a mask of the bits it reads. As a result, a new search
 * key alone refreshes the nested list, the divider and the keyword, while a new listener alone
 * refreshes only the nested list. Sub teams appear in a nested RecyclerView whose TeamAdapter is
 * built once and then given new lists, and the row is indented by its depth.
 */
package app.databinding

import android.graphics.Typeface
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewHolderBindListener
import app.search.adapter.bindKeyword
import io.swit.base.database.model.TeamInCompany
import ui.adapters.TeamAdapter

class TeamInCompanyBinding3 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : TeamInCompanyBinding2(bindingComponent, root, bindings[6] as ImageView, bindings[5] as TextView,
    bindings[3] as ConstraintLayout, bindings[2] as ImageView, bindings[1] as Space,
    bindings[8] as RecyclerView, bindings[7] as View, bindings[4] as TextView) {

    /**
     * mapBindings fills 11 slots: slot 0 is the root and slots 1 to 8 go to the parent. The ids in
     * viewIdMap take slots 9 and 10.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap))

    /**
     * The bits are 0x1 team, 0x2 search key, 0x4 listener and 0x8 full invalidate.
     */
    private var mDirtyFlags: Long = -1L

    init {
        this.logo.setTag(null)
        this.title.setTag(null)
        this.container.setTag(null)
        this.avatar.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.spacer.setTag(null)
        this.list.setTag(null)
        this.divider.setTag(null)
        this.subtitle.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only 0x8 is set here, but it is part of every mask in executeBindings, so all four
            // blocks run on the next pass.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?) : Boolean  {
        var variableSet = true
        if ( 8 == variableId) {
            this.mTeam = variable as TeamInCompany?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        }
        else if ( 9 == variableId) {
            this.mName = variable as String?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(9)
            super.requestRebind()
        }
        else if ( 10 == variableId) {
            // Routing through setTeamInfo means setVariable(10, …) and a direct setTeamInfo call
            // set the same bit.
            setTeamInfo( variable as ViewHolderBindListener?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setTeamInfo(teamInfo: ViewHolderBindListener?) {
        this.mInfo = teamInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun onFieldChange(fieldId: Int, `object`: Any, fieldVariable: Int) : Boolean  {
        return false
    }

    override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val team = this.mTeam
        val searchKey = this.mName
        val teamInfo = this.mInfo
        var depth = 0
        var subTitle: String? = null
        var title: String? = null
        var listVisibility = 0
        var checkVisibility = 0
        var containerVisibility = 0
        var avatarVisibility = 0
        // Mask 0x9 covers a team change or a full invalidate; search-key and listener changes skip
        // this block. With a null team the list ends up GONE, the check INVISIBLE, the avatar
        // VISIBLE and the container GONE.
        if ((dirtyFlags and 0x9L) != 0L) {
            subTitle = team?.memberCntToString
            depth = team?.depth ?: 0
            title = team?.teamName
            val expended = ViewDataBinding.safeUnbox(team?.isOpen)
            val checked = ViewDataBinding.safeUnbox(team?.isCheck)
            val subTeams = team?.subTeams
            // A null subTeams list counts as having children here. Only an empty list, or isSearch
            // true, puts the row in search form, with the container VISIBLE and the avatar GONE.
            val haveNoChildren = subTeams?.isEmpty() ?: false
            val search = haveNoChildren || (team?.isSearch ?: false)

            listVisibility = if (expended) View.VISIBLE else View.GONE
            // INVISIBLE keeps the check mark's space when the team is unchecked.
            checkVisibility = if (checked) View.VISIBLE else View.INVISIBLE
            avatarVisibility = if (search) View.GONE else View.VISIBLE
            containerVisibility = if (search) View.VISIBLE else View.GONE
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            this.logo.setVisibility(checkVisibility)
            TextViewBindingAdapter.setText(this.title, subTitle)
            this.container.setVisibility(containerVisibility)
            this.avatar.setVisibility(avatarVisibility)

            // Indent the row according to the team depth
            val spacerView: View = this.spacer
            val spacerParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            spacerParams.marginStart =
                spacerView.context.resources.getDimensionPixelSize(2131165313) * depth
            spacerView.layoutParams = spacerParams

            this.list.setVisibility(listVisibility)
            // With a null team the typeface stays as the previous bind left it.
            if (team != null) {
                this.subtitle.typeface = if (team.isCheck == true) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
            TextViewBindingAdapter.setText(this.subtitle, title)
        }
        // Mask 0xf lets any change in, including a listener change alone. The adapter is touched
        // only when team, listener and search key are all non-null; otherwise the current adapter
        // and its list stay as they are.
        if ((dirtyFlags and 0xfL) != 0L) {
            val recycler: RecyclerView = this.list
            if (team != null && teamInfo != null && searchKey != null) {
                recycler.itemAnimator = null
                // The adapter is made once; later rebinds pass the current search key and submit
                // lists to the existing adapter.
                if (recycler.adapter == null) {
                    val teamAdapter = TeamAdapter(teamInfo, "")
                    teamAdapter.setKeyword(searchKey)
                    teamAdapter.submitList(team.subTeams)
                    recycler.adapter = teamAdapter
                } else {
                    val adapter = recycler.adapter
                    (adapter as TeamAdapter).setKeyword(searchKey)
                    adapter.submitList(team.subTeams)
                }
            }
        }
        // Mask 0xb covers a team change, a search-key change or a full invalidate. Example: depth
        // 1, open, three sub teams and an empty key shows the divider, while the same team with
        // key "a" hides it. A depth 2 row with no key shows it whether open or not. A null team
        // leaves the divider's last visibility in place.
        if ((dirtyFlags and 0xbL) != 0L) {
            if (team != null) {
                // Shown only outside a search, below deeper rows or an expanded top-level team with sub teams
                val showDivider = searchKey.isNullOrEmpty() && (team.depth > 1 ||
                        (team.isOpen == true && !team.subTeams.isNullOrEmpty() && team.depth == 1))
                this.divider.setVisibility(if (showDivider) View.VISIBLE else View.GONE)
            }
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            // Mask 0xa covers a search-key change or a full invalidate. This runs after the
            // subtitle text is set earlier in the same pass, so it works on the current text. A
            // search-key change alone leaves the text as it is and runs only this call.
            bindKeyword(this.subtitle, searchKey)
        }
    }

    companion object {
        private val viewIdMap: SparseIntArray?
        init {
            viewIdMap = SparseIntArray()
            viewIdMap.put( 2131364601,9)
            viewIdMap.put( 2131365164,10)
        }
    }
}
