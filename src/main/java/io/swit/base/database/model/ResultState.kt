package io.swit.base.database.model

/**
 * Outcome of a repository call handed to callbacks and LiveData: a success with its response, a
 * remote error with the server's code and message, a local failure with its throwable, or loading.
 */
abstract class ResultState<out T> {

    open class OnSuccess<out T>(val response: T) : ResultState<T>()

    /** A success that also carries the server message; [data] is the response. */
    class Success<out T>(val message: String?, val data: T) : OnSuccess<T>(data) {
        constructor(data: T) : this(null, data)
    }

    class OnRemoteError<out T>(val code: Int, val msg: String = "") : ResultState<T>()

    class OnFail<out T>(val throwable: Throwable) : ResultState<T>()

    class OnLoading<out T> : ResultState<T>()

    /** Runs [block] when this state is a remote error. */
    fun handleRemoteError(block: (OnRemoteError<T>) -> Unit) {
        if (this is OnRemoteError) block(this)
    }

    @Suppress("UNCHECKED_CAST")
    fun execute(executor: ResultStateExecutor<*>) {
        (executor as ResultStateExecutor<Any?>).execute(this)
    }

    /**
     * Dispatches a state to the handler of its kind; loading states, and the null that a local
     * source emits for a row that is not stored, are not dispatched.
     */
    class ResultStateExecutor<T>(
        private var next: (T) -> Unit = {},
        private val exception: (Throwable) -> Unit = {},
        private val error: (ResultState<Any>) -> Unit = {},
    ) {
        fun setOnSuccess(next: (T) -> Unit) {
            this.next = next
        }

        @Suppress("UNCHECKED_CAST")
        fun execute(state: ResultState<T>?) {
            when (state) {
                is OnSuccess -> next(state.response)
                is OnRemoteError -> error(state as ResultState<Any>)
                is OnFail -> exception(state.throwable)
                is OnLoading -> Unit
            }
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T> onSuccess(data: T?): ResultState<T> = OnSuccess(data as T)

        fun <T> onError(code: Int, message: String? = ""): ResultState<T> = OnRemoteError(code, message ?: "")

        fun <T> onFail(error: Throwable): ResultState<T> = OnFail(error)

        fun <T> onFailure(error: Throwable): ResultState<T> = OnFail(error)

        fun <T> onLoading(): ResultState<T> = OnLoading()

        /** The server answers a wrong password with 502; the callers' handlers check that code. */
        fun <T> onWrongPassword(): ResultState<T> = OnRemoteError(502)

        fun <T> Error(error: Throwable): ResultState<T> = OnFail(error)

        fun <T> Error(code: Int, message: String?): ResultState<T> = OnRemoteError(code, message ?: "")

        fun <T> Failure(error: Throwable): ResultState<T> = OnFail(error)
    }
}
