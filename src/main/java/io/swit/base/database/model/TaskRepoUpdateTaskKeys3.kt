/*
 * Reflective mutable reference to Task.taskColor: get returns the field, and set casts the
 * incoming value to String and stores it, so a null fails.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TaskRepoUpdateTaskKeys3 : MutablePropertyReference1Impl(Task::class.java,"taskColor","getTaskColor()Ljava/lang/String;",0){
  	        override fun get(receiver: Any?): Any? {
                    return (receiver as Task).taskColor
                }

        override fun set(receiver: Any?, value: Any?) {
            		(receiver as Task).taskColor = value as String
        }
    }
