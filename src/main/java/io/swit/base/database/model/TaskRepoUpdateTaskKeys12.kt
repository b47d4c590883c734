/*
 * Reflective mutable reference to Task.isBookmark, named by its JVM getter isBookmark(). Set casts
 * the value to Boolean, so a null or a non-boolean fails.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TaskRepoUpdateTaskKeys12 : MutablePropertyReference1Impl(Task::class.java,"isBookmark","isBookmark()Z",0){
  	        override fun get(receiver: Any?): Any? {
                    return (receiver as Task).isBookmark
                }

        override fun set(receiver: Any?, value: Any?) {
            		(receiver as Task).isBookmark = value as Boolean
        }
    }
