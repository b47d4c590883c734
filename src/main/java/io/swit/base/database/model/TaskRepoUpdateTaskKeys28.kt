/*
 * Reflective mutable reference to Task.taskBlockKit: get returns the stored text, and set casts
 * the value to non-null String, so a null fails the cast.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TaskRepoUpdateTaskKeys28 : MutablePropertyReference1Impl(Task::class.java,"taskBlockKit","getTaskBlockKit()Ljava/lang/String;",0){
  	        override fun get(receiver: Any?): Any? {
                    return (receiver as Task).taskBlockKit
                }

        override fun set(receiver: Any?, value: Any?) {
            		(receiver as Task).taskBlockKit = value as String
        }
    }
