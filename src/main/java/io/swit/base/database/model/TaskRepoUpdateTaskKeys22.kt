/*
 * Reflective mutable reference to Task.prjID, the field that decides the "mytask" handling. Set
 * casts to non-null String before storing.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TaskRepoUpdateTaskKeys22 : MutablePropertyReference1Impl(Task::class.java,"prjID","getPrjID()Ljava/lang/String;",0){
  	        override fun get(receiver: Any?): Any? {
            return (receiver as Task).prjID
        }

        override fun set(receiver: Any?, value: Any?) {
            (receiver as Task).prjID = value as String
        }
    }
