/*
 * Stores survey answers and login accounts in one local SQLite database. The constructor names the
 * file and the schema version. The framework calls onCreate on first open and onUpgrade when the
 * stored version is lower; every other method opens the database through getWritableDatabase or
 * getReadableDatabase, which triggers those callbacks when needed. Insert methods map arguments to
 * columns with ContentValues and turn insert's -1 failure code into false, lookups bind their
 * values to ? placeholders, and callers of the Cursor-returning methods must close the cursor
 * themselves.
 */
package synevel.genisis;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper  extends SQLiteOpenHelper {
    /**
     * Raising this number makes onUpgrade run on existing installs, which erases all stored rows.
     */
    private static final int DB_VERSION = 2;
    public static final String DATABASE_NAME = "GENESIS.db";
    public static final String TABLE_NAME = "SURVEYT";
    public static final String TABLE_LogIn = "LogIn";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DB_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite fills SQLDDT with the insert time in UTC, so InsertData never supplies it;
        // getAllData converts it to local time when reading.
        db.execSQL("create table " + TABLE_NAME +"(ID INTEGER PRIMARY KEY AUTOINCREMENT, StoreName TEXT, City TEXT, Gender TEXT, A1 TEXT, A2 TEXT, A3_1 TEXT, A3_2 TEXT, A3_3 TEXT, A3_4 TEXT, A3_5 TEXT, A4_1 TEXT, A4_2 TEXT, A4_3 TEXT, A4_4 TEXT, A5 TEXT, A6 TEXT, A7 TEXT, SQLDDT TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
        db.execSQL("create table " + TABLE_LogIn + "(ID INTEGER PRIMARY KEY AUTOINCREMENT, FirstName TEXT, MiddleName TEXT, LastName TEXT, UserName TEXT, PassWord TEXT, StoreName TEXT, Company TEXT," +
                " SQLDT TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
    }



    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops both tables instead of migrating them and then rebuilds the current
        // schema through onCreate, so every survey and login row is lost.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LogIn);
        onCreate(db);
    }

    public boolean InsertLogIn( String FirstName, String MiddleName, String LastName, String UserName, String PassWord, String StoreName, String Company)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put("FirstName", FirstName);
        contentValues.put("MiddleName", MiddleName);
        contentValues.put("LastName", LastName);
        contentValues.put("UserName", UserName);
        contentValues.put("PassWord", PassWord);
        contentValues.put("StoreName", StoreName);
        contentValues.put("Company", Company);

        // insert returns the new row ID, or -1 when the row could not be written.
        long result=db.insert(TABLE_LogIn,null,contentValues);
        if(result==-1)
            return false;
        else
            return true;
    }

    public boolean validatingUser(String UserName, String Password)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        // Both values must match one row exactly. String.valueOf turns a null argument into the
        // text "null", which is then matched literally.
        Cursor c =db.rawQuery("Select * from "+TABLE_LogIn+ " WHERE UserName = ? and PassWord = ?",
                new String[] {String.valueOf(UserName), String.valueOf(Password)});

        // The cursor is closed on both paths because only its row count is used.
        if (c.getCount() > 0)
        {
            c.close();
            return true;
        }
        c.close();
        return false;
    }

    /**
     * Returns true when the user name is already present in LogIn, whatever its password.
     */
    public boolean RegisterData (String UserName)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c =db.rawQuery("Select * from "+TABLE_LogIn+ " WHERE UserName = ?", new String[] {String.valueOf(UserName)});

        if (c.getCount() > 0)
        {
            c.close();
            return true;
        }
        c.close();
        return false;
    }

    public Cursor getLogInData (String UserName)
    {
        this.getWritableDatabase();
        return this.getReadableDatabase().rawQuery( "select * from LogIn WHERE UserName = ?", new String[] {String.valueOf(UserName)} );
    }

    public boolean InsertData(String StoreName, String City, String Gender, String A1, String A2, String A3_1, String A3_2, String A3_3, String A3_4, String A3_5,
                              String A4_1,String A4_2,String A4_3,String A4_4,String A5,String A6,String A7)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put("StoreName", StoreName);
        contentValues.put("City", City);
        contentValues.put("Gender", Gender);
        contentValues.put("A1", A1);
        contentValues.put("A2", A2);
        contentValues.put("A3_1", A3_1);
        contentValues.put("A3_2", A3_2);
        contentValues.put("A3_3", A3_3);
        contentValues.put("A3_4", A3_4);
        contentValues.put("A3_5", A3_5);
        contentValues.put("A4_1", A4_1);
        contentValues.put("A4_2", A4_2);
        contentValues.put("A4_3", A4_3);
        contentValues.put("A4_4", A4_4);
        contentValues.put("A5", A5);
        contentValues.put("A6", A6);
        contentValues.put("A7", A7);
        long result=db.insert(TABLE_NAME,null,contentValues);
        if(result==-1)
            return false;
        else
            return true;
    }

    public Cursor getAllData()
    {
        this.getWritableDatabase();
        // The first result column is SQLDDT converted to local time, followed by every table
        // column, including the raw UTC SQLDDT; the caller must close the cursor.
        return this.getReadableDatabase().rawQuery( "select datetime(SQLDDT,'localtime'), * from "+TABLE_NAME,null );
    }
    public Integer DeleteData (String ID)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns the number of deleted rows: 1 for an existing ID, 0 when none matches.
        return db.delete(TABLE_NAME,"ID = ?",new String[] {ID});
    }
}
