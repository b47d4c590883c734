package io.swit.base.abstracts

/**
 * Marker interface.
 */
interface ActionHandler
