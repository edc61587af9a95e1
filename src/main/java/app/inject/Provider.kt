/*
 * One short name for a javax.inject provider of any type.
 */
package app.inject

typealias Provider = javax.inject.Provider<*>
