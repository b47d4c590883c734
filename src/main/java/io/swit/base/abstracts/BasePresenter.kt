package io.swit.base.abstracts

/**
 * Base of the login screens' presenters: holds the screen that is attached to it, so results are
 * delivered only while a screen is there.
 */
abstract class BasePresenter {

    var view: Any? = null
        private set

    open fun attachView(view: Any) {
        this.view = view
    }

    open fun detachView() {
        view = null
    }
}
