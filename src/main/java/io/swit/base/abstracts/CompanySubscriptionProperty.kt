package io.swit.base.abstracts

import io.swit.base.database.model.Company
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * get and set cast the receiver, so a non-Company throws ClassCastException.
 */
internal object CompanySubscriptionProperty :
    MutablePropertyReference1Impl(Company::class.java, "subscription", "getSubscription()Ljava/lang/String;", 0) {
    override fun get(item: Any?): Any? = (item as Company).subscription

    /**
     * A null value is stored as an empty string, clearing the subscription.
     */
    override fun set(item: Any?, value: Any?) {
        (item as Company).subscription = value as String? ?: ""
    }
}
