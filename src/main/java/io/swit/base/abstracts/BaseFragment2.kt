package io.swit.base.abstracts

import android.os.Bundle
import app.ui.callbacks.Toggleable
import io.swit.base.database.model.ResultState
import io.swit.global.interfaces.FailureCallbacks

/**
 * Fragment of the login flow that works through a presenter: [createPresenter] makes it when the
 * fragment is created, and it stays attached to this screen while the view exists.
 */
abstract class BaseFragment2 : BaseFragment(), FailureCallbacks, Toggleable {

    /** Shows the toolbar's up arrow. */
    open val backable: Boolean = false

    lateinit var viewPresenter: BasePresenter
        private set

    abstract fun createPresenter(): BasePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        viewPresenter = createPresenter()
        super.onCreate(savedInstanceState)
    }

    /** The presenter reports to this screen from the time its view exists; subclasses call super first. */
    override fun initView() {
        super.initView()
        viewPresenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        activityTemplate?.supportActionBar?.setDisplayHomeAsUpEnabled(backable)
    }

    override fun onDestroyView() {
        viewPresenter.detachView()
        super.onDestroyView()
    }

    /** True lets the host handle the back press. */
    open fun onBackPressed(): Boolean = true

    override val isToggled: Boolean
        get() = onBackPressed()

    /** A server error code is shown in the app's error dialog. */
    fun handleError(code: Int) {
        ErrorHandler.handleError(this, code)
    }

    override fun onError(code: Int, message: String?, data: Any?) {
        handleError(code)
    }

    // Login screens hold no server data to reload.
    override fun refresh() {
    }
}
