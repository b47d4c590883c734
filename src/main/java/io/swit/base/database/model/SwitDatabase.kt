package io.swit.base.database.model

/** Table names the DAO queries refer to, as AppDatabase_Impl creates them. */
object SwitDatabase {
    const val BROWSE_WORKSPACE = "BROWSE_WORKSPACE_TABLE"
}
