/*
 * Reflective mutable reference to Task.prjName: get reads the project name, and set casts the
 * value to String, so a null or a non-string fails.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TaskRepoUpdateTaskKeys23 : MutablePropertyReference1Impl(Task::class.java,"prjName","getPrjName()Ljava/lang/String;",0){
  	        override fun get(receiver: Any?): Any? {
                    return (receiver as Task).prjName
                }

        override fun set(receiver: Any?, value: Any?) {
            		(receiver as Task).prjName = value as String
        }
    }
