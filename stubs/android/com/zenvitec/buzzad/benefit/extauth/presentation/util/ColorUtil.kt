// Stand-in for the BuzzAd benefit SDK's ColorUtil: a pressed-state colour, the given one with its HSV brightness
// and saturation shifted by the given amounts.
package com.zenvitec.buzzad.benefit.extauth.presentation.util

import android.graphics.Color
import androidx.annotation.ColorInt

class ColorUtil(private val brightnessDelta: Float, private val saturationDelta: Float) {
    @ColorInt
    fun getPressedColor(@ColorInt color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hsv[1] = (hsv[1] + saturationDelta).coerceIn(0f, 1f)
        hsv[2] = (hsv[2] + brightnessDelta).coerceIn(0f, 1f)
        return Color.HSVToColor(Color.alpha(color), hsv)
    }
}
