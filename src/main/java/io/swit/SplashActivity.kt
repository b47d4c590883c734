/*
 * Plays the splash animation and, when it ends, does startup housekeeping in preferences before
 * routing the user. proceedToNextScreen records the stored version, clears the cache while its
 * flag is unset, empties the link company id and the workspace filter, then branches on login
 * state. A logged-in user continues after the view flow shuts down. Anyone else is sent to login
 * and this screen closes.
 */
package io.swit
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.animation.Animator
import android.os.Bundle
import com.airbnb.lottie.LottieAnimationView
import com.tramsun.libs.prefcompat.Pref
import app.dialog.JobRegistry
import app.dialog.ViewFlow
import io.swit.base.abstracts.BaseActivity
import io.swit.base.abstracts.BaseActivity.StatusBarType
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import utils.proceedLoggedIn

class SplashActivity : BaseActivity() {

    override var layoutResource: Int? = R.layout.activity_splash_screen

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Lazy, so the view model is resolved on first access rather than when the activity is
     * constructed.
     */
    private val viewFlowViewModelDelegate by lazy { this.getViewModel<ViewFlowViewModel>() }
    val viewFlowViewModel: ViewFlowViewModel
        get() = viewFlowViewModelDelegate

    private val userViewModelDelegate by lazy { this.getViewModel<UserViewModel>() }

    fun userViewModelOf(): UserViewModel = userViewModelDelegate

    //LAYOUT
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //      set up
        setStatusBar(StatusBarType.DEFAULT)

        val lottieAnimationView = findViewById<LottieAnimationView>(R.id.w_splash_screen_lottie_view)
        // Navigation starts from onAnimationEnd; the other callbacks are left empty.
        lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                proceedToNextScreen()
            }
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

    }

    override fun onPause() {
        super.onPause()
        // Zero enter and exit animations suppress the default transition when this screen is
        // paused.
        overridePendingTransition(0, 0)
    }

    fun proceedToNextScreen() {
        val savedCurrentVersion = Pref.getString("SHARED_PREFERENCE_KEY_CURRENT_VERSION", "")
        if (savedCurrentVersion != "4.0.9") {
            // The save runs on the IO dispatcher in lifecycleScope, so it is cancelled if the
            // activity is destroyed first; the next line writes the version without waiting for
            // it.
            SetCurrentVersionSaveContinuation(this).let { save -> lifecycleScope.launch(Dispatchers.IO) { save(this) } }
        }
        Pref.putString("SHARED_PREFERENCE_KEY_CURRENT_VERSION", "4.0.9")

//        Cache clear
        val cacheCleared = Pref.getBoolean("SHARED_PREFERENCE_KEY_CACHE_CLEARED", false)
        if (!cacheCleared) {
            // Runs only while SHARED_PREFERENCE_KEY_CACHE_CLEARED reads false, which is also the
            // default when the key is unset.
            JobRegistry.runIoJobBlocking(ClearCacheTask(this))
        }
//        Link Company
        val cmp_id = Pref.getString("SHARED_PREFERENCE_KEY_LINK_CMP_ID", "")
        // The stored link id is emptied here and not otherwise read.
        if (!cmp_id.isNullOrEmpty()) {
            Pref.putString("SHARED_PREFERENCE_KEY_LINK_CMP_ID", "")
        }
//        Reset Workspace filter
        Pref.putString("SHARED_PREFERENCE_KEY_WORKSPACE_FILTER", "")

//        Redirect
        if (isLogined()) {
            // Logged-in users move on only when viewFlowShutDown invokes this callback.
            viewFlowViewModel.viewFlowShutDown {
                proceedLoggedIn(
                    this,
                    ResetPasswordAction(this)
                )
            }
        } else {
            ViewFlow.startLogin(null)
            // Finishing removes the splash from the back stack, so Back from login does not return
            // to it.
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
    }

}
