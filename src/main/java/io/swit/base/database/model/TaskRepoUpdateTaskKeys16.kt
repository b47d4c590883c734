/*
 * Reflective mutable reference to Task.columnName. The third argument is the JVM getter signature,
 * and set casts to non-null String before writing.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TaskRepoUpdateTaskKeys16 : MutablePropertyReference1Impl(Task::class.java,"columnName","getColumnName()Ljava/lang/String;",0){
  	        override fun get(receiver: Any?): Any? {
                    return (receiver as Task).columnName
                }

        override fun set(receiver: Any?, value: Any?) {
            		(receiver as Task).columnName = value as String
        }
    }
