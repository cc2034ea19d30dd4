// Stand-in for the Appodeal ad service, which is not served and not rebuilt: it never loads an
// ad, and its banner is a plain view that show, hide and destroy really show, hide and detach.
package com.appodeal.ads

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object Appodeal {
    const val INTERSTITIAL = 3
    const val BANNER_VIEW = 256

    private var bannerView: View? = null

    fun getBannerView(activity: Activity): View = TextView(activity).apply {
        text = "Ad"
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.DKGRAY)
        visibility = View.GONE
        bannerView = this
    }

    fun isLoaded(adType: Int) = false

    fun show(activity: Activity, adType: Int): Boolean {
        val banner = bannerView.takeIf { adType == BANNER_VIEW } ?: return false
        banner.visibility = View.VISIBLE
        return true
    }

    fun hide(activity: Activity, adType: Int) {
        if (adType == BANNER_VIEW) bannerView?.visibility = View.GONE
    }

    fun destroy(adType: Int) {
        if (adType != BANNER_VIEW) return
        bannerView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        bannerView = null
    }
}
