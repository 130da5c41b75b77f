/*
 * Holds the publisher app icon and theme color for the external-auth feature. A nested builder
 * fills any value left unset with the app's own icon or a default color resource. The
 * pressed-state color is derived from the theme color when the config is constructed.
 */
package com.zenvitec.buzzad.benefit.extauth

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.FeatureConfig
import com.zenvitec.buzzad.benefit.extauth.presentation.util.ColorUtil

class BuzzAdBenefitExtauthConfig(
        val publisherAppIcon: Int?,
        val themeColor: Int
) : FeatureConfig {
    class Builder(private val context: Context) {
        private var appIcon: Int? = null

        @ColorInt
        private var themeColor: Int? = null

        fun setAppIcon(@DrawableRes publisherAppIcon: Int): Builder {
            appIcon = publisherAppIcon
            return this
        }

        fun setThemeColor(@ColorInt themeColor: Int): Builder {
            this.themeColor = themeColor
            return this
        }

        private fun applyDefaults() {
            if (appIcon == null) {
                appIcon = context.applicationInfo?.icon
            }
            if (themeColor == null) {
                themeColor = ContextCompat.getColor(context, R.color.bz_extauth_default_theme_color)
            }
        }

        fun build(): BuzzAdBenefitExtauthConfig {
            applyDefaults()
            // The `!!` cannot fail, because applyDefaults always sets themeColor. appIcon can stay
            // null when the context has no applicationInfo.
            return BuzzAdBenefitExtauthConfig(appIcon, themeColor!!)
        }
    }

    /**
     * Computed once at construction by passing themeColor through ColorUtil with the two fixed
     * factors.
     */
    @ColorInt
    val themeColorPressed: Int = ColorUtil(-0.2f, 0.06f)
        .getPressedColor(themeColor)
}
