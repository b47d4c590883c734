/*
 * Reflective mutable reference to Task.followers. Because the cast target is nullable, set accepts
 * null, and the generic List<String> cast does not inspect the elements.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TaskRepoUpdateTaskKeys20 : MutablePropertyReference1Impl(Task::class.java,"followers","getFollowers()Ljava/util/List;",0){
  	        override fun get(receiver: Any?): Any? {
                    return (receiver as Task).followers
                }

        override fun set(receiver: Any?, value: Any?) {
            		(receiver as Task).followers = value as List<String>?
        }
    }
