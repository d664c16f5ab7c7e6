/*
 * Gives read access to a bundled SQLite city table. getInstance lazily builds one shared manager
 * and computes the app's databases directory. On every call it copies the city_data.db asset there
 * if that file is missing. getAllCities and searchCity each open that file, read level-2 rows into
 * CityEntity objects, close the cursor and database, and sort the results by the first pinyin
 * letter. The manager must be obtained through getInstance so that the copy runs before any query.
 */
package com.cymetor.lijiacheng.ui.home.citypicker.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.cymetor.lijiacheng.ui.home.citypicker.entity.CityEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class DBManager {

	private final static int BUFFER_SIZE = 1024;
	/**
	 * Ends with a separator, so file names are appended to it directly.
	 */
	private String DB_PATH;// 路径 /data/data/包名/databases/
	private Context mContext;
	private static DBManager instance;

	DBConfig dbConfig;

	public static DBManager getInstance(Context context) {
		if (instance == null) {
			instance = new DBManager();
			instance.mContext = context;
			// Only the first caller's context and path are stored; later calls reuse them whatever
			// context they pass.
			instance.DB_PATH = File.separator + "data" + Environment.getDataDirectory().getAbsolutePath() + File.separator + context.getPackageName() + File.separator + "databases" + File.separator;
		}
		// Runs on every getInstance call, but returns early once the database file exists, so
		// later calls cost only a file check.
		instance.copyDBFile();
		return instance;
	}
	
	private void copyDBFile() {
		File dirFile = new File(DB_PATH);
		if (!dirFile.exists()) {
			dirFile.mkdirs();
		}

		boolean dbFileExist = (new File((DB_PATH + DBConfig.LATEST_DB_NAME))).exists();// 检查数据库文件是否存在
		if (dbFileExist) {// 存在，退出
			return;
		}

		// 不存在，从assets中复制数据库文件到DB_PATH
		File dbFile = new File(DB_PATH + DBConfig.LATEST_DB_NAME);
		if (!dbFile.exists()) {
			try (InputStream is = mContext.getResources().getAssets().open(DBConfig.LATEST_DB_NAME); // 获取数据库文件流
				 OutputStream os = new FileOutputStream(dbFile)) {
				byte[] buffer = new byte[BUFFER_SIZE];
				int length;
				// Copies in BUFFER_SIZE chunks until read reports no more bytes.
				while ((length = is.read(buffer, 0, buffer.length)) > 0) {
					os.write(buffer, 0, length);
				}
				os.flush();
			} catch (IOException e) {
				e.printStackTrace();
				// Removes a partly written file, so the next getInstance call retries the copy
				// instead of finding an existing file.
				dbFile.delete();
			}
		}

	}
	
	/**
	 * Returns every row with c_level = 2; rows at any other level never appear.
	 */
	public ArrayList<CityEntity> getAllCities() {
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DBConfig.DB_NAME, null);
		// 查询获得游标
		Cursor cursor = db.rawQuery("select * from " + DBConfig.TABLE_NAME + " WHERE " + DBConfig.COLUMN_C_LEVEL + " = 2", null);
		ArrayList<CityEntity> cities = new ArrayList<>();
		while (cursor.moveToNext()) {
			String name = cursor.getString(cursor.getColumnIndex(DBConfig.COLUMN_C_NAME));
			String level = cursor.getString(cursor.getColumnIndex(DBConfig.COLUMN_C_LEVEL));
			String parentId = cursor.getString(cursor.getColumnIndex(DBConfig.COLUMN_C_PARENT_ID));
			String pinyin = cursor.getString(cursor.getColumnIndex(DBConfig.COLUMN_C_PINYIN));
			String cityId = cursor.getString(cursor.getColumnIndex(DBConfig.COLUMN_C_CODE));
			// 遍历出表里的所有值
			cities.add(new CityEntity(name, level, pinyin, cityId, parentId));
		}
		cursor.close();
		db.close();
		// The comparator looks only at the first pinyin character, and Collections.sort is stable,
		// so cities sharing an initial keep their query order.
		Collections.sort(cities, new CityComparator());
		return cities;
	}


	/**
	 * Matches level-2 rows whose name contains the keyword anywhere or whose pinyin starts with
	 * it; for example, keyword "bei" binds "%bei%" to the name and "bei%" to the pinyin.
	 */
	public ArrayList<CityEntity>  searchCity(String keyword){
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DBConfig.DB_NAME, null);
		// 查询获得游标   where only city
		StringBuilder sql = new StringBuilder();
		sql.append("select * from ").append(DBConfig.TABLE_NAME).append(" where ").append(DBConfig.COLUMN_C_LEVEL).append(" = 2 ");
		sql.append(" and( ").append(DBConfig.COLUMN_C_NAME)
				.append(" like ? or ").append(DBConfig.COLUMN_C_PINYIN).append(" like ? )");
		// The keyword is bound as a parameter rather than concatenated into the SQL text.
		Cursor cursor = db.rawQuery(sql.toString(), new String[]{"%" + keyword + "%",keyword + "%"});
		ArrayList<CityEntity> list = new ArrayList<>();
		while (cursor.moveToNext()) {
			String name = cursor.getString(cursor.getColumnIndex(DBConfig.COLUMN_C_NAME));
			String level = cursor.getString(cursor.getColumnIndex(DBConfig.COLUMN_C_LEVEL));
			String parentId = cursor.getString(cursor.getColumnIndex(DBConfig.COLUMN_C_PARENT_ID));
			String pinyin = cursor.getString(cursor.getColumnIndex(DBConfig.COLUMN_C_PINYIN));
			String cityId = cursor.getString(cursor.getColumnIndex(DBConfig.COLUMN_C_CODE));
			// 遍历出表里的所有值
			list.add(new CityEntity(name, level, pinyin, cityId, parentId));
		}

		cursor.close();
		db.close();
		Collections.sort(list, new CityComparator());
		return list;
	}

	/**
	 * Orders by the first pinyin character alone; every entity needs a non-empty pinyin, since
	 * substring(0, 1) throws on an empty string.
	 */
	private class CityComparator implements Comparator<CityEntity> {


		@Override
		public int compare(CityEntity lhs, CityEntity rhs) {
			String lhsInitial = lhs.getPinyin().substring(0, 1);
			String rhsInitial = rhs.getPinyin().substring(0, 1);
			return lhsInitial.compareTo(rhsInitial);
		}
	}
}
