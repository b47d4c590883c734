/*
 * Builds an about screen on a single text list-item binding: four rows open link actions and a
 * card shows a version toast when tapped. The fragment checks for app updates each time it resumes
 * or is refreshed. updateApp switches between showing the version text and showing an update
 * badge. When an update is available, update info was passed and the fragment has an activity,
 * tapping the card starts the Play update flow. The first badge state comes from the isUpdate
 * navigation argument.
 */
package io.swit.functions.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.viewbinding.ViewBinding
import app.databinding.ListItemTextBinding
import app.filebox.navigation.AboutFragmentArgs
import androidx.lifecycle.lifecycleScope
import app.utils.onClick
import kotlinx.coroutines.launch
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import utils.setClickAction
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import io.swit.base.abstracts.BaseFragment

class AboutFragment : BaseFragment(), Toggleable, ViewHolderFactory {

    override var layoutResource: Int? = 2131558588
    /**
     * The arguments are read lazily, so the first access fails through ArgumentsProvider if the
     * fragment was created without an arguments bundle.
     */
    private val appViewModel by NavArgsLazy(AboutFragmentArgs::class, ArgumentsProvider(this))

    class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
        override fun invoke(): Bundle {
            // A missing bundle is turned into an IllegalStateException naming the fragment, rather
            // than being passed on as null.
            return fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
        }
    }

    override fun initView() {
        super.initView()

        getAboutBinding()?.apply {
            setClickAction(
                countView,
                AboutOpenSourceLinkAction(this@AboutFragment)
            )

            setClickAction(
                dateView,
                AboutPrivacyPolicyLink(this@AboutFragment)
            )

            setClickAction(
                statusView,
                AboutTermsOfServiceLink(this@AboutFragment)
            )

            setClickAction(
                actionView,
                AboutOpenUpdateUrlAction(this@AboutFragment)
            )

            buttonCardView.onClick { lifecycleScope.launch { showAboutVersionToast() } }
            // No update info is passed here, so tapping the card does nothing until a later
            // updateApp call supplies non-null info.
            updateApp(isUpdate = appViewModel.isUpdate)
        }
    }

    override fun onResume() {
        super.onResume()
        // The update check runs again every time the fragment comes back to the foreground, not
        // only on first display.
        checkAppUpdate()
    }

    override fun updateApp(isUpdate: Boolean, info: AppUpdateInfo?) {
        super.updateApp(isUpdate, info)

        getAboutBinding()?.subtitleView?.apply {
            // The subtitle and title are always the opposite of the badge: update true hides both
            // and shows the badge, and update false shows both and hides the badge.
            visibility = if (isUpdate) View.GONE else View.VISIBLE
        }

        getAboutBinding()?.titleView?.apply {
            visibility = if (isUpdate) View.GONE else View.VISIBLE
            text = this@AboutFragment.getVersionName(false)
        }

        getAboutBinding()?.badgeView?.apply {
            visibility = if (isUpdate) View.VISIBLE else View.GONE
            text = getString(2132019990)
        }

        // Tapping the version row starts the update flow when an update is available
        getAboutBinding()?.buttonCardView?.apply {
            setClickAction(this) {
                val ac = this@AboutFragment.activity
                // All three conditions must hold: the activity is null once the fragment is
                // detached, and startUpdateFlow needs real update info.
                if (ac != null && isUpdate && info != null) {
                    // Type 0 is the flexible update type in Play Core, and Play may delete asset
                    // packs if storage is short.
                    this@AboutFragment.updateManager.startUpdateFlow(
                        info, ac, AppUpdateOptions.newBuilder(0).setAllowAssetPackDeletion(true).build()
                    )
                }
            }
        }
    }

    /**
     * Always reports true, whatever the screen state.
     */
    override val isToggled: Boolean get() {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refresh() {
        // Does the same as onResume, so a manual refresh re-runs the update check.
        checkAppUpdate()
    }

    override fun createViewHolder(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ListItemTextBinding.inflate(inflater, container)
    }

    private fun getAboutBinding(): ListItemTextBinding? {
        // Returns null when baseBinding is unset or of another type, which turns every view update
        // in this fragment into a no-op.
        return baseBinding as? ListItemTextBinding
    }
}
