/*
 * Drives ListLesson under Robolectric: the launcher entry and its empty list with the ad template,
 * the home button, and row taps that open LessonDetail while App.adsPressed limits how often an
 * interstitial is shown.
 */
package com.alririx.stce1

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListLessonTest {
    private fun launch(intent: Intent) = Robolectric.buildActivity(ListLesson::class.java, intent).setup().get()

    @Test
    fun launcherOpensTheLessonListWithItsAd() {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(ListLesson::class.java.name, intent.component!!.className)
        val activity = launch(intent)
        assertEquals(activity.getString(R.string.lessons), activity.findViewById<TextView>(R.id.textView).text.toString())
        // Launched with no extras, the list holds no lesson.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.myTemplate).visibility)
    }

    @Test
    fun homeClosesTheList() {
        val activity = launch(Intent())
        activity.findViewById<View>(R.id.home).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tappingALessonOpensItsDetailAndRateLimitsTheInterstitial() {
        // App is a process-wide object, so the timestamp is reset to a known start whatever ran
        // before.
        App.adsPressed = 0
        // The "br" value 2 is expected to be carried on to the detail intent.
        val activity = launch(Intent().putExtra("br", 2))
        // Lessons are added straight to the activity's list and the adapter told, so the test
        // chooses the rows.
        activity.lessons.add(Lesson("Le sommeil", App.code[9]))
        activity.lessons.add(Lesson("La dentition", App.code[7]))
        activity.adapter.notifyDataSetChanged()
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        // Without measure and layout the RecyclerView makes no child rows and getChildAt would
        // return null.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 480, 800)

        // Row 1 carries tag 1, so the detail gets lessons[1], "La dentition", and index 1.
        recycler.getChildAt(1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LessonDetail::class.java.name, started.component!!.className)
        assertEquals(activity.lessons[1], started.getSerializableExtra(LessonDetail.EXTRA_LESSON))
        assertEquals(1, started.getIntExtra(LessonDetail.EXTRA_LESSON_INDEX, -1))
        assertEquals(2, started.getIntExtra("br", 0))
        val shownAt = App.adsPressed
        assertNotEquals(0L, shownAt)

        // Within 50 s of the last interstitial the detail opens without one.
        recycler.getChildAt(0).performClick()
        assertEquals(shownAt, App.adsPressed)
        // 51 s after the last one, the next tap shows it again.
        App.adsPressed = shownAt - 51_000
        recycler.getChildAt(0).performClick()
        assertTrue(App.adsPressed >= shownAt)
        // nextStartedActivity pops one intent per call; the first was taken above, leaving those
        // of the two later taps.
        assertEquals(2, generateSequence { shadowOf(activity).nextStartedActivity }.count())

        // A view with no tag starts nothing.
        activity.onClick(View(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
