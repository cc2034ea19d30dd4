/*
 * Checks that LevelRepo reports 130 levels, and that a level keeps its id while its picture and
 * grid size each cycle through their own lists.
 */
package com.d6.picture_puzzle

import com.d6.picture_puzzle.modals.Level
import org.junit.Assert.assertEquals
import org.junit.Test

class LevelRepoTest {
    @Test
    fun sizesAndPicturesWrapOnTheirOwnListsWhileTheIdStays() {
        assertEquals(130, LevelRepo.getLevelsCount())
        assertEquals(Level(7, "008.jpg", 3, 4), LevelRepo.getLevel(7))
        assertEquals(Level(33, "010.jpg", 4, 4), LevelRepo.getLevel(33))
        assertEquals(Level(129, "010.jpg", 8, 8), LevelRepo.getLevel(129))
        assertEquals(Level(130, "011.jpg", 3, 3), LevelRepo.getLevel(130))
    }
}
