/*
 * Feedback settings screen with a feed toggle, a help link opened in the browser, and navigation
 * to the personal feedback form.
 */
package io.swit.functions.setting

import com.tramsun.libs.prefcompat.Pref

import io.swit.R
import io.swit.base.abstracts.BaseFragment

import app.ui.callbacks.Toggleable
import settings.SwitchCheckedListener
import app.utils.onViewClick


import org.jetbrains.anko.support.v4.browse

class FeedbackFragment : BaseFragment(), Toggleable {

    override var layoutResource: Int? = R.layout.frame_feedback
    override val isToggled: Boolean
        get() = true

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun initView() {
        super.initView()

        btn_switch.apply {
            // The switch reads its state from the stored preference and defaults to on when no
            // value has been saved.
            isChecked = Pref.getBoolean("SHARED_PREFERENCE_KEY_FEED_SET", true)
            // A single shared listener instance handles checked changes.
            setOnCheckedChangeListener(SwitchCheckedListener.instance)
        }

        helpTv.onViewClick {
            // The page opens in an external browser without starting a new task.
            browse("https://help.teamspace.example", false)
        }

        contactTv.onViewClick { navigate(R.id.action_to_personal_feedback) }
    }

    override fun refresh() {}
}

// View lookups that the kotlin-android-extensions plugin generated for frame_feedback
private val androidx.fragment.app.Fragment.btn_switch get() = requireView().findViewById<android.widget.CompoundButton>(R.id.btn_switch)
/**
 * These lookups go through requireView, so they work only while the fragment's view exists.
 */
private val androidx.fragment.app.Fragment.contactTv get() = requireView().findViewById<android.view.View>(R.id.contactTv)
private val androidx.fragment.app.Fragment.helpTv get() = requireView().findViewById<android.view.View>(R.id.helpTv)
