/*
 * Mutable property reference to Company's cmpImgPath; each get and set casts the untyped receiver
 * to Company.
 */
package io.swit.base.abstracts

import io.swit.base.database.model.Company
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CompanyImgPathProperty :
    MutablePropertyReference1Impl(Company::class.java, "cmpImgPath", "getCmpImgPath()Ljava/lang/String;", 0) {
    override fun get(item: Any?): Any? = (item as Company).cmpImgPath

    /**
     * Null values fail the non-null String cast.
     */
    override fun set(item: Any?, value: Any?) {
        (item as Company).cmpImgPath = value as String
    }
}
