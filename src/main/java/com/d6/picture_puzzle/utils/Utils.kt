package com.d6.picture_puzzle.utils

import android.content.Context
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.Toast

import androidx.fragment.app.Fragment

import java.io.IOException

/**
 * Any previous click listener is replaced, and the clicked View is not passed to action.
 */
fun View.onClick(action: () -> Unit) = setOnClickListener { action() }

fun Context.toast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Fragment.toast(text: String) {
    // requireActivity throws IllegalStateException when the fragment is not attached.
    requireActivity().toast(text)
}

/**
 * Checks if all inner lists in a list of lists are empty.
 *
 * @return `true` if all inner lists are empty, otherwise `false`.
 */
fun <T> List<List<T>>.isListsEmpty(): Boolean {
    // This is true for an empty outer list as well.
    return all { it.isEmpty() }
}

fun Context.getFilesFromAssets(folder: String): List<String> {
    return try {
        // A null listing and an IOException both give an empty list, same as an empty folder.
        assets.list(folder)?.toList() ?: emptyList()
    } catch (e: IOException) {
        e.printStackTrace()
        emptyList()
    }
}

/**
 * Extension property to access and set the scale of a view.
 * sets both the scaleX and scaleY properties to the given value.
 *
 * @return The current scale value (scaleX value).
 */
inline var View.scale: Float
    get() = scaleX
    set(value) {
        scaleX = value
        scaleY = value
    }

/**
 * Scales the view uniformly by setting both scaleX and scaleY to the same value.
 *
 * @param value The scale factor to apply to the view.
 * @return The ViewPropertyAnimator after applying the scale.
 */
inline fun ViewPropertyAnimator.scale(value: Float): ViewPropertyAnimator =
    this.scaleX(value).scaleY(value)
