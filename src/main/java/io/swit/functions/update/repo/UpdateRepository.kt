package io.swit.functions.update.repo

/**
 * The update source bound in repositoryModule. No caller uses a member of it: the update check
 * itself is update.UpdateManager.
 */
interface UpdateRepository
