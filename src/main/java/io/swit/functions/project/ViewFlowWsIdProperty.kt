package io.swit.functions.project

import io.swit.base.database.model.ViewFlowEntity
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to ViewFlowEntity.wsID
internal object ViewFlowWsIdProperty : MutablePropertyReference1Impl(
    ViewFlowEntity::class.java,
    "wsID",
    "getWsID()Ljava/lang/String;",
    0
) {
    /**
     * Casts without checking, so a receiver that is not a ViewFlowEntity throws
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ViewFlowEntity).wsID
    }

    /**
     * A value that is not a String throws when cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ViewFlowEntity).wsID = value as String
    }
}
