/*
 * Reads the Lesson from its intent and shows its title and asset page; the lesson must be put in
 * the intent under EXTRA_LESSON before the activity starts.
 */
package com.alririx.stce1

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alririx.stce1.databinding.ActivityLessonDetailBinding

/** Shows the lesson handed to it: its title, and its page from assets. */
class LessonDetail : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLessonDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing or non-Lesson extra makes the cast below throw.
        @Suppress("DEPRECATION")
        val lesson = intent.getSerializableExtra(EXTRA_LESSON) as Lesson
        binding.title.text = lesson.title
        binding.page.loadUrl("file:///android_asset/" + lesson.code)
    }

    companion object {
        const val EXTRA_LESSON = "lesson"
        const val EXTRA_LESSON_INDEX = "lesson_index"
    }
}
