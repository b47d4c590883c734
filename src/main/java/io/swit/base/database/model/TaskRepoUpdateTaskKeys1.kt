/*
 * Reflective mutable reference to Task.taskTitle: get returns the field, and set casts the value
 * to String and stores it, so a null fails the cast.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TaskRepoUpdateTaskKeys1 : MutablePropertyReference1Impl(Task::class.java,"taskTitle","getTaskTitle()Ljava/lang/String;",0){
  	        override fun get(receiver: Any?): Any? {
                    return (receiver as Task).taskTitle
                }

        override fun set(receiver: Any?, value: Any?) {
            		(receiver as Task).taskTitle = value as String
        }
    }
