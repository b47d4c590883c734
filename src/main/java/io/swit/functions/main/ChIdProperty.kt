/*
 * Lets a ViewFlowEntity act as a delegate for a String property, reading and writing its chID.
 */
package io.swit.functions.main

import io.swit.base.database.model.ViewFlowEntity

private object ChIdProperty {

    operator fun ViewFlowEntity.getValue(thisRef: Any?, property: Any?): String {
            return this.chID
        }

    operator fun ViewFlowEntity.setValue(thisRef: Any?, property: Any?, value: String) {
        this.chID = value
    }
}
