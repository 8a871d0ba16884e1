/*
 * A single release call, which can be written as a lambda because this is a fun interface.
 */
package view.tags

/**
 * Something a view holds that must be released when the view is disposed.
 */
fun interface Disposable {
    fun dispose()
}
