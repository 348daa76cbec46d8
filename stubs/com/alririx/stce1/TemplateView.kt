// Stand-in for Google's native ad template (TemplateView and NativeTemplateStyle), which is not
// to be had here: a frame that shows a plain "Annonce" label once it is handed a native ad.
package com.alririx.stce1

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd

class NativeTemplateStyle private constructor() {
    class Builder {
        fun build() = NativeTemplateStyle()
    }
}

class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun setStyles(styles: NativeTemplateStyle) {}

    fun setNativeAd(nativeAd: NativeAd) {
        removeAllViews()
        addView(TextView(context).apply {
            setText(R.string.ad)
            setBackgroundColor(Color.rgb(255, 224, 130))
            setTextColor(Color.BLACK)
            setPadding(24, 24, 24, 24)
        })
    }
}
