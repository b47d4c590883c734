/*
 * Builds a Component from the given screen arguments.
 */
package app.di3

import app.navigation.ScreenArgs

interface ComponentFactory {
	fun create(args: ScreenArgs): Component
}
