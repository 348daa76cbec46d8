/*
 * Returns each integer of from..to once, in random order; after all are drawn, nextInt throws.
 */
package com.alririx.stce1

import kotlin.random.Random

class RandomUnrepeated(from:Int, to:Int) {
    private val numbers = (from..to).toMutableList()
    fun nextInt(): Int {
        val index = Random.nextInt(numbers.size)
        val value = numbers[index]
        numbers.removeAt(index)
        return value
    }
}
