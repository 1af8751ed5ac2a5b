/*
 * Copies every row of one table from a SQLite database file into the same-named table of another
 * database file. Rows are matched on the first column, so existing rows are updated and new ones
 * inserted. convertTo drives the copy in pages of queryCounts rows and takes the row total from
 * getDbCounts. getDbAbsPath can find a .db file under a folder to use as the source path.
 * convertToTableDiffent does a similar upsert between differently named tables, writing into the
 * database from DBHelper; both copy methods are static synchronized, so only one of them runs at a
 * time.
 */
package com.ixvivel.mobilebzt.db.dbold;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

/**
 * SD卡中数据库导入数据库
 */
public class SdDbToDataDbTools {
	
	
	/**
	 * Page size: convertTo reads at most this many source rows per query and writes them inside
	 * one transaction.
	 */
	private static int queryCounts=500;
	
	/**
	 * Counts completed convertTo runs across all calls; it is only written to the log.
	 */
	private static int insertCount=0;
	/**
	 * Both databases are opened here and closed in finally. Any exception ends the run, and pages
	 * committed before it stay in the target.
	 */
	public static synchronized void convertTo(Context ctx, String filePathSD,
			String fileDataPath,String tableName) {

		long counts = 0l;// 表中行的数量
		int loopCount = 1;// 循环的次数,每次最多查询queryCounts行

		Log.e("wbing", "convertTo fromPath = " + filePathSD);
		Log.e("wbing", "convertTo toPath = " + fileDataPath);

		SQLiteDatabase databaseSD = null;
		SQLiteDatabase databaseData = null;
		try {
			
			databaseSD = SQLiteDatabase.openOrCreateDatabase(filePathSD,null);
			counts = getDbCounts(databaseSD,tableName);  //表中记录(行)的数量

			// Worked example: 1200 rows give 1200/500+1 = 3 pages, and 500 or fewer rows keep a
			// single page. At exactly 1000 rows the result is also 3, and the third page is
			// limited to 0 rows.
			if (counts > queryCounts) {
				loopCount = (int) (counts / queryCounts + 1);
			}

			databaseData = SQLiteDatabase.openOrCreateDatabase(fileDataPath,null);
			// Page i starts at offset i*500, and the last page asks for counts - i*500 rows; with
			// 1200 rows the limit clauses are 0,500 then 500,500 then 1000,200.
			for (int i = 0; i < loopCount; i++) {
				// 分页查询,最后一页只取剩余的行
				Cursor cursor = databaseSD
						.query(tableName,
								new String[] { "*" },
								null,
								null,
								null,
								null,
								null,
								i * queryCounts + ","
										+ (i == loopCount - 1 ? (counts - i
												* queryCounts)
												: queryCounts));

				// Each page of up to 500 writes is committed as one transaction.
				databaseData.beginTransaction();
				try {

				// 游标定位到第一行,逐行采集数据存放到数据库中,里面有个判断操作
				cursor.moveToFirst();
				// On an empty page moveToFirst leaves the cursor after the last row, so the loop
				// body never runs.
				while (cursor.isAfterLast() == false) {

					String[] columns = cursor.getColumnNames();// 得到表中所有列
					// 获取第1个字段的内容(为id字段)
					String flag = cursor.getString(0);
					ContentValues values = new ContentValues();
					// 所有字段加入到values中
					for (int j = 0; j < columns.length; j++) {
						int columnIndex = cursor.getColumnIndex(columns[j]);
						// Values keep their SQLite type. A NULL value matches none of the branches
						// and is left out of values, so an update keeps the target's current value
						// for that column.
						if (cursor.getType(columnIndex) == Cursor.FIELD_TYPE_INTEGER) {// 整形
							values.put(columns[j], cursor.getLong(columnIndex));
						} else if (cursor.getType(columnIndex) == Cursor.FIELD_TYPE_FLOAT) {// 浮点型
							values.put(columns[j],
									cursor.getFloat(columnIndex));
						} else if (cursor.getType(columnIndex) == Cursor.FIELD_TYPE_STRING) {// 字符串型
							values.put(columns[j], cursor.getString(columnIndex));
						} else if (cursor.getType(columnIndex) == Cursor.FIELD_TYPE_BLOB) {// 二进制型
							values.put(columns[j], cursor.getBlob(columnIndex));
						}
					}
					// 利用id字段判断内容是否存在,存在则更新,否则插入
					Cursor c = databaseData.query(tableName,
							new String[] { "count(*)" },
							columns[0] + " = ?", new String[] { flag }, null,
							null, null, null);
					// A count(*) query always yields one row, so column 0 can be read right after
					// moveToFirst.
					c.moveToFirst();
					long matchCount = c.getLong(0);// 返回查到的结果数量
					c.close();

					// The first source column acts as the key, and its value is compared as text
					// against the same column in the target.
					if (matchCount > 0)// id已存在
					{
						// 更新
						databaseData.update(tableName, values, columns[0]
								+ " = ?", new String[] { flag });
					} else {
						// 插入
						databaseData.insert(tableName, null, values);
					}
					cursor.moveToNext();
				}

				databaseData.setTransactionSuccessful();
				} finally {
				// If an exception skipped setTransactionSuccessful, endTransaction rolls back only
				// this page's writes before the exception reaches the outer catch.
				databaseData.endTransaction();
				if (cursor != null) {
					cursor.close();
				}
				}

			}
			// Reached only when every page finished without an exception.
			insertCount++;
			Log.w("wbing", "convertTo  insertCount =  "+insertCount);

		} catch (Exception e) {
			// Failures are logged and not rethrown, so the caller gets no signal that the copy
			// stopped.
			Log.e("wbing", "更新数据库插入数据失败: "+e.toString());
		} finally {
			if (databaseSD != null) {
				if (databaseSD.isOpen())
					databaseSD.close();
			}
			if (databaseData != null) {
				if (databaseData.isOpen())
					databaseData.close();
			}
		}

	}
	
