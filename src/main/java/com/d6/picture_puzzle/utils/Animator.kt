/*
 * Animation helpers for PaletteView: a lambda-based listener adapter, a border fade-in and
 * fade-out, and an animated cell move. Both border animations share one file-level AnimatorSet, so
 * each show or hide cancels the previous one and starts from the current stroke width. moveTo
 * slides a cell to new coordinates, blocks clicks until the move ends or is cancelled, and then
 * calls checkSolved.
 */
package com.d6.picture_puzzle.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import com.d6.picture_puzzle.modals.Cell
import com.d6.picture_puzzle.views.PaletteView

/**
 * Wraps the four callbacks in one AnimatorListener. A callback left null is skipped, so callers
 * pass only the events they need.
 */
fun Animator.addListener(
    onStart: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onRepeat: (() -> Unit)? = null
) {
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            onStart?.invoke()
        }

        override fun onAnimationEnd(animation: Animator) {
            onEnd?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
            onCancel?.invoke()
        }

        override fun onAnimationRepeat(animation: Animator) {
            onRepeat?.invoke()
        }
    })
}

/**
 * Lives at file level, so it is shared by every PaletteView, and it is replaced on each borderShow
 * or borderHide call.
 */
private var borderAnimator = AnimatorSet()

/**
 * On each frame, writes the animated alpha into paintBorder and redraws the view.
 */
private fun PaletteView.animatorBorderAlpha(from: Int, to: Int): Animator {
    val animator = ValueAnimator.ofInt(from, to)
    animator.addUpdateListener {
        paintBorder.alpha = it.animatedValue as Int
        this.invalidate()
    }
    return animator
}

private fun PaletteView.animatorBorderStrokeWidth(from: Float, to: Float): Animator {
    val animator = ValueAnimator.ofFloat(from, to)
    animator.addUpdateListener {
        paintBorder.strokeWidth = it.animatedValue as Float
        this.invalidate()
    }
    return animator
}

fun PaletteView.borderShow() {
    val alpha = animatorBorderAlpha(0, 255)
    // Width starts from the current stroke width, so a show that interrupts a half-done hide grows
    // from where the border stopped, while alpha restarts at 0.
    val width = animatorBorderStrokeWidth(paintBorder.strokeWidth, borderStrokeWidth)
    borderAnimator.cancel()
    // A fresh set, so animators of earlier calls don't play along
    borderAnimator = AnimatorSet()
    borderAnimator.play(alpha).with(width)
    borderAnimator.duration = 300L
    borderAnimator.start()
}

fun PaletteView.borderHide() {
    val alpha = animatorBorderAlpha(255, 0)
    // Alpha restarts at 255 while the width shrinks from its current value to 0f over 300 ms.
    val width = animatorBorderStrokeWidth(paintBorder.strokeWidth, 0f)
    borderAnimator.cancel()
    borderAnimator = AnimatorSet()
    borderAnimator.play(alpha).with(width)
    borderAnimator.duration = 300L
    borderAnimator.start()
}

fun PaletteView.moveTo(cell: Cell, newX: Float, newY: Float) {
    // isClick stays false for the whole move. Both end and cancel set it back to true.
    isClick = false
    var x = cell.pos.left
    var y = cell.pos.top
    // zIndex is raised to at least 2 for the move and set back to 1 when the move ends or is
    // cancelled.
    if (cell.zIndex < 2) cell.zIndex = 2
    // Both animators write into the shared x and y, so each frame moves the rectangle to the
    // latest value on each axis.
    fun update() {
        cell.pos.offsetTo(x, y)
        invalidate()
    }
    val animatorX = ValueAnimator.ofFloat(cell.pos.left, newX)
        .apply { addUpdateListener {
            x = it.animatedValue as Float
            update()
        } }
    val animatorY = ValueAnimator.ofFloat(cell.pos.top, newY)
        .apply { addUpdateListener {
            y = it.animatedValue as Float
            update()
        } }
    val animator = AnimatorSet().apply {
        play(animatorX).with(animatorY)
        duration = 250L
        // Cancel runs the same steps as end, so a move that is cut short still places the cell at
        // newX, newY and re-enables clicks.
        addListener(
            onEnd = {
                cell.pos.offsetTo(newX, newY)
                cell.zIndex = 1
                isClick = true
                checkSolved()
            },
            onCancel = {
                cell.pos.offsetTo(newX, newY)
                cell.zIndex = 1
                isClick = true
                checkSolved()
            }
        )
    }
    animator.start()
}
