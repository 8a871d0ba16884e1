/*
 * Lets code in package common use the name BaseFragment for ui.BaseFragment; it is an alias, not a
 * new type.
 */
package common

typealias BaseFragment = ui.BaseFragment
