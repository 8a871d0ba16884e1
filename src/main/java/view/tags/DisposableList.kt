/*
 * Holds the disposables registered for a view and disposes them together in disposeAll, the most
 * recently added first.
 */
package view.tags

internal class DisposableList {
    private val disposables = ArrayList<Disposable>()

    fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Disposes the items in reverse order.
     */
    fun disposeAll() {
        for (i in disposables.indices.reversed()) {
            val disposable = disposables[i]

            disposable.dispose()
        }
    }
}
