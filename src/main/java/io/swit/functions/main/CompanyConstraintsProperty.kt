/*
 * Gets and sets a Company's constraints; get may return null, set takes non-null.
 */
package io.swit.functions.main

import io.swit.base.database.model.Company

internal object CompanyConstraintsProperty {
    fun get(c: Company): String? = c.constraints
    fun set(c: Company, v: String) {
        c.constraints = v
    }
}
