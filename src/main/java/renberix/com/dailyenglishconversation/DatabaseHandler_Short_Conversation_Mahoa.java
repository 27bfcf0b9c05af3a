package renberix.com.dailyenglishconversation;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The conversations' database. createDataBase() builds it from the SQL script in the assets the
 * first time; the queries read it after openDataBase().
 */
public class DatabaseHandler_Short_Conversation_Mahoa {
	private static String DB_NAME = "short_conversation.db";
	private static String DB_SCRIPT = "short_conversation.sql";
	private Context myContext;
	private SQLiteDatabase myDataBase;

	public DatabaseHandler_Short_Conversation_Mahoa(Context context) {
		myContext = context;
	}
	public void createDataBase() throws IOException {
		File file = myContext.getDatabasePath(DB_NAME);
		if (file.exists()) {
			return;
		}
		Scanner script = new Scanner(myContext.getAssets().open(DB_SCRIPT), "UTF-8").useDelimiter(";\n");
		file.getParentFile().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
		while (script.hasNext()) {
			db.execSQL(script.next());
		}
		script.close();
		db.close();
	}
	public void openDataBase() {
		myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}
	public void close() {
		myDataBase.close();
	}
	/** The conversations of the lesson whose title is loai_con, in their order. */
	public ArrayList<Short_Conversation> get_list_short_conversation_three(String table, String loai_con) {
		return get_list("SELECT * FROM " + table + " WHERE loai_con=? ORDER BY CAST(row_id AS INTEGER)", loai_con);
	}
	/** One row for each lesson of the topic loai, in the order of the lessons' ids. */
	public ArrayList<Short_Conversation> get_list_lesson(String table, String loai) {
		return get_list("SELECT * FROM " + table + " WHERE loai=? GROUP BY id ORDER BY CAST(id AS INTEGER)", loai);
	}
	private ArrayList<Short_Conversation> get_list(String sql, String value) {
		ArrayList<Short_Conversation> list = new ArrayList<Short_Conversation>();
		Cursor cursor = myDataBase.rawQuery(sql, new String[] { value });
		while (cursor.moveToNext()) {
			Short_Conversation item = new Short_Conversation();
			item.setRow_id(cursor.getString(0));
			item.setLoai(cursor.getString(1));
			item.setLoai_con(cursor.getString(2));
			item.setId(cursor.getString(3));
			item.setTitle(cursor.getString(4));
			item.setNoi_dung(cursor.getString(5));
			item.setLink_audio(cursor.getString(6));
			item.setLink_audio_nhanh(cursor.getString(7));
			item.setThich(cursor.getString(8));
			item.setVote(cursor.getString(9));
			list.add(item);
		}
		cursor.close();
		return list;
	}
}
