/*
 * Reflective mutable reference to Task.userID. The JVM descriptor names getUserID, and set casts
 * to non-null String, so a null fails.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TaskRepoUpdateTaskKeys26 : MutablePropertyReference1Impl(Task::class.java,"userID","getUserID()Ljava/lang/String;",0){
  	        override fun get(receiver: Any?): Any? {
            return (receiver as Task).userID
        }

        override fun set(receiver: Any?, value: Any?) {
            (receiver as Task).userID = value as String
        }
    }
