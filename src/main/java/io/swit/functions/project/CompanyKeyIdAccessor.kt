/*
 * Reads and writes a Company's keyID through a plain getter/setter pair.
 */
package io.swit.functions.project

import io.swit.base.database.model.Company

internal object CompanyKeyIdAccessor {
    fun get(o: Company): String = o.keyID

    fun set(o: Company, value: String) {
        o.keyID = value
    }
}
