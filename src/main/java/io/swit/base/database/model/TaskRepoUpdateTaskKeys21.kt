/*
 * Reflective mutable reference to Task.priority: get returns the field, and set writes the value
 * after a cast to non-null String, so a null fails.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TaskRepoUpdateTaskKeys21 : MutablePropertyReference1Impl(Task::class.java,"priority","getPriority()Ljava/lang/String;",0){
  	        override fun get(receiver: Any?): Any? {
                    return (receiver as Task).priority
                }

        override fun set(receiver: Any?, value: Any?) {
            		(receiver as Task).priority = value as String
        }
    }
