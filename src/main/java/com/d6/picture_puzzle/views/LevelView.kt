/*
 * Draws one level tile whose look follows a Status value: Lock gives a translucent grey rounded
 * rectangle with a lock icon, Unlock a light fill with a grey border and the level number, and
 * Done a rainbow sweep fill with an outlined number. setNum and setStatus only store their value
 * and call invalidate, so each change leads to a redraw. onSizeChanged derives all geometry from
 * the new size, and onDraw reads it; until the first size change the tile rectangle is empty and
 * nothing visible is drawn.
 */
package com.d6.picture_puzzle.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SweepGradient
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import com.d6.picture_puzzle.Resources
import com.d6.picture_puzzle.enums.Status

import kotlin.math.max

class LevelView(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    /**
     * While null, no number is drawn in any status.
     */
    private var num: String? = null
    /**
     * New tiles start locked, so they show the icon until setStatus is called.
     */
    private var status: Status = Status.Lock
    private var radius: Float = 0f
    private var rectF: RectF = RectF()
    private var lockRect: Rect = Rect()
    private var textPointF: PointF = PointF()
    private val paintLock: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#aaaaaa")
        alpha = 100
        style = Paint.Style.FILL
    }

    private val paintLockIcon: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#aaaaaa")
        alpha = 160
        style = Paint.Style.FILL
    }

    private val paintUnlock: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#eeeeee")
        alpha = 230
        style = Paint.Style.FILL
    }

    private val paintBorder: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }

    private val paintText = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = 24f
        textAlign = Paint.Align.RIGHT
    }

    private val paintTextBorder = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 24f
        textAlign = Paint.Align.RIGHT
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }

    fun setNum(num: String) {
        this.num = num
        invalidate()
    }

    fun setStatus(status: Status) {
        this.status = status
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An unbounded axis takes the other's spec: as an int, UNSPECIFIED beats every AT_MOST.
        val sideMeasureSpec = when {
            MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED -> widthMeasureSpec
            MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED -> heightMeasureSpec
            else -> max(widthMeasureSpec, heightMeasureSpec)
        }
        // Passing the same spec for both axes makes the default measurement square.
        super.onMeasure(sideMeasureSpec, sideMeasureSpec)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        // Insets all four sides by 5% of the width, the bottom one included. For a 200×200 view:
        // rectF (10,10,190,190), radius 20, text anchor (171,171), text size 50, lock box
        // (140,140,171,171).
        rectF = RectF(
            width * 0.05f, width * 0.05f, width - width * 0.05f, height - width * 0.05f
        )
        radius = width * 0.1f
        // Scales the tile's right and bottom edges by 0.9. With right-aligned text, this point is
        // the text's right end and baseline.
        textPointF = PointF(
            rectF.right * 0.9f, rectF.bottom * 0.9f
        )
        paintText.textSize = height * 0.25f
        paintTextBorder.textSize = height * 0.25f

        // Ends at the text anchor, so the lock icon sits in the same corner where the number goes.
        lockRect = Rect(
            (rectF.right - width * 0.25f).toInt(),
            (rectF.bottom - height * 0.25f).toInt(),
            textPointF.x.toInt(),
            textPointF.y.toInt()
        )
    }

    override fun onDraw(canvas: Canvas) {
        when (status) {
            Status.Done -> canvas.drawRoundRect(
                rectF, radius, radius, getRainbowGradient()
            )

            Status.Lock -> canvas.drawRoundRect(
                rectF, radius, radius, paintLock
            )

            Status.Unlock -> canvas.drawRoundRect(
                rectF, radius, radius, paintUnlock
            )
        }
        if (status == Status.Unlock) canvas.drawRoundRect(
            rectF, radius, radius, paintBorder
        )

        if (status == Status.Lock) {
            // When this lookup gives null, a locked tile shows only its grey fill.
            Resources.getBitmap("icons", "lock-svgrepo-com")?.let { bitmap ->
                canvas.drawBitmap(
                    bitmap, Rect(0, 0, bitmap.width, bitmap.height), lockRect, paintLockIcon
                )
            }
        } else num?.let {
            // The white stroke is drawn first and the black fill over it, which leaves a white
            // outline around the digits.
            if (status == Status.Done) canvas.drawText(
                it, textPointF.x, textPointF.y, paintTextBorder
            )
            canvas.drawText(
                it, textPointF.x, textPointF.y, paintText
            )
        }

        super.onDraw(canvas)
    }

    /**
     * Builds a new Paint on every draw. It is centred on the view rather than on rectF. Null
     * positions space the colours evenly, and red at both ends hides the seam of the sweep.
     */
    private fun getRainbowGradient(): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Gradient Circle
        style = Paint.Style.FILL
        val colors = intArrayOf(
            Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED
        )
        val px = width / 2f
        val py = height / 2f
        shader = SweepGradient(px, py, colors, null)
    }

}
