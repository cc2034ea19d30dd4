/*
 * Cell state; moveTo offsets pos and lifts zIndex to 2 while moving.
 */
package com.d6.picture_puzzle.modals

import android.graphics.Rect
import android.graphics.RectF

data class Cell(val index: Int, var posIndex: Int) {
    var res = Rect()
    var pos = RectF()
    var zIndex = 1
}
