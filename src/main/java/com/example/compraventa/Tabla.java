package com.example.compraventa;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The contacts kept on the device. Each row is a contact id3 of user id2, with the id that the
 * server gave it and its name.
 */
public class Tabla extends SQLiteOpenHelper {

    public Tabla(Context context) {
        super(context, "contactos.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE contactos (id TEXT, id2 TEXT, id3 TEXT, nomb TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * "V" (vacío) when id3 is not among the contacts, "F" when it is.
     */
    public String buscarContacto(String id3) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id FROM contactos WHERE id3 = ?", new String[]{id3});
        String res = cursor.moveToFirst() ? "F" : "V";
        cursor.close();
        return res;
    }

    public void agregarCon(String id, String id2, String id3, String nomb) {
        ContentValues valores = new ContentValues();
        valores.put("id", id);
        valores.put("id2", id2);
        valores.put("id3", id3);
        valores.put("nomb", nomb);
        getWritableDatabase().insert("contactos", null, valores);
    }
}
