package com.d6.picture_puzzle.modals

/**
 * A level's grid: x columns by y rows.
 */
data class LevelSize(val x: Int, val y: Int)
