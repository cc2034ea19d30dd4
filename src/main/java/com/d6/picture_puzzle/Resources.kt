/*
 * Caches bitmaps decoded from assets in a two-level map from directory to file name to bitmap.
 * init preloads the lock icon. Callers then fetch a whole directory or one image, and get null
 * when it was never loaded or failed to decode.
 */
package com.d6.picture_puzzle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import java.io.IOException

object Resources {
    private val res: HashMap<String, HashMap<String, Bitmap>> = HashMap()

    fun init(context: Context) {

        loadRes(context, "icons", "lock-svgrepo-com", "png")
    }

    fun getBitmap(dir: String): Map<String, Bitmap>? =
        res[dir]

    fun getBitmap(dir: String, name: String) =
        res[dir]?.get(name)

    private fun loadRes(context: Context, dir: String, name: String, ext: String) {
        // The directory map is created even if decoding later fails, so getBitmap(dir) returns an
        // empty map rather than null.
        if (res[dir] == null) {
            res[dir] = HashMap()
        }
        Log.d("Resources", "Loading $dir/$name.$ext")
        loadImage(context, dir, name, ext)?.let {
            res[dir]!![name] = it
        }
    }

    private fun loadImage(
        context: Context,
        dir: String,
        name: String,
        ext: String
    ): Bitmap? {
        return try {
            // For "icons", "lock-svgrepo-com" and "png" the asset path is
            // icons/lock-svgrepo-com.png. A missing file lands in the catch and yields null.
            val inputStream = context.assets.open("$dir/$name.$ext")
            val bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream.close()
            bitmap
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