	/**
	 * 在路径下递归查找.db文件的路径
	 */
	public static String getDbAbsPath(String path){
		// Searches depth first and returns null when nothing ending in .db is found.
		String result = null;
		if(new File(path).isDirectory()){
			File[] files = new File(path).listFiles();
			// listFiles returns null when the folder cannot be read; the empty array keeps the
			// loop from throwing.
			for(File file:files != null ? files : new File[0]){
				if(file.isDirectory()){
					String found = getDbAbsPath(file.getAbsolutePath());
					if(found != null){
						// A hit from a later subdirectory overwrites one from an earlier
						// subdirectory, until a .db file is met directly in this folder.
						result = found;
					}
				}else if(file.getAbsolutePath().endsWith(".db")){
					// A .db file directly in the folder returns at once, and the remaining entries
					// are not scanned.
					return file.getAbsolutePath(); 
				}
			}
		}else{
			// A non-directory path is judged by its suffix alone; a path that does not exist also
			// counts as not a directory.
			if(path.endsWith(".db")){
				return path;
			}
		}
		return result;
	}
	
	
	
	/**
	 * 功能:获取表中的行数
	 * @return
	 */
	public static long getDbCounts(SQLiteDatabase databaseSD,String tableName){
		long counts = 0l;
		// count(*) returns a single row; the null and empty checks make the method return 0
		// instead of throwing.
		Cursor cursor = databaseSD.query(tableName, new String[]{"count(*)"}, null, null, null, null, null, null);
		if(cursor!=null && cursor.getCount()>0){
			cursor.moveToFirst();  //游标定位到第一行
			counts = cursor.getLong(0);
		}
		if(cursor!=null){
			cursor.close();
		}
		Log.e("111111", "counts ===== "+counts);
		return counts;
	}
	
	/**
	 * Reads the whole source table through one cursor and upserts each row into tableNameData,
	 * with no paging or transaction. Source column names are used as-is in the target, so the
	 * target table needs columns with the same names.
	 */
	@Deprecated
	public static synchronized void convertToTableDiffent(String dbPaht,String tableNameSdcard,String tableNameData) {
		
		SQLiteDatabase databaseSdcard=null;
		SQLiteDatabase databaseData=null;
		Cursor cursorQueryAllSdcard=null;
		Cursor cursorQuey=null;
		DBHelper dBhelper=DBHelper.getInstance();
		try {
			
			databaseSdcard = SQLiteDatabase.openOrCreateDatabase(new File(dbPaht), null);
			
			
			cursorQueryAllSdcard = databaseSdcard.query(tableNameSdcard, null, null, null, null, null, null);
			
			databaseData=dBhelper.open();
			
			cursorQueryAllSdcard.moveToFirst();  //游标定位到第一行
			
			while (!(cursorQueryAllSdcard.isAfterLast())) {// 循环检测列表中是否还有数据
				// 获取本条数据的全部列名,缓存
				String[] columnNames = cursorQueryAllSdcard.getColumnNames();
				// 获取主键id
				String id = cursorQueryAllSdcard.getString(0);
				// 缓存主键对应内容
				cursorQuey = databaseData.query(tableNameData,	//表名
						new String[] { columnNames[0] },   //列名(以id为例,获取当前主键id)
						columnNames[0] + " = ?", //约束条件,id列名
						new String[] { id },     //参数值,id的值
						null,
						null,
						null);
				
				
				ContentValues values = new ContentValues();
				// 缓存整条数据
				for (int i = 0; i < columnNames.length; i++) {
					String value = columnNames[i];
					// Every value is read with getString, so the target receives text (or null)
					// for each column whatever its type in the source.
					values.put(value,cursorQueryAllSdcard.getString(cursorQueryAllSdcard.getColumnIndexOrThrow(value)));
				}
				
				// Any row returned by the key query means that id is already present.
				if (cursorQuey != null && cursorQuey.moveToFirst()) {
					// 已有该数据,执行更新操作
					databaseData.update(tableNameData,
							values,
							columnNames[0] + " = ?",
							new String[] { id });
				} else {
					// 无已有数据,执行插入操作
					databaseData.insert(tableNameData, null, values);
				}
				// The per-row cursor is closed on each pass; the finally block only closes one
				// left open by an exception.
				if (cursorQuey != null) {
					cursorQuey.close();
				}
				cursorQueryAllSdcard.moveToNext();// 指向下一行
			}
		} catch (Exception e) {
			Log.e("SdDbToDataDbTools", String.valueOf(e.getMessage()));
		} finally{
			if (cursorQueryAllSdcard != null && !cursorQueryAllSdcard.isClosed()) {
				cursorQueryAllSdcard.close();
			}
			if (cursorQuey != null && !cursorQuey.isClosed()) {
				cursorQuey.close();
			}
			if(databaseSdcard!=null){
				if(databaseSdcard.isOpen()){
					databaseSdcard.close();
				}
			}
			// The database handed out by dBhelper.open() is also closed here, whether the copy
			// ends normally or fails.
			if(databaseData!=null){
				if(databaseData.isOpen()){
					databaseData.close();
				}
			}
		}
	}
}
