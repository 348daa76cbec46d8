/*
 * Launches LessonDetail under Robolectric with a lesson whose code is App.code[12], that is
 * "cours13.html", then checks the title shown, the URL the web view last loaded and the asset page
 * itself.
 */
package com.alririx.stce1

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LessonDetailTest {
    @Test
    fun showsTheLessonHandedToIt() {
        val lesson = Lesson("Le circuit électrique", App.code[12])
        val intent = Intent(RuntimeEnvironment.getApplication(), LessonDetail::class.java)
            .putExtra(LessonDetail.EXTRA_LESSON, lesson)
        val activity = Robolectric.buildActivity(LessonDetail::class.java, intent).setup().get()
        assertEquals(lesson.title, activity.findViewById<TextView>(R.id.title).text.toString())
        val url = shadowOf(activity.findViewById<WebView>(R.id.page)).lastLoadedUrl
        assertEquals("file:///android_asset/" + lesson.code, url)
        // Reads the real asset, so the test fails if cours13.html is absent or does not contain
        // the lesson's title.
        val page = activity.assets.open(lesson.code).bufferedReader().readText()
        assertTrue(page.contains(lesson.title))
    }
}
