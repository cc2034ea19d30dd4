/*
 * Shows a level's picture cut into a col-by-row grid of square tiles with shuffled positions, and
 * lets the user drag one tile onto another to swap them. setLevel builds and shuffles the cells.
 * resize, run from setLevel and onSizeChanged, scales the picture to the view and gives each cell
 * a source rect from its index and a screen rect from its posIndex. Touches reach the inner Move
 * only after startMovable, and dropping a tile swaps posIndex values. checkSolved reports the end
 * through callback once every posIndex equals its index.
 */
package com.d6.picture_puzzle.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View

import com.d6.picture_puzzle.modals.Cell
import com.d6.picture_puzzle.modals.Level
import com.d6.picture_puzzle.utils.moveTo
import com.d6.picture_puzzle.utils.paintBG
import com.d6.picture_puzzle.utils.paintBorder

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.runBlocking

class PaletteView(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val cells = mutableListOf<Cell>()
    private var level: Level? = null
    private var originalBitmap: Bitmap? = null
    private var bitmapRes: Bitmap? = null

    private var visualRect = RectF()
    private var selectCell: Cell? = null
    var callback: Callback? = null

    fun setLevel(level: Level) {
        this.level = level
        cells.clear()
        // Every cell starts in its home slot, so index and posIndex begin as the same sequence 0
        // until col*row.
        cells.addAll((0 until level.col * level.row).map { Cell(index = it, posIndex = it) })
        originalBitmap = context.assets.open(level.image).use { BitmapFactory.decodeStream(it) }
        bitmapRes = originalBitmap
        // Shuffle by swapping each cell's position with a random cell
        cells.forEach { p ->
            cells.random().let {
                // Swapping posIndex values keeps them a permutation with no duplicates. A cell may
                // draw itself and stay put, so a level can come out already solved.
                p.posIndex = it.posIndex.also { _ ->
                    it.posIndex = p.posIndex
                }
            }
        }
        // resize does nothing until the view has a size, and onSizeChanged covers that case.
        resize()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resize()
    }

    private fun resize() {
        val lvl = level ?: return
        if (width == 0 || height == 0) return

        val w = width
        val h = height
        originalBitmap?.let { original ->
            bitmapRes = cropAndCenterBitmap(original, w, h)
        }

        // Leaves half a cell of margin per axis and truncates to whole pixels. For example, a
        // 1080x1920 view with 3 columns and 4 rows gives min(308.57, 426.67), so 308.
        val cellSize = min(w / (lvl.col + 0.5f), h / (lvl.row + 0.5f)).toInt().toFloat()
        val totalWidth = cellSize * lvl.col
        val totalHeight = cellSize * lvl.row

        visualRect = RectF(0f, 0f, totalWidth, totalHeight).apply {
            // Centres the grid: with the numbers above it spans 924x1232 and starts at (78, 344).
            offsetTo((w - totalWidth) / 2f, (h - totalHeight) / 2f)
        }

        // res comes from index and pos from posIndex. With 3 columns, index 4 is column 1, row 1.
        // Because bitmapRes fills the view, res picks the picture area that lies under that home
        // slot on screen.
        cells.forEach { c ->
            RectF(0f, 0f, cellSize, cellSize).apply {
                offsetTo(
                    visualRect.left + (c.index % lvl.col) * cellSize,
                    visualRect.top + (c.index / lvl.col) * cellSize
                )
            }.let { rect -> Rect().also { rect.roundOut(it) } }.let { c.res = it }

            c.pos = RectF(0f, 0f, cellSize, cellSize).apply {
                offsetTo(
                    visualRect.left + (c.posIndex % lvl.col) * cellSize,
                    visualRect.top + (c.posIndex / lvl.col) * cellSize
                )
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        bitmapRes?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        canvas.drawRect(visualRect, paintBG)
        canvas.drawRect(visualRect, paintBorder)
        // The selected cell is skipped here and drawn last, so it stays above the others while
        // dragged.
        cells.sortedBy { it.zIndex }.forEach { c ->
            if (c == selectCell) return@forEach
            drawTile(canvas, c)
        }
        selectCell?.let { drawTile(canvas, it) }
        super.onDraw(canvas)
    }

    private fun drawTile(canvas: Canvas, c: Cell) {
        bitmapRes?.let { canvas.drawBitmap(it, c.res, c.pos, null) }
        canvas.drawRect(c.pos, paintBorder)
    }

    private var move: Move? = null
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no Move, touches go to the default View handling, so tiles cannot be dragged before
        // startMovable.
        return move?.onTouchEvent(event) ?: super.onTouchEvent(event)
    }

    var isClick = true
    private var pointTouch = PointF()
    var pointLastPos = PointF()

    inner class Move {
        fun onTouchEvent(event: MotionEvent): Boolean {
            val x = event.x
            val y = event.y
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A down outside the grid is consumed but selects nothing, so the following
                    // moves and up do nothing.
                    if (!visualRect.contains(x, y)) return true
                    selectCell = cells.find { it.pos.contains(x, y) }
                    selectCell?.apply {
                        Log.d("STEP","callback?.step()")
                        callback?.step()
                        zIndex = 3
                        // Keeps the finger's offset inside the tile so the tile does not jump
                        // under the finger. pointLastPos remembers the slot to return to.
                        pointTouch = PointF(x - pos.left, y - pos.top)
                        pointLastPos = PointF(pos.left, pos.top)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    selectCell?.pos?.offsetTo(x - pointTouch.x, y - pointTouch.y)
                }

                MotionEvent.ACTION_CANCEL -> {
                    selectCell?.let {
                        moveTo(it, pointLastPos.x, pointLastPos.y)
                    }
                    selectCell = null
                }

                MotionEvent.ACTION_UP -> {
                    selectCell?.let { cell ->
                        cells.find { it != cell && it.pos.contains(x, y) }?.let {
                            // Slot numbers are swapped first. Then the dragged tile takes the
                            // target's place and the target goes to the dragged tile's starting
                            // slot.
                            cell.posIndex = it.posIndex.also { v -> it.posIndex = cell.posIndex }
                            moveTo(cell, it.pos.left, it.pos.top)
                            moveTo(it, pointLastPos.x, pointLastPos.y)
                        } ?: runBlocking {
                            // With no target, the tile goes back to where it was picked up.
                            moveTo(cell, pointLastPos.x, pointLastPos.y)
                        }
                    }
                    selectCell = null
                }
            }
            invalidate()
            return true
        }
    }

    /**
     * True only when every tile sits in its home slot.
     */
    private fun checkSuccess(): Boolean = cells.all { it.index == it.posIndex }

    fun checkSolved() {
        if (checkSuccess()) endGame()
    }

    private fun endGame() {
        callback?.end()
    }

    interface Callback {
        fun end()
        fun step()
    }

    fun startMovable() {
        this.move = Move()
    }

    fun stopMovable() {
        this.move = null
    }

    private fun cropAndCenterBitmap(source: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        val sourceWidth = source.width
        val sourceHeight = source.height

        // Tính tỷ lệ để crop và scale
        val scaleX = targetWidth.toFloat() / sourceWidth
        val scaleY = targetHeight.toFloat() / sourceHeight
        // The larger scale fills the view and crops the overflow. For example, a 1000x1000 image
        // in 1080x1920 gives scale 1.92, a 562x1000 source area, and a crop starting at x 219.
        val scale = max(scaleX, scaleY)

        val srcWidth = (targetWidth / scale).toInt()
        val srcHeight = (targetHeight / scale).toInt()

        // Tính toán vùng cần crop để hình trung tâm
        val left = (sourceWidth - srcWidth) / 2
        val top = (sourceHeight - srcHeight) / 2

        val cropped = Bitmap.createBitmap(source, left, top, srcWidth, srcHeight)

        // Tạo bitmap mới với kích thước target
        val result = Bitmap.createBitmap(targetWidth, targetHeight, source.config)
        // The centred crop is stretched onto a bitmap of exactly the target size.
        val canvas = Canvas(result)

        // Vẽ bitmap đã crop lên canvas
        canvas.drawBitmap(
            cropped,
            null,
            Rect(0, 0, targetWidth, targetHeight),
            null
        )

        return result
    }
}
