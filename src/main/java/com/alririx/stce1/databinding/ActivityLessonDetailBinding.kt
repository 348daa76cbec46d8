/*
 * Inflates activity_lesson_detail and hands its root, title and page views to the private
 * constructor, so inflate is the only way to get a binding.
 */
package com.alririx.stce1.databinding

import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import com.alririx.stce1.R

/** View binding of activity_lesson_detail, written as the build tool would generate it. */
class ActivityLessonDetailBinding private constructor(
    val root: LinearLayout,
    val title: TextView,
    val page: WebView,
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityLessonDetailBinding {
            // No parent is given; setContentView attaches the root later.
            val root = inflater.inflate(R.layout.activity_lesson_detail, null, false) as LinearLayout
            return ActivityLessonDetailBinding(root, root.findViewById(R.id.title), root.findViewById(R.id.page))
        }
    }
}
