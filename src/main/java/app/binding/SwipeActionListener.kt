package app.binding

/** The click handler that a chat row's binding (presenter/userState variable) calls when its content is tapped. */
fun interface SwipeActionListener {
    fun onActionSelected()
}
