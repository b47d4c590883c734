/*
 * Reflective mutable reference to Task.recurring of type Recurring. Get is an expression body, and
 * set casts to non-null Recurring, so a null fails.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TaskRepoUpdateTaskKeys29 : MutablePropertyReference1Impl(
	Task::class.java,
	"recurring",
	"getRecurring()Lio/swit/base/database/model/Recurring;",
	0
) {
	override fun get(receiver: Any?): Any? = (receiver as Task).recurring

	override fun set(receiver: Any?, value: Any?) {
		(receiver as Task).recurring = value as Recurring
	}
}
