/*
 * Wraps a flexi cell's click handler, which may be null.
 */
package app.config2

data class SHRFlexiCellEvent(val onclick: (() -> Unit)?)
