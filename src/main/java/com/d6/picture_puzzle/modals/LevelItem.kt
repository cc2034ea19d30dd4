/*
 * Level list entry; ListFragment rewrites status from saved progress.
 */
package com.d6.picture_puzzle.modals

import com.d6.picture_puzzle.enums.Status

data class LevelItem(val id: Int, var status: Status)
