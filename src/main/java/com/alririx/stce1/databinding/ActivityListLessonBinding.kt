/*
 * Inflates activity_list_lesson and collects its home button, heading, ad template and list by id
 * into one object, built only through inflate since the constructor is private.
 */
package com.alririx.stce1.databinding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alririx.stce1.R
import com.alririx.stce1.TemplateView

/** View binding of activity_list_lesson, written as the build tool would generate it. */
class ActivityListLessonBinding private constructor(
    val root: LinearLayout,
    val home: Button,
    val textView: TextView,
    val myTemplate: TemplateView,
    val recycler: RecyclerView,
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityListLessonBinding {
            val root = inflater.inflate(R.layout.activity_list_lesson, null, false) as LinearLayout
            // Arguments follow the constructor's order; each lookup takes its view type from the
            // parameter it fills, so each id must name a view of that type.
            return ActivityListLessonBinding(
                root,
                root.findViewById(R.id.home),
                root.findViewById(R.id.textView),
                root.findViewById(R.id.myTemplate),
                root.findViewById(R.id.recycler),
            )
        }
    }
}
