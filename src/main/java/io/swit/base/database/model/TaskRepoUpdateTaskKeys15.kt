/*
 * Reflective mutable reference to Task.columnID: get reads the field, and set casts the incoming
 * value to String, so a null cannot be stored.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TaskRepoUpdateTaskKeys15 : MutablePropertyReference1Impl(Task::class.java,"columnID","getColumnID()Ljava/lang/String;",0){
  	        override fun get(receiver: Any?): Any? {
                    return (receiver as Task).columnID
                }

        override fun set(receiver: Any?, value: Any?) {
            		(receiver as Task).columnID = value as String
        }
    }
