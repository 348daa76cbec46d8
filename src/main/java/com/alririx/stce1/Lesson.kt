package com.alririx.stce1

import java.io.Serializable

/** A lesson: its title and its code, the name of its page in assets. */
data class Lesson(val title: String, val code: String) : Serializable
