/*
 * Immutable level record: id, image string, col and row values.
 */
package com.d6.picture_puzzle.modals

data class Level(val id: Int, val image: String, val col: Int, val row: Int)
