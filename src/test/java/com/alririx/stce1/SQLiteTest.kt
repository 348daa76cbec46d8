/*
 * Checks the SQLite helper against Robolectric's database: ordering and clearing of apps, the
 * handling of repeated course ids, versions and M values, and what onUpgrade leaves behind.
 */
package com.alririx.stce1

import android.database.Cursor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SQLiteTest {
    private val db = SQLite(RuntimeEnvironment.getApplication())

    /**
     * Reads the named column of every row into a list and closes the cursor through use; an
     * unknown name throws.
     */
    private fun Cursor.column(name: String) = use { c -> List(c.count) { c.moveToPosition(it); c.getString(c.getColumnIndexOrThrow(name)) } }

    @Test
    fun appsComeBackOrderedByTheirOrderAsTextAndAreCleared() {
        db.addDataApps("a.two", "Two", "two.png", byteArrayOf(2), "2")
        db.addDataApps("a.ten", "Ten", "ten.png", byteArrayOf(10), "10")
        // Orders are compared as text, so "10" sorts before "2" and a.ten comes first.
        assertEquals(listOf("a.ten", "a.two"), db.getDataGetterApps().column(SQLite.apps_pack))
        assertEquals(2, db.deleteDataApps())
        assertEquals(0, db.getDataGetterApps().use { it.count })
    }

    @Test
    fun aRepeatedCourseIdKeepsTheFirstRowAndCoursesComeBackById() {
        db.addDatacours(5, "cours5.html")
        db.addDatacours(1, "cours1.html")
        db.addDatacours(5, "autre.html")
        assertEquals(listOf("cours1.html", "cours5.html"), db.getDataGettercours().column(SQLite.title_code))
    }

    @Test
    fun versionsAddUpAndRepeatedMValuesAreKeptOnceUntilCleared() {
        db.addDataVersion("1")
        db.addDataVersion("1")
        assertEquals(listOf("1", "1"), db.getDataGetterVersion().column(SQLite.version_code))
        assertEquals(2, db.deleteDataVersion())
        assertEquals(0, db.getDataGetterVersion().use { it.count })

        db.addDataM("x")
        db.addDataM("x")
        // Two identical M values leave one row, so deleting returns 1, and 0 once empty.
        assertEquals(1, db.deleteDataM())
        assertEquals(0, db.deleteDataM())
    }

    @Test
    fun tablesAreThereAgainAfterAnUpgrade() {
        db.addDatacours(1, "cours1.html")
        // Only the row added after the upgrade comes back, so upgrading leaves the cours table
        // empty but usable.
        db.onUpgrade(db.writableDatabase, 1, 2)
        db.addDatacours(2, "cours2.html")
        assertEquals(listOf("cours2.html"), db.getDataGettercours().column(SQLite.title_code))
    }
}
