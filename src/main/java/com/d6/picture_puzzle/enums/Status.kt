/*
 * The progress states a level can be in; Lock makes its entry untappable.
 */
package com.d6.picture_puzzle.enums

enum class Status {
    Done, Lock, Unlock
}
