/*
 * Shorter name for androidx core graphics insets.
 */
package graphics

typealias EdgeInsets = androidx.core.graphics.Insets
