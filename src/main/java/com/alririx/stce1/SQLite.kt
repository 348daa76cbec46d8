/*
 * Wraps an SQLite database at schema version 1 with four tables: tb_m, a keyless tb_version,
 * tb_apps keyed by package, and tb_cours keyed by an integer id. The methods take table and column
 * names from the companion constants, which must match the literal names used in onCreate. Each
 * method opens writableDatabase itself, and the query methods return an open Cursor that the
 * caller must close.
 */
package com.alririx.stce1

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

/**
 * Version 1 is passed to SQLiteOpenHelper; raising it makes onUpgrade run on existing databases.
 */
class SQLite(context : Context) : SQLiteOpenHelper(context, db_name, null, 1) {

//--------tb_m
    override fun onCreate(db_m: SQLiteDatabase?) {
        Log.e("appdb2", "create the tables \n")
        if (db_m != null) {
            // onCreate runs only when the database does not exist yet; later schema changes reach
            // existing installs only through onUpgrade.
            db_m.execSQL("create table tb_m (elm_m TEXT PRIMARY KEY)")
        }
//--------version
        if (db_m != null) {
            // tb_version has no key, so each addDataVersion call adds another row; calling
            // deleteDataVersion first keeps a single row.
            db_m.execSQL("create table tb_version (version_code TEXT )")
        }

//-------apps
        if (db_m != null) {
            db_m.execSQL("create table tb_apps (apps_pack TEXT PRIMARY KEY, apps_name TEXT,apps_image TEXT,apps_data_image BLOB, apps_order TEXT)")
        }

//-------cours
        if (db_m != null) {
            db_m.execSQL("create table tb_cours (title_id INTEGER PRIMARY KEY, title_code TEXT)")
        }

    }

    /**
     * Every table is dropped and created anew, so all stored rows are lost on a version change.
     */
    override fun onUpgrade(db_m: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        if (db_m != null) {
            db_m.execSQL("DROP TABLE IF EXISTS tb_m ")
        }
        if (db_m != null) {
            db_m.execSQL("DROP TABLE IF EXISTS tb_version ")
        }
        if (db_m != null) {
            db_m.execSQL("DROP TABLE IF EXISTS tb_apps ")
        }
        if (db_m != null) {
            db_m.execSQL("DROP TABLE IF EXISTS tb_cours ")
        }
        onCreate(db_m)
    }

    fun addDataApps(
        apps_pack_: String,
        apps_name_: String,
        apps_image_: String,
        apps_data_image_: ByteArray,
        apps_order_: String
    ) {
        val values = ContentValues()
        values.put(apps_pack, apps_pack_)
        values.put(apps_name, apps_name_)
        values.put(apps_image, apps_image_)
        values.put(apps_data_image, apps_data_image_)
        values.put(apps_order, apps_order_)
        // insert returns -1 instead of throwing when apps_pack already exists, and that result is
        // ignored, so a duplicate package leaves the first row unchanged.
        writableDatabase.insert(tb_apps, null, values)
    }
    fun addDatacours(
        title_id_: Int,
        title_code_: String
    ) {
        val values = ContentValues()
        values.put(title_id, title_id_)
        values.put(title_code, title_code_)
        // A title_id that already exists makes insert return -1, which is ignored, and the old row
        // stays.
        writableDatabase.insert(tb_cours, null, values)
    }
    fun deleteDataApps(): Int {
        val db = this.writableDatabase
        // A null where clause deletes every row; the return value is the number of rows removed.
        return db.delete(tb_apps, null, null)
    }
     fun getDataGetterApps() : Cursor {
         val db = this.writableDatabase
        // apps_order is TEXT, so rows sort as strings: "10" comes before "2".
        return db.rawQuery("select * from $tb_apps  ORDER BY $apps_order ASC", null)
    }

    fun getDataGettercours() : Cursor {
        val db = this.writableDatabase
        return db.rawQuery("select * from $tb_cours  ORDER BY $title_id ASC", null)
    }
    fun deleteDataM(): Int {
        val db_m = this.writableDatabase
        return db_m.delete(tb_m, null, null)
    }
    fun deleteDataVersion(): Int {
        val db_v = this.writableDatabase
        return db_v.delete(tb_version, null, null)
    }
    fun addDataVersion ( version_code_ :String ){

        val values = ContentValues()
        values.put(version_code, version_code_)
        this.writableDatabase.insert(tb_version, null, values)
    }
    fun addDataM ( elm_ :String ){

        val values = ContentValues()
        values.put(elm_m, elm_)
        // elm_m is the primary key, so adding a value that already exists fails silently in the
        // same way.
        this.writableDatabase.insert(tb_m, null, values)
    }

    fun getDataGetterVersion() : Cursor {

        return this.writableDatabase.rawQuery("select * from $tb_version ",null)
    }

    companion object {
        const val db_name = "dataBase.db "


        // table_m
        const val tb_m= "tb_m "
        const val elm_m= "elm_m"

        // table_version
        const val tb_version= "tb_version "
        const val version_code= "version_code"

        // table_apps
        const val tb_apps= "tb_apps "
        const val apps_pack= "apps_pack"
        const val apps_name= "apps_name"
        const val apps_image= "apps_image"
        const val apps_data_image= "apps_data_image"
        const val apps_order= "apps_order"

        // table_cours
        const val tb_cours= "tb_cours "
        const val title_id= "title_id"
        const val title_code= "title_code"
    }
}
