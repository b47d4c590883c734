/*
 * Calls saveRole on the user, then inserts the user as a new account user or updates the existing
 * row with that ID.
 */
package io.swit.base.database.model

// Helper: Save user
private suspend fun UserRepo.saveUser(user: User) {
    switAppDataBase.accountUserDao().apply {
        user.saveRole()
        if (findUserWithId(user.userID) == null)
            insert(AccountUser.toAccountUser(user))
        else update(AccountUser.toAccountUser(user))
    }
}
