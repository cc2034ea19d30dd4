package com.d6.picture_puzzle.utils

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint

/**
 * Alpha 0 makes anything drawn with this paint invisible. A stroke width of 0 would otherwise draw
 * a one-pixel hairline.
 */
var borderStrokeWidth = 6f
val paintBG: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
val paintBorder: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 0f
        color = Color.WHITE
        alpha = 0
    }

val paintText = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
    color = Color.WHITE
    textAlign = Paint.Align.CENTER
}

val paintTextLevel = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
    val silver = "#C0C0C0"
    style = Paint.Style.STROKE
    strokeWidth = 6f
    color = Color.parseColor(silver)
    textAlign = Paint.Align.CENTER
    // The shadow uses the stroke colour with no offset, so it shows as a 15px glow around the
    // outlined text.
    setShadowLayer(15f, 0f, 0f, Color.parseColor(silver))
}

/**
 * Returns the bounding rectangle of the text.
 *
 * @param text The text for which the bounding rectangle is calculated.
 * @return The bounding rectangle of the text.
 */
fun TextPaint.getTextBoundsRect(text: String): Rect =
    Rect().apply {
        // Inside apply, plain this is the Rect, so the paint must be named explicitly.
        // getTextBounds writes the result into that Rect.
        this@getTextBoundsRect.getTextBounds(text, 0, text.length, this)
    }
