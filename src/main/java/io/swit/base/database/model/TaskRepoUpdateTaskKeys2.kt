/*
 * Reflective mutable reference to Task.taskDesc: get returns the description, and set casts the
 * value to non-null String, so a null fails the cast.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TaskRepoUpdateTaskKeys2 : MutablePropertyReference1Impl(Task::class.java,"taskDesc","getTaskDesc()Ljava/lang/String;",0){
  	        override fun get(receiver: Any?): Any? {
                    return (receiver as Task).taskDesc
                }

        override fun set(receiver: Any?, value: Any?) {
            		(receiver as Task).taskDesc = value as String
        }
    }
