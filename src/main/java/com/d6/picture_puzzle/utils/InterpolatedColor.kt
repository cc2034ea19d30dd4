/*
 * Bilinear color interpolation: a small matrix of ARGB colors is stretched into a larger grid.
 * Each grid entry blends every channel between the four nearest matrix entries.
 */
package com.d6.picture_puzzle.utils

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Blends each channel linearly. A factor of 0 gives c1 and 1 gives c2; for example, red values 0
 * and 200 at a factor of 0.25 give 50.
 */
fun interpolateColor(@ColorInt c1: Int, @ColorInt c2: Int, factor: Float): Int {
    val inverseFactor = 1 - factor
    return Color.argb(
        (Color.alpha(c1) * inverseFactor + Color.alpha(c2) * factor).toInt(),
        (Color.red(c1) * inverseFactor + Color.red(c2) * factor).toInt(),
        (Color.green(c1) * inverseFactor + Color.green(c2) * factor).toInt(),
        (Color.blue(c1) * inverseFactor + Color.blue(c2) * factor).toInt()
    )
}

@ColorInt
fun getInterpolatedColor(matrix: List<List<Int>>, x: Float, y: Float): Int {
    val maxY = matrix.size - 1
    val maxX = matrix[0].size - 1

    // Indices are clamped, so on the last row or column x2 equals x1 and both neighbours have the
    // same color.
    val x1 = x.toInt().coerceIn(0, maxX)
    val y1 = y.toInt().coerceIn(0, maxY)
    val x2 = (x1 + 1).coerceIn(0, maxX)
    val y2 = (y1 + 1).coerceIn(0, maxY)

    val c1 = matrix[y1][x1]
    val c2 = matrix[y1][x2]
    val c3 = matrix[y2][x1]
    val c4 = matrix[y2][x2]

    // Blends along x on both rows, then blends between the two rows by the fractional part of y.
    return interpolateColor(
        interpolateColor(c1, c2, x - x1),
        interpolateColor(c3, c4, x - x1),
        y - y1
    )
}

fun generateColorGrid(matrix: List<List<Int>>, gridWidth: Int, gridHeight: Int): List<List<Int>> {
    val rows = matrix.size
    val cols = matrix[0].size

    val grid = MutableList(gridHeight) {
        MutableList(gridWidth) {
            Color.BLACK
        }
    }

    for (i in 0 until gridHeight) {
        for (j in 0 until gridWidth) {
            // Maps grid column 0 to matrix column 0 and the last grid column to the last matrix
            // column. For example, a 2-column matrix spread over 5 columns gives 0, 0.25, 0.5,
            // 0.75 and 1.
            val gridX = j.toFloat() * (cols - 1) / (gridWidth - 1)
            val gridY = i.toFloat() * (rows - 1) / (gridHeight - 1)
            grid[i][j] = getInterpolatedColor(matrix, gridX, gridY)
        }
    }

    return grid
}
