package capability

/** A fragment that leaves the host's toolbar (title, up button, visibility) as it is. */
interface NoToolbar
