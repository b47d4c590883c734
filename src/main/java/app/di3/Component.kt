/*
 * Contract for a base component that also returns root screen arguments.
 */
package app.di3

import app.descriptors.BaseComponent
import app.navigation.ScreenArgs

interface Component : BaseComponent {
	fun getRoot(): ScreenArgs
}
