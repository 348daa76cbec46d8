package com.alririx.stce1

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: outside it, kotlin.random reads android.os.Build from android-all on the
// class path, whose failed initialisation then breaks every later test in the JVM.
@RunWith(RobolectricTestRunner::class)
class RandomUnrepeatedTest {
    @Test
    fun drawsEachNumberOnceThenThrows() {
        val random = RandomUnrepeated(3, 9)
        assertEquals((3..9).toList(), List(7) { random.nextInt() }.sorted())
        assertEquals(IllegalArgumentException::class.java, runCatching { random.nextInt() }.exceptionOrNull()?.javaClass)
    }
}
