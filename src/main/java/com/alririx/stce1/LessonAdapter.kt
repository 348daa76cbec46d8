/*
 * All rows share one click listener, which can tell them apart only by the tag; holders are
 * recycled, so the tag is rewritten on every bind rather than set at creation.
 */
package com.alririx.stce1

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** One row per lesson, showing its title; a row's tag is its position. */
class LessonAdapter(private val lessons: List<Lesson>, private val listener: View.OnClickListener) :
    RecyclerView.Adapter<LessonAdapter.ViewHolder>() {

    class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * The cast needs item_lesson's root view to be a TextView; RecyclerView attaches the row
         * itself.
         */
        val row = LayoutInflater.from(parent.context).inflate(R.layout.item_lesson, parent, false) as TextView
        row.setOnClickListener(listener)
        return ViewHolder(row)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = lessons[position].title
        holder.title.tag = position
    }

    override fun getItemCount() = lessons.size
}
