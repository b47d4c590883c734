/*
 * A Markwon plugin that overrides no hook, so each configuration step keeps the base class
 * behavior.
 */
package io.swit.base.customviews.markdown

import io.noties.markwon.AbstractMarkwonPlugin

class EmptyMarkdownPlugin internal constructor() : AbstractMarkwonPlugin()
