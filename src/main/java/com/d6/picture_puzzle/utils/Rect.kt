package com.d6.picture_puzzle.utils

import android.graphics.RectF

/**
 * Shrinks a RectF by a specified ratio around its center.
 *
 * @param shrinkFactor The ratio by which to shrink the rectangle (0.0 to 1.0).
 *                    A value of 1.0 means no shrinking, while a value of 0.0 means
 *                    the rectangle will be reduced to a single point at the center.
 * @return A new RectF instance that has been shrunk according to the specified ratio.
 *
 * Precondition:
 * - The shrinkFactor must be between 0.0 and 1.0, inclusive.
 */
fun RectF.shrinkRectF(shrinkFactor: Float): RectF {
    // Calculate the center of the original rectangle
    val centerX = this.centerX()
    val centerY = this.centerY()

    // Calculate the new width and height
    val newWidth = this.width() * shrinkFactor
    val newHeight = this.height() * shrinkFactor

    // Calculate the new rectangle coordinates
    val left = centerX - newWidth / 2
    val top = centerY - newHeight / 2
    // Example: (0,0,100,100) with factor 0.5 gives (25,25,75,75).
    val right = centerX + newWidth / 2
    val bottom = centerY + newHeight / 2

    // Return the shrunk rectangle
    return RectF(left, top, right, bottom)
}

/**
 * Creates a square RectF centered at the original RectF.
 *
 * @param shrinkFactor A factor to shrink the size of the square.
 * @return A new RectF representing the centered square.
 *
 * Precondition: The `shrinkFactor` parameter should be a positive float value.
 */
fun RectF.createCenteredSquareRectF(shrinkFactor: Float): RectF {
    // Calculate the center of the original RectF
    val centerX = this.centerX()
    val centerY = this.centerY()
    
    // Determine the half-size of the square
    val halfSize = Math.min(this.width(), this.height()) * shrinkFactor / 2

    // Return a new RectF centered at the original RectF's center
    return RectF(
        centerX - halfSize, // left
        centerY - halfSize, // top
        centerX + halfSize, // right
        centerY + halfSize  // bottom
    )
}

/**
 * Calculates the absolute difference in units of rect1 between rect1 and rect2.
 *
 * @param rect1 The rectangle whose dimensions are used as units.
 * @param rect2 The rectangle to compare against.
 * @return The absolute difference in units of rect1's dimensions.
 *
 * Precondition:
 * - Both rect1 and rect2 must be valid RectF objects with non-negative dimensions.
 */
fun countRectsBetween(rect1: RectF, rect2: RectF): Float {
    // This is positive when the rects are apart on this axis and negative when they overlap.
    val horizontalDiff = Math.max(rect2.left, rect1.left) - Math.min(rect2.right, rect1.right)
    val verticalDiff = Math.max(rect2.top, rect1.top) - Math.min(rect2.bottom, rect1.bottom)

    // Example: rect1 (0,0,10,10) and rect2 (30,0,40,10) give (20/10 + -10/10)/2 = 0.5. A zero
    // width or height in rect1 yields Infinity or NaN.
    return Math.abs((horizontalDiff / rect1.width() + verticalDiff / rect1.height()) / 2)
}

/**
 * Swaps two elements in a list.
 */
fun <T> MutableList<T>.swap(index1: Int, index2: Int) {
    val temp = this[index1]
    // The read of index2 happens before any write, so a bad index throws with the list unchanged.
    this[index1] = this[index2]
    this[index2] = temp
}
