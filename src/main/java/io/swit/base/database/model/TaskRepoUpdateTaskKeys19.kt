/*
 * Reflective mutable reference to Task.followers. Set casts to a nullable List<String>, so a null
 * is stored as is, and element types go unchecked at runtime.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TaskRepoUpdateTaskKeys19 : MutablePropertyReference1Impl(Task::class.java,"followers","getFollowers()Ljava/util/List;",0){
  	        override fun get(receiver: Any?): Any? {
            return (receiver as Task).followers
        }

        override fun set(receiver: Any?, value: Any?) {
            (receiver as Task).followers = value as List<String>?
        }
    }
