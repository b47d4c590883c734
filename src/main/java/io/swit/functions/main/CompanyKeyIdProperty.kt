/*
 * Gets and sets a Company's keyID; get may return null, set takes non-null.
 */
package io.swit.functions.main

import io.swit.base.database.model.Company

internal object CompanyKeyIdProperty {
    fun get(c: Company): String? = c.keyID
    fun set(c: Company, v: String) {
        c.keyID = v
    }
}
