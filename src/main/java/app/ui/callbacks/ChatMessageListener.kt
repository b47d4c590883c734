package app.ui.callbacks

/** A fragment shown inside a container screen (chat, project views); it leaves the status bar to its container. */
interface ChatMessageListener
