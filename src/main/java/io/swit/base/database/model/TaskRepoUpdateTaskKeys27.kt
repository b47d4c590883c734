/*
 * Reflective mutable reference to Task.isFollow, named by the getter isFollow(). Set casts to
 * Boolean, so a null or another type fails.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TaskRepoUpdateTaskKeys27 : MutablePropertyReference1Impl(Task::class.java,"isFollow","isFollow()Z",0){
  	        override fun get(receiver: Any?): Any? {
                    return (receiver as Task).isFollow
                }

        override fun set(receiver: Any?, value: Any?) {
            		(receiver as Task).isFollow = value as Boolean
        }
    }
