/*
 * Keeps a DisposableList on each view under a view tag, created on first use. Disposables added to
 * a view are disposed by disposeDescendants on that view or an ancestor, or by disposeChildren on
 * its parent. setFlag stores a boolean under its own tag.
 */
package view.tags

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.children
import com.special.videoplayer.R

fun View.disposeDescendants() = allViews.forEach { it.getOrCreateDisposables().disposeAll() }

fun ViewGroup.disposeChildren() = children.forEach { it.getOrCreateDisposables().disposeAll() }

/** Keeps [disposable] with this view, to be disposed with it. */
fun View.addDisposable(disposable: Disposable) = getOrCreateDisposables().add(disposable)

private fun View.getOrCreateDisposables() =
    getTag(disposablesTagId) as DisposableList? ?: DisposableList().also {
        setTag(disposablesTagId, it)
    }

fun View.setFlag(flag: Boolean) {
    setTag(flagTagId, flag)
}

private val disposablesTagId = R.id.disposables_tag

private val flagTagId = R.id.flag_tag
