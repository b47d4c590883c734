/*
 * Gson TypeToken for Task, for code that deserializes by Type.
 */
package io.swit.base.database.model

import com.google.gson.reflect.TypeToken

class ProjectIdTaskType : TypeToken<Task>()
