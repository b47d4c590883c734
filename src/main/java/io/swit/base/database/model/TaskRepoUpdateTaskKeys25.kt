/*
 * Reflective mutable reference to Task.thumbnail: get returns the field, and set casts the
 * incoming value to non-null String, so a null cannot be stored.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TaskRepoUpdateTaskKeys25 : MutablePropertyReference1Impl(Task::class.java,"thumbnail","getThumbnail()Ljava/lang/String;",0){
  	        override fun get(receiver: Any?): Any? {
                    return (receiver as Task).thumbnail
                }

        override fun set(receiver: Any?, value: Any?) {
            		(receiver as Task).thumbnail = value as String
        }
    }
