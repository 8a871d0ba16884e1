/*
 * Shows a toast through the context's showToast extension.
 */
package util

import android.content.Context
import extensions.showToast

object Toaster {
    fun showToast(context: Context, message: String) = context.showToast(message)
}
