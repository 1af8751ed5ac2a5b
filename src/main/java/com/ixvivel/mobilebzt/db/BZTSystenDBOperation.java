/*
 * Keeps one SQLite database file on external storage and turns its tables of standards, chapters,
 * the three-level item tree, areas and category lookups into beans, cursors and counts for the
 * rest of the app. It also does a few writes that import downloaded tables and update standard
 * rows. Callers get the single instance through getInstance. Most methods call openDB first, which
 * reopens the shared mDB handle whenever it is null or closed and storage is mounted, so
 * closeDatabase can be called between uses. Name text or chapter blobs flagged by an encryptState
 * column pass through DecodeUtil before they reach a bean. Methods that return a Cursor hand it
 * over open for the caller to close, and many text values that can't be bound are concatenated
 * into SQL after escapeSql or toSqlList has quoted them.
 */
package com.ixvivel.mobilebzt.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.text.TextUtils;

import com.ixvivel.mobilebzt.bean.AreaInfo;
import com.ixvivel.mobilebzt.bean.B_T_Chapter;
import com.ixvivel.mobilebzt.bean.B_T_CheckItem;
import com.ixvivel.mobilebzt.bean.B_T_Standard;
import com.ixvivel.mobilebzt.bean.Bean_T_Standard;
import com.ixvivel.mobilebzt.bean.InternationalLevelInfo;
import com.ixvivel.mobilebzt.bean.LeftMenuItem;
import com.ixvivel.mobilebzt.bean.StandardInfoNet;
import com.ixvivel.mobilebzt.net.download.DownloadDB;
import com.ixvivel.mobilebzt.net.info.Category;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.DecodeUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**系统数据库操作类*/
public class BZTSystenDBOperation {
	
	/**
	 * Context given to the first getInstance call; it is passed on to DownloadDB and
	 * UserDBOperation when the download state of a standard is checked.
	 */
	private Context context = null;

	// 用于同步的标识字符串
	private static String CSYNSIGN = "syn";

	// 数据库路径
	private static final String dbPath = Constants.SDPATH + ".jky/com.ixvivel.mobilebzt/jkybzt.db";
	
	/**
	 * Handle shared by every query. openDB replaces it when it is null or closed, and
	 * closeDatabase sets it back to null. When storage is not mounted openDB leaves it as it was,
	 * so it can still be null when a query runs.
	 */
	private SQLiteDatabase mDB;

	/**
	 * volatile so that the double-checked test in getInstance sees a fully built instance
	 * published by another thread.
	 */
	private static volatile BZTSystenDBOperation instance = null;
	/**
	 * Threshold compared with the largest version in t_version. At or above it, the readCount,
	 * downloadCount and collectCount columns of t_standard are written and read; below it they are
	 * left alone.
	 */
	private static int VERSION = 36;

	/**
	 * Builds the single instance: opens the file, then makes sure the t_item index and the
	 * t_standardInfo table exist before any query uses them. Both statements run on mDB, so the
	 * file must already exist and storage must be mounted when the first getInstance call happens.
	 */
	private BZTSystenDBOperation(Context context) {
		this.context = context;
		openDB();
		// The index lists the columns that the item-tree queries filter and select (_id, pid,
		// name, encryptState). IF NOT EXISTS makes it a no-op on later starts.
		String sql = "create index if not exists t_item_index on t_item (_id, pid, name, encryptState)";
		mDB.execSQL(sql);
		
		// Asks sqlite_master whether t_standardInfo is present. A count of 0 leads to creating it
		// with a text primary key and one text column, which getStandardInfo reads.
		Cursor cursor = mDB.rawQuery("SELECT count(*) FROM sqlite_master where type='table' and name=?", new String[]{T_STANDARDINFO});
		if(cursor != null && cursor.moveToFirst()){
			int count = cursor.getInt(0);
			if (count <= 0) {
				String create_standardInfo = "CREATE TABLE IF NOT EXISTS [t_standardInfo] (" + "[_id] TEXT NOT NULL PRIMARY KEY, "
						+ "[info] TEXT) ";
				mDB.execSQL(create_standardInfo);
			}
		}
	}

	/**
	 * Double-checked locking: the unsynchronized test keeps later calls lock-free, and the second
	 * test inside the lock stops two threads that both saw null from building two instances.
	 * Contexts passed after the first successful call are ignored.
	 */
	public static BZTSystenDBOperation getInstance(Context context) {
		if (instance == null) {
			synchronized (BZTSystenDBOperation.class) {
				if (instance == null) {
					instance = new BZTSystenDBOperation(context);
				}
			}
		}
		return instance;
	}

	/**
	 * Looks the column up by the name the query produced, so the name must match exactly, for
	 * example "max(ordered)" for an aggregate without an alias.
	 */
	private String getString(Cursor cursor, String column) {
		return cursor.getString(cursor.getColumnIndex(column));
	}

	private int getInt(Cursor cursor, String column) {
		return cursor.getInt(cursor.getColumnIndex(column));
	}

	private byte[] getBlob(Cursor cursor, String column) {
		return cursor.getBlob(cursor.getColumnIndex(column));
	}

	/**
	 * Opens read-write without a create flag, so the file at dbPath must already exist. An open
	 * handle is reused, which lets each query method call this at its start at little cost.
	 */
	public void openDB() {
		if (isSDCard()) {
			if (mDB == null || !mDB.isOpen()) {
				mDB = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
			}
		}
	}

	/**
	 * Nulling the field after close lets the next openDB open a fresh handle instead of reusing a
	 * closed one.
	 */
	public void closeDatabase() {
		if (mDB != null && mDB.isOpen()) {
			mDB.close();
			mDB = null;
		}
	}

	/**
	 * Only the fully mounted state counts. A read-only mount reports a different state string and
	 * is treated like no storage, so openDB opens nothing.
	 */
	private boolean isSDCard() {
		String status = Environment.getExternalStorageState();
		if (status.equals(Environment.MEDIA_MOUNTED))
			return true;
		else
			return false;
	}

	// 表名
	private static String T_PROJECT_TYPE = "t_projecttype";
	private static String T_SERVICEOB = "t_serviceObj";
	private static String T_SPECIALITY = "t_specialty";
	private static String T_BUS_CAT = "t_business_category";
	private static String T_ITEM = "t_item";
	private static String T_CHAPTER = "t_chapter";
	private static String T_STANDARD = "t_standard";
	private static String T_CHAPTER_ITEM = "t_chapter_item";
	private static String T_STANDARD_ITEM = "t_standard_item";
	private static String T_AREA = "area";
	/**
	 * Table that the constructor creates when missing and that getStandardInfo reads.
	 */
	private static String T_STANDARDINFO = "t_standardInfo";
	private static String DOWNLOAD_HISTORY = "download_history";

	/**
	 * Returns the live cursor over every non-deleted standard for the caller to close, or null
	 * when there is no row, so callers must test for null rather than for an empty cursor.
	 */
	public Cursor getStandardCursor() {
		openDB();
		String sql = "select * from " + T_STANDARD + " where isdelete = 0";
		Cursor cursor = mDB.rawQuery(sql, null);
		if (cursor != null && cursor.getCount() > 0)
			return cursor;
		return null;
	}

	/**
	 * Same null-or-cursor contract as getStandardCursor, for the standard's non-deleted forced
	 * chapters in ordered sequence.
	 */
	public Cursor getForcedChapterCursor(String standardId) {
		openDB();
		String sql = "select * from " + T_CHAPTER + " where standard_id = ? and isforced = 1 and isdelete = 0 order by ordered";
		Cursor cursor = mDB.rawQuery(sql, new String[] { standardId });
		if (cursor != null && cursor.getCount() > 0)
			return cursor;
		return null;
	}
	
	/**
	 * 获取强制性章节或者选择章节的标题目录数据
	 * type =1 强制性章节
	 * type = 2 选择性章节
	 * @param standardId
	 * @param type
	 * @return
	 */
	public List<LeftMenuItem> getLeftMenuItems(String standardId, int type){
		// Any type other than 1 or 2 runs no query and returns an empty list.
		openDB();
		List<LeftMenuItem> leftMenuItems = new ArrayList<LeftMenuItem>();	
		Cursor cursor = null;
		String sql="";
		// Type 1 binds "1" against isforced; type 2 drops the isforced test and lists every titled
		// chapter. Chapters with a null, empty or '略' name are left out in both, so only titled
		// chapters become menu entries.
		if (type==1) {
			sql = " select * from "+T_CHAPTER+" where isforced = ? and standard_id = '"+escapeSql(standardId)+"' and name is not null and name != '' and name != '略'  "
					+ "  and isdelete = 0 order by ordered ";
			cursor = mDB.rawQuery(sql, new String[] { String.valueOf(type) });		
		} else if (type==2) {
			sql = " select * from "+T_CHAPTER+" where standard_id = '"+escapeSql(standardId)+"' and name is not null and name != '' and name != '略'  and isdelete = 0 order by ordered ";
			cursor = mDB.rawQuery(sql, null );
		}
		
		if (cursor!=null) {
			if (cursor.moveToFirst()) {
				int i =0;
				do {
					LeftMenuItem leftMenuItem = new LeftMenuItem();
					leftMenuItem.setId(getString(cursor, "_id"));
					String name = getString(cursor, "name");
					String serialnumber = getString(cursor, "serialnumber");
					// The label is serialnumber followed directly by name, skipping an empty part:
					// "3.2" and "Materials" give "3.2Materials", and a null serialnumber gives
					// just the name.
					leftMenuItem.setName((TextUtils.isEmpty(serialnumber)?"":serialnumber)+(TextUtils.isEmpty(name)?"":name));
					// Position is the index within the returned list, counted from 0, while
					// sortNum copies the chapter's ordered column.
					leftMenuItem.setPosition(i);
					leftMenuItem.setSortNum(getInt(cursor, "ordered"));
					leftMenuItem.setSelected(false);
					leftMenuItems.add(leftMenuItem);
					i++;
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		return leftMenuItems;
	}

	/**
	 * Loads the standard's non-deleted forced chapters in ordered sequence into B_T_Chapter beans,
	 * decoding brief, caption and content when encryptState is 2. Returns an empty list when there
	 * are none.
	 */
	public List<B_T_Chapter> getForcedChaptersByStaId(String standardId) {
		openDB();
		List<B_T_Chapter> chapters = new ArrayList<B_T_Chapter>();
		String sql = "select * from " + T_CHAPTER + " where standard_id = ? and isforced = 1 and isdelete = 0 order by ordered";
		Cursor cursor = mDB.rawQuery(sql, new String[] { standardId });
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					B_T_Chapter chapter = new B_T_Chapter();
					chapter.setId(cursor.getString(cursor.getColumnIndex("_id")));
					chapter.setStandardId(cursor.getString(cursor.getColumnIndex("standard_id")));
					chapter.setSerialnumber(cursor.getString(cursor.getColumnIndex("serialnumber")));
					chapter.setEncryptState(cursor.getInt(cursor.getColumnIndex("encryptState")));
					byte[] bbrief = cursor.getBlob(cursor.getColumnIndex("brief"));
					byte[] bcaption = cursor.getBlob(cursor.getColumnIndex("caption"));
					byte[] bcontent = cursor.getBlob(cursor.getColumnIndex("content"));
					// State 2 marks the three blobs as encoded, and decodeToByte runs on each
					// before use; any other state keeps the stored bytes. Brief then becomes a
					// String in the platform default charset, while caption and content stay byte
					// arrays.
					if (chapter.getEncryptState() == 2) {
						bbrief = DecodeUtil.decodeToByte(bbrief);
						bcaption = DecodeUtil.decodeToByte(bcaption);
						bcontent = DecodeUtil.decodeToByte(bcontent);
					}
					chapter.setBrief(new String(bbrief));
					chapter.setCaption(bcaption);
					chapter.setContent(bcontent);
					chapter.setName(cursor.getString(cursor.getColumnIndex("name")));
					// isforced must be exactly 1 to count as forced here, and chapterType is
					// copied as well.
					chapter.setForced(cursor.getInt(cursor.getColumnIndex("isforced")) == 1 ? true : false);
					chapter.setOrdered(cursor.getInt(cursor.getColumnIndex("ordered")));
					chapter.setChapterType(cursor.getInt(cursor.getColumnIndex("chapterType")));
					chapters.add(chapter);
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		return chapters;
	}

	// 根据指定范围获取章节
	public List<B_T_Chapter> getChapters(String standardId, int start, int end) {
		// The range is inclusive at both ends: start 10 and end 20 return every non-deleted
		// chapter whose ordered value is 10 through 20, sorted by ordered. Both bounds are ints,
		// so they are concatenated straight into the query.
		openDB();
		List<B_T_Chapter> chapters = new ArrayList<B_T_Chapter>();
		
		String sql = " select * from " + T_CHAPTER + " where isdelete = 0 and standard_id = ? "
				+ " and ordered between " + start + " and " + end + " order by ordered ";
		Cursor cursor = mDB.rawQuery(sql, new String[] { standardId });
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					B_T_Chapter chapter = new B_T_Chapter();
					chapter.setId(cursor.getString(cursor.getColumnIndex("_id")));
					chapter.setStandardId(cursor.getString(cursor.getColumnIndex("standard_id")));
					chapter.setSerialnumber(cursor.getString(cursor.getColumnIndex("serialnumber")));
					chapter.setEncryptState(cursor.getInt(cursor.getColumnIndex("encryptState")));
					byte[] bbrief = cursor.getBlob(cursor.getColumnIndex("brief"));
					byte[] bcaption = cursor.getBlob(cursor.getColumnIndex("caption"));
					byte[] bcontent = cursor.getBlob(cursor.getColumnIndex("content"));
					if (chapter.getEncryptState() == 2) {
						bbrief = DecodeUtil.decodeToByte(bbrief);
						bcaption = DecodeUtil.decodeToByte(bcaption);
						bcontent = DecodeUtil.decodeToByte(bcontent);
					}
					chapter.setBrief(new String(bbrief));
					chapter.setCaption(bcaption);
					chapter.setContent(bcontent);
					chapter.setName(cursor.getString(cursor.getColumnIndex("name")));
					chapter.setForced(cursor.getInt(cursor.getColumnIndex("isforced")) == 1 ? true : false);
					chapter.setOrdered(cursor.getInt(cursor.getColumnIndex("ordered")));
					chapter.setChapterType(cursor.getInt(cursor.getColumnIndex("chapterType")));
					chapters.add(chapter);
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		return chapters;
	}
	
	/***
	 * 获取分页数据
	 * @param standardId 标准id
	 * @param chapterId  章节id
	 * @param nextOrPre 1：从指定章节开始加载 2：翻页
	 * @param orderId 1：上一页 2：下一页
	 * @param pageSize 每页加载数量
	 * @return
	 */
	public List<B_T_Chapter> getChaptersBySid(String standardId, String chapterId, int nextOrPre, int orderId,int pageSize) {
		// Pages through a standard's non-deleted chapters in ordered sequence around chapterId.
		// Mode 1 starts the page at chapterId; mode 2 returns the page before it for orderId 1 and
		// the page after it for orderId 2. Any other mode or orderId leaves cursor null and
		// returns an empty list.
		List<B_T_Chapter> data = new ArrayList<B_T_Chapter>();
		openDB();
		Cursor cursor = null;
		String sql = null;
		if (nextOrPre == 1) {
			// The position of chapterId comes from reading every chapter id in the same order as
			// the page query and taking its index, because LIMIT and OFFSET count rows, not
			// ordered values. A chapterId that is absent yields -1 from indexOf.
			sql = " select _id from " + T_CHAPTER + " where isdelete = 0  and standard_id = ? order by ordered ";
			Cursor cursor1 = mDB.rawQuery(sql, new String[] { standardId });
			int offset = 0;
			if (cursor1 != null) {
				List<String> list = new ArrayList<String>();
				if (cursor1.moveToFirst()) {
					do {
						list.add(getString(cursor1, "_id"));
					} while (cursor1.moveToNext());
					offset = list.indexOf(chapterId);
				}
				cursor1.close();
				list.clear();
			}

			// Example with pageSize 10 and chapterId at index 25: the page holds positions 25 to
			// 34, chapterId first.
			sql = " select * from " + T_CHAPTER + " where isdelete = 0 and standard_id = ?  order by ordered limit " + pageSize
					+ " offset " + offset;
			cursor = mDB.rawQuery(sql, new String[] { standardId });

		} else if (nextOrPre == 2) {
			if (orderId == 1) {
				sql = " select _id from " + T_CHAPTER + " where isdelete = 0  and standard_id = ? order by ordered ";
				Cursor cursor1 = mDB.rawQuery(sql, new String[] { standardId });
				int offset = 0;
				if (cursor1 != null) {
					List<String> list = new ArrayList<String>();
					if (cursor1.moveToFirst()) {
						do {
							list.add(getString(cursor1, "_id"));
						} while (cursor1.moveToNext());
						offset = list.indexOf(chapterId);
					}
					cursor1.close();
					list.clear();
				}
				// Examples with pageSize 10: index 25 gives positions 15 to 24, ending just before
				// chapterId; index 4 takes the else branch and gives positions 0 to 3; index 0
				// gives limit 0 and no rows.
				if (offset >= pageSize) {
					sql = " select * from " + T_CHAPTER + " where isdelete = 0 and standard_id = ?  order by ordered limit " + pageSize + " offset "
							+ (offset - pageSize);
				} else {
					// Near the start there is no full page before chapterId, so rows are taken
					// from position 0 with limit offset.
					sql = " select * from " + T_CHAPTER + " where isdelete = 0 and standard_id = ?  order by ordered limit " + offset;

				}

				cursor = mDB.rawQuery(sql, new String[] { standardId });

			} else if (orderId == 2) {

				sql = " select _id from " + T_CHAPTER + " where isdelete = 0  and standard_id = ? order by ordered ";
				Cursor cursor1 = mDB.rawQuery(sql, new String[] { standardId });
				int offset = 0;
				if (cursor1 != null) {
					List<String> list = new ArrayList<String>();
					if (cursor1.moveToFirst()) {
						do {
							list.add(getString(cursor1, "_id"));
						} while (cursor1.moveToNext());
						offset = list.indexOf(chapterId);
					}
					cursor1.close();
					list.clear();
				}

				// The +1 skips chapterId itself: index 25 with pageSize 10 gives positions 26 to
				// 35. An absent chapterId (-1) makes this page start at position 0.
				sql = " select * from " + T_CHAPTER + " where isdelete = 0 and standard_id = ?  order by ordered limit " + pageSize
						+ " offset " + (offset + 1);
				cursor = mDB.rawQuery(sql, new String[] { standardId });

			}

		}
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					B_T_Chapter chapter = new B_T_Chapter();
					chapter.setId(cursor.getString(cursor.getColumnIndex("_id")));
					chapter.setStandardId(cursor.getString(cursor.getColumnIndex("standard_id")));
					chapter.setSerialnumber(cursor.getString(cursor.getColumnIndex("serialnumber")));
					chapter.setEncryptState(cursor.getInt(cursor.getColumnIndex("encryptState")));
					byte[] bbrief = cursor.getBlob(cursor.getColumnIndex("brief"));
					byte[] bcaption = cursor.getBlob(cursor.getColumnIndex("caption"));
					byte[] bcontent = cursor.getBlob(cursor.getColumnIndex("content"));
					if (chapter.getEncryptState() == 2) {
						bbrief = DecodeUtil.decodeToByte(bbrief);
						bcaption = DecodeUtil.decodeToByte(bcaption);
						bcontent = DecodeUtil.decodeToByte(bcontent);
					}
					chapter.setBrief(new String(bbrief));
					chapter.setCaption(bcaption);
					chapter.setContent(bcontent);
					chapter.setName(cursor.getString(cursor.getColumnIndex("name")));
					chapter.setForced(cursor.getInt(cursor.getColumnIndex("isforced")) == 1 ? true : false);
					chapter.setOrdered(cursor.getInt(cursor.getColumnIndex("ordered")));
					chapter.setChapterType(cursor.getInt(cursor.getColumnIndex("chapterType")));
					// A chapter counts as the first row of a titled section when its name is not
					// empty, not '略' and not the text "null".
					if (!TextUtils.isEmpty(chapter.getName()) && !"略".equals(chapter.getName()) && !"null".equals(chapter.getName())) {
						chapter.setFirst(true);
					}
					data.add(chapter);
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		/**
		 * 设置最后一章节
		 */
		for (int j = 0; j < data.size(); j++) {
			// Each row just before a titled row is marked last, closing the previous section: for
			// rows A, b, c, D, e where A and D are titled, c is marked. The j > 0 test keeps a
			// titled first row from reaching index -1.
			B_T_Chapter b_T_Chapter = data.get(j);
			if (b_T_Chapter.isFirst() && j > 0) {
				data.get(j - 1).setLast(true);
			}
		}
		// The final row of the page is always marked last too, so in that example e is marked as
		// well, even if its section continues on the next page.
		if (!data.isEmpty()) {
			data.get(data.size() - 1).setLast(true);
		}
		return data;
	}

	
	
	/**
	 * Returns the largest ordered value among the standard's non-deleted chapters. The aggregate
	 * has no alias, so the helper looks it up by the literal column name "max(ordered)". An
	 * aggregate query yields one row even when nothing matches, so the 0 fallback is reached only
	 * for a null or empty cursor.
	 */
	public int getMaxOrdered(String standardId) {
		openDB();
		String sql = " select max(ordered) from " + T_CHAPTER + " where standard_id = ? and isdelete = 0 ";
		Cursor cursor = mDB.rawQuery(sql, new String[] { standardId });
		if (cursor != null && cursor.moveToFirst()) {
			int max = getInt(cursor, "max(ordered)");
			cursor.close();
			return max;
		}
		return 0;
	}

	/**
	 * Mirror of getMaxOrdered for the smallest ordered value, read through the column name
	 * "min(ordered)".
	 */
	public int getMinOrdered(String standardId) {
		openDB();
		String sql = " select min(ordered) from " + T_CHAPTER + " where standard_id = ? and isdelete = 0 ";
		Cursor cursor = mDB.rawQuery(sql, new String[] { standardId });
		if (cursor != null && cursor.moveToFirst()) {
			int min = getInt(cursor, "min(ordered)");
			cursor.close();
			return min;
		}
		return 0;
	}

	/**
	 * Counts every non-deleted chapter of the standard; the selection has no isforced condition.
	 * The count query returns exactly one row, which is read directly without a null test.
	 */
	public Long getForcedChapterCounts(String standardId) {
		openDB();
		Long count = 0L;
		Cursor cursor = mDB
				.query(T_CHAPTER, new String[] { "count(*)" }, "standard_id = ? and isdelete = 0", new String[] { standardId }, null, null, null,
						null);
		cursor.moveToFirst();
		count = cursor.getLong(0);
		cursor.close();
		return count;
	}

	/**
	 * Fixed pages of 20 rows sorted by ordered: page 1 starts at row 0, and page 3 starts at 20 ×
	 * 2 = 40, covering rows 41 to 60. The clamp turns page 0 or a negative page into the first
	 * page. The limit string uses SQLite's "offset,count" form, and null replaces an empty cursor.
	 */
	public Cursor getChapterCursor(String standardId, int startPage) {
		openDB();
		int offset = 20 * (startPage - 1);
		if (offset <= 0)
			offset = 0;
		Cursor cursor = mDB.query(T_CHAPTER, new String[] { "*" }, "standard_id = ? and isdelete = 0 ", new String[] { standardId }, null, null,
				"ordered", offset + ",20");
		if (cursor != null && cursor.getCount() > 0)
			return cursor;
		return null;
	}

	/**
	 * With no item ids, lists the standard's chapters that have at least one live chapter-item
	 * link; with ids, only chapters linked to one of those items. Grouping by B._id keeps one row
	 * for a chapter linked to several matching items. Pages are 20 rows, page n starting at (n −
	 * 1) × 20, with no clamp below page 1.
	 */
	public Cursor getChaptersCursor(String standardId, String b_T_CheckItems_Id, int startPage) {
		openDB();
		String s = "";
		if (TextUtils.isEmpty(b_T_CheckItems_Id)) {
			s = "select B.* from " + T_CHAPTER_ITEM + " A , " + T_CHAPTER
					+ " B where A.chapter_id = B._id and B.standard_id = ? "
					+ " and A.IsDelete = 0 and B.isdelete = 0 " + " group by B._id order by B.ordered " + " limit 20 offset "
					+ (startPage - 1) * 20;
		} else {
			s = "select B.* from " + T_CHAPTER_ITEM + " A , " + T_CHAPTER + " B where A.chapter_id = B._id and B.standard_id = ? "
					+ " and A.item_id in (" + toSqlList(b_T_CheckItems_Id) + ") " + " and A.IsDelete = 0 and B.isdelete = 0 " + " group by B._id order by B.ordered "
					+ " limit 20 offset " + (startPage - 1) * 20;
		}

		Cursor cursor = mDB.rawQuery(s, new String[] { standardId });
		if (cursor != null && cursor.getCount() > 0)
			return cursor;
		return null;
	}

	/**
	 * Like the filtered branch of getChaptersCursor, but keeps only chapters whose isforced equals
	 * '1'; null when the page is empty.
	 */
	public Cursor getFcChaptersCursor(String standardId, String b_T_CheckItems_Id, int startPage) {
		openDB();
		String s = "select B.* from " + T_CHAPTER_ITEM + " A , " + T_CHAPTER + " B where A.chapter_id = B._id and B.standard_id = ? "
				+ " and A.item_id in (" + toSqlList(b_T_CheckItems_Id) + ") " + " and A.IsDelete = 0 and B.isdelete = 0 and B.isforced = '1' "
				+ " group by B._id order by B.ordered " + " limit 20 offset " + (startPage - 1) * 20;

		Cursor cursor = mDB.rawQuery(s, new String[] { standardId });
		if (cursor != null && cursor.getCount() > 0)
			return cursor;
		return null;
	}

	/**
	 * Chapters of the standard with at least one live link in t_chapter_item, one row each, 20 per
	 * page; null when the page is empty.
	 */
	public Cursor getChaptersCursor(String standardId, int startPage) {
		openDB();
		String s = "select B.* from " + T_CHAPTER_ITEM + " A , " + T_CHAPTER + " B where A.chapter_id = B._id and B.standard_id = ? "
				+ " and A.IsDelete = 0 and B.isdelete = 0 " + " group by B._id order by B.ordered " + " limit 20 offset "
				+ (startPage - 1) * 20;

		Cursor cursor = mDB.rawQuery(s, new String[] { standardId });
		if (cursor != null && cursor.getCount() > 0)
			return cursor;
		return null;
	}

	/**
	 * 根据标准ID获取其章节个数
	 * 
	 * @param standardId 标准ID
	 * @return 该标准的章节个数
	 */
	public int getChapterCounts(String standardId) {
		// Returns 0 when the cursor is null or has no row.
		openDB();
		String sql = "select count(*) from " + T_CHAPTER + " where standard_id = ? and isdelete = 0";
		Cursor cursor = mDB.rawQuery(sql, new String[] { standardId });
		int count = 0;
		if (cursor != null) {
			if (cursor.moveToFirst())
				count = cursor.getInt(0);
			cursor.close();
		}
		return count;
	}

	// 是否已经下载了全部章节
	public boolean isChaptersDownloaded_old(String standardId) {
		// Counts as downloaded when at least one non-deleted non-forced chapter exists; forced
		// chapters alone don't count. No download record is consulted, unlike
		// isChaptersDownloaded.
		openDB();
		String sql = "select * from " + T_CHAPTER + " where standard_id = ? and isforced = 0 and isdelete = 0 limit 1 offset 0" ;
		Cursor cursor = mDB.rawQuery(sql, new String[] { standardId });
		int count = 0;
		boolean success=false;
		if(cursor != null){
			success = cursor.moveToFirst();
		}
		if (success)
			count= 1;
		if (cursor != null) {
			cursor.close();
		}
		return count > 0 ? true : false;
	}
	
	public Boolean getDownloadState(String standardId) {
		// Reads download_history from the database that DownloadDB opens, not from mDB. True only
		// when the standard's row has finish equal to 1; no row or any other value gives false.
		SQLiteDatabase db = DownloadDB.getInstance(context).open();
		String sql = "select finish from download_history where standard_id=?";
		Cursor cursor = db.rawQuery(sql, new String[] { standardId });
		Boolean large = false;
		if (cursor != null && cursor.moveToFirst()) {
			if (cursor.getInt(0) == 1)
				large = true;
		}
		cursor.close();
		return large;
	}
	
	public boolean isChaptersDownloaded(String standardId) {
		openDB();
		//下载了章节
		String sql = "select * from " + T_CHAPTER + " where standard_id = ? and isforced = 0 and isdelete = 0 limit 0,1";
		// The limit 0,1 is enough because only the presence of one non-forced chapter matters.
		Cursor cursor = mDB.rawQuery(sql, new String[] { standardId });
		int count = 0;
		if(cursor!=null){
			if (cursor.getCount() > 0)
				count = 1;
			cursor.close();
		}
		
		//下载完成了
		int finish = UserDBOperation.getInstance(context).getDownloadState(standardId)==0 ?  0 : 1;
		
		// Both conditions are needed: a non-forced chapter for the standard exists here, and
		// UserDBOperation reports a download state other than 0. Either one missing gives false.
		return count > 0 && finish > 0 ? true : false;
	}
	
	/**
	 * 得到有科目级别与检查项目级别组成的List（含level字段 1 科目级别 2 检查项目级别）
	 * 
	 * @param category
	 *            分类
	 * @param areaId
	 *            用户选择的区域
	 * @param projectType
	 *            项目类型
	 * @return List<B_T_CheckItem> 科目与检查项目组成的列表
	 */
	public List<B_T_CheckItem> getB_T_checkItems(int category, String areaId, String projectType) {
		// Builds a two-level list: first-level items in ordered sequence, each carrying its
		// second-level children with a count of their own live children. Second-level rows whose
		// parent did not pass the filters are not returned.
		List<B_T_CheckItem> data = new ArrayList<B_T_CheckItem>();
		List<B_T_CheckItem> thirds = new ArrayList<B_T_CheckItem>();
		openDB();

		// One query fetches first-level items (pid '0') and second-level items (pid is some
		// first-level id). A row is kept when category and project_type match, its areaid equals
		// areaId or is null, and its areaid_del text does not contain areaId as a substring.
		String sql = "select _id, pid, name, encryptState from " + T_ITEM + " where (pid in (select _id from t_item where pid = '0') or pid = '0') "
				+ " and category = ? and (areaid = '" + escapeSql(areaId) + "' or areaid is null) and (areaid_del is null or areaid_del not like '%" + escapeSql(areaId)
				+ "%') and project_type = ? and isdelete = 0 order by ordered";

		Cursor cursor = mDB.rawQuery(sql, new String[] { String.valueOf(category), projectType });

		if (cursor != null && cursor.moveToFirst()) {

			do {
				B_T_CheckItem mB_T_CheckItem = new B_T_CheckItem();
				mB_T_CheckItem.set_id(getString(cursor, "_id"));
				mB_T_CheckItem.setPid(getString(cursor, "pid"));
				int encryptState = cursor.getInt(cursor.getColumnIndex("encryptState"));
				// encryptState 0 keeps the stored name and 1 runs it through DecodeUtil.decode;
				// any other value leaves the name unset.
				if (encryptState == 0) {
					mB_T_CheckItem.setName(getString(cursor, "name"));
				} else if (encryptState == 1) {
					mB_T_CheckItem.setName(DecodeUtil.decode(getString(cursor, "name").getBytes()));
				}
				mB_T_CheckItem.setCategory(category);
				// A pid of "0" marks a first-level item; every other row waits in the holding list
				// until the loop below assigns it to a parent.
				if ("0".equals(mB_T_CheckItem.getPid())) {
					mB_T_CheckItem.setLevel(1);
					data.add(mB_T_CheckItem);
				} else {
					mB_T_CheckItem.setLevel(2);
					thirds.add(mB_T_CheckItem);
				}

			} while (cursor.moveToNext());
		}
		if (cursor != null)
			cursor.close();

		// Children are paired with parents by comparing pid with each parent id, so the work grows
		// with parents × children, and getThirdCheckItemsCount runs one count query per attached
		// child. Children keep the query's ordered sequence within each parent.
		for (B_T_CheckItem mB_T_CheckItem : data) {
			String fid = mB_T_CheckItem.get_id();
			List<B_T_CheckItem> b_T_CheckItems = new ArrayList<B_T_CheckItem>();
			for (B_T_CheckItem mB_T_CheckItem1 : thirds) {
				if (fid.equals(mB_T_CheckItem1.getPid())) {
					mB_T_CheckItem1.setFirst_id(mB_T_CheckItem.get_id());
					mB_T_CheckItem1.setFirst_name(mB_T_CheckItem.getName());
					mB_T_CheckItem1.subCount = getThirdCheckItemsCount(mB_T_CheckItem1.get_id(), areaId);
					b_T_CheckItems.add(mB_T_CheckItem1);
				}
			}

			mB_T_CheckItem.setCheckItems(b_T_CheckItems);
		}

		return data;
	}

	/**
	 * Counts the live children of fid that pass the same area filters as the tree query. The count
	 * is aliased encryptState, the ORDER BY has no effect on one aggregate row, and the value is
	 * read by position.
	 */
	public int getThirdCheckItemsCount(String fid, String areaId) {
		openDB();
		String sql = "select count(*) encryptState from " + T_ITEM + " where pid = ? and (areaid = '" + escapeSql(areaId)
				+ "' or areaid is null) and (areaid_del is null or areaid_del not like '%" + escapeSql(areaId) + "%') and isdelete = 0 order by ordered";

		Cursor cursor = mDB.rawQuery(sql, new String[] { fid });
		int count = 0;
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();

			count = cursor.getInt(0);

		}

		if (cursor != null)
			cursor.close();

		return count;
	}

	/**
	 * 根据父级科目ID的,获取其下的第三级，即检查项目目录，，主要是名字
	 * 
	 * @param fid
	 *            科目ID
	 * @param areaId
	 *            区域ID
	 * @return
	 */
	public List<B_T_CheckItem> getThirdCheckItems(String fid, String areaId) {
		// Loads the third-level children of second-level item fid under the same area filters,
		// with category 0 and level 3. Each child also gets second_id fid with fid's own name, and
		// first_id and first_name from fid's parent, found through a subquery on pid.
		openDB();
		List<B_T_CheckItem> data = new ArrayList<B_T_CheckItem>();
		String sql = "select _id, pid, name, encryptState from " + T_ITEM + " where pid = ? and (areaid = '" + escapeSql(areaId)
				+ "' or areaid is null) and (areaid_del is null or areaid_del not like '%" + escapeSql(areaId) + "%') and isdelete = 0 order by ordered";

		Cursor cursor = mDB.rawQuery(sql, new String[] { fid });
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				B_T_CheckItem mB_T_CheckItem = new B_T_CheckItem();
				mB_T_CheckItem.set_id(getString(cursor, "_id"));
				mB_T_CheckItem.setPid(getString(cursor, "pid"));
				int encryptState = cursor.getInt(cursor.getColumnIndex("encryptState"));
				if (encryptState == 0) {
					mB_T_CheckItem.setName(getString(cursor, "name"));
				} else if (encryptState == 1) {
					mB_T_CheckItem.setName(DecodeUtil.decode(getString(cursor, "name").getBytes()));
				}

				// Both lookups depend only on fid, so every child receives the same first- and
				// second-level values.
				String fsql = "select name from " + T_ITEM + " where _id = ?"; // 科目
				Cursor fcursor = mDB.rawQuery(fsql, new String[] { fid });

				String tsql = "select _id, name from " + T_ITEM + " where _id = (select pid from " + T_ITEM + " where _id = ?)"; // 上级科目
				Cursor tcursor = mDB.rawQuery(tsql, new String[] { fid });

				fcursor.moveToFirst();

				mB_T_CheckItem.setCategory(0);
				mB_T_CheckItem.setLevel(3);

				if (tcursor != null && tcursor.getCount() > 0) {
					tcursor.moveToFirst();
					mB_T_CheckItem.setFirst_id(tcursor.getString(0));
					mB_T_CheckItem.setFirst_name(tcursor.getString(1));
				}

				mB_T_CheckItem.setSecond_id(fid);

				if (fcursor != null && fcursor.getCount() > 0) {
					fcursor.moveToFirst();
					mB_T_CheckItem.setSecond_name(fcursor.getString(0));
				}

				data.add(mB_T_CheckItem);

				if (fcursor != null) {
					fcursor.close();
				}
				if (tcursor != null) {
					tcursor.close();
				}

			} while (cursor.moveToNext());
		}
		if (cursor != null) {
			cursor.close();
		}
		return data;
	}

	/**
	 * Same filtering and pairing as the category overload of getB_T_checkItems, but each
	 * second-level child receives its full third-level list from getThirdCheckItems instead of a
	 * count, giving a complete three-level tree.
	 */
	public List<B_T_CheckItem> getAllLevelCheckItems(int category, String areaId, String projectType) {

		List<B_T_CheckItem> data = new ArrayList<B_T_CheckItem>();
		List<B_T_CheckItem> thirds = new ArrayList<B_T_CheckItem>();
		openDB();

		String sql = "select _id, pid, name, encryptState from " + T_ITEM + " where (pid in (select _id from t_item where pid = '0') or pid = '0') "
				+ " and category = ? and (areaid = '" + escapeSql(areaId) + "' or areaid is null) and (areaid_del is null or areaid_del not like '%" + escapeSql(areaId)
				+ "%') and project_type = ? and isdelete = 0 order by ordered";

		Cursor cursor = mDB.rawQuery(sql, new String[] { String.valueOf(category), projectType });

		if (cursor != null && cursor.moveToFirst()) {

			do {
				B_T_CheckItem mB_T_CheckItem = new B_T_CheckItem();
				mB_T_CheckItem.set_id(getString(cursor, "_id"));
				mB_T_CheckItem.setPid(getString(cursor, "pid"));

				int encryptState = cursor.getInt(cursor.getColumnIndex("encryptState"));
				if (encryptState == 0) {
					mB_T_CheckItem.setName(getString(cursor, "name"));
				} else if (encryptState == 1) {
					mB_T_CheckItem.setName(DecodeUtil.decode(getString(cursor, "name").getBytes()));
				}
				mB_T_CheckItem.setCategory(category);
				if ("0".equals(mB_T_CheckItem.getPid())) {
					mB_T_CheckItem.setLevel(1);
					data.add(mB_T_CheckItem);
				} else {
					mB_T_CheckItem.setLevel(2);
					thirds.add(mB_T_CheckItem);
				}

			} while (cursor.moveToNext());
		}
		if (cursor != null)
			cursor.close();

		for (B_T_CheckItem mB_T_CheckItem : data) {
			String fid = mB_T_CheckItem.get_id();
			List<B_T_CheckItem> b_T_CheckItems = new ArrayList<B_T_CheckItem>();
			for (B_T_CheckItem mB_T_CheckItem1 : thirds) {
				if (fid.equals(mB_T_CheckItem1.getPid())) {
					mB_T_CheckItem1.setFirst_id(mB_T_CheckItem.get_id());
					mB_T_CheckItem1.setFirst_name(mB_T_CheckItem.getName());
					// One getThirdCheckItems call per attached child, and each of those runs two
					// extra queries per third-level row it finds.
					List<B_T_CheckItem> checkItems = getThirdCheckItems(mB_T_CheckItem1.get_id(), areaId);
					mB_T_CheckItem1.setCheckItems(checkItems);
					b_T_CheckItems.add(mB_T_CheckItem1);
				}
			}

			mB_T_CheckItem.setCheckItems(b_T_CheckItems);
		}

		return data;
	}
	

	/**
	 * 根据pid获得B_T_CheckItem集合
	 * 
	 * @param pid
	 * @return
	 */
	public List<B_T_CheckItem> getB_T_checkItems(String pid) {

		// Direct live children of pid in ordered sequence, with no area or category filter; names
		// are decoded for encryptState 1. An unmatched pid gives an empty list.
		List<B_T_CheckItem> mB_T_CheckItems = new ArrayList<B_T_CheckItem>();
		openDB();
		String sql = "select * from " + T_ITEM + " where pid = ? and isdelete = 0 order by ordered";

		Cursor cursor = mDB.rawQuery(sql, new String[] { pid });
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				B_T_CheckItem mB_T_CheckItem = new B_T_CheckItem();
				mB_T_CheckItem.set_id(getString(cursor, "_id"));
				mB_T_CheckItem.setPid(getString(cursor, "pid"));
				int encryptState = cursor.getInt(cursor.getColumnIndex("encryptState"));
				if (encryptState == 0) {
					mB_T_CheckItem.setName(getString(cursor, "name"));
				} else if (encryptState == 1) {
					mB_T_CheckItem.setName(DecodeUtil.decode(getString(cursor, "name").getBytes()));
				}

				mB_T_CheckItems.add(mB_T_CheckItem);

			} while (cursor.moveToNext());
		}

		if (cursor != null)
			cursor.close();

		return mB_T_CheckItems;
	}

	/**
	 * 根据pid获得B_T_CheckItem动态数组
	 * 
	 * @param pid
	 * @return
	 */
	public Cursor getB_T_checkItemsCursor(String pid) {

		// Cursor form of the pid query above: null when there are no children, otherwise the
		// caller reads and closes it.
		openDB();
		String sql = "select * from " + T_ITEM + " where pid = ? and isdelete = 0 order by ordered";

		Cursor cursor = mDB.rawQuery(sql, new String[] { pid });
		if (cursor != null && cursor.getCount() > 0) {
			return cursor;
		}else {
			return null;
		}
		
	}

	/**
	 * 根据pid获得Item的个数
	 * @param pid
	 * @return
	 */
	public int getB_T_checkItemsCount(String pid) {
		// The count is the row count of the full select rather than a count(*) aggregate; 0 when
		// the cursor is null.
		openDB();
		String sql = "select * from "+T_ITEM+" where pid = ? and isdelete = 0 order by ordered";
		
		Cursor cursor = mDB.rawQuery(sql, new String[]{pid});
		int count = 0;
		if (cursor != null) {
			count = cursor.getCount();
			cursor.close();
		}
		return count;
	}
	
	/**
	 * 获得所有区域
	 * @return
	 */
	public List<AreaInfo> getAreas() {
		// Lists live areas except the three ids named in the query. The cursor starts before its
		// first row, so moveToNext alone walks every row.
		List<AreaInfo> data = new ArrayList<AreaInfo>();
		openDB();
		String sql = "select _id,name from " + T_AREA + " where isdelete = 0 and _id not in (32, 33, 34)";
		Cursor cursor = mDB.rawQuery(sql, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				AreaInfo area = new AreaInfo();
				area.set_id(cursor.getString(cursor.getColumnIndex("_id")));
				area.setName(cursor.getString(cursor.getColumnIndex("name")));
				data.add(area);
			}
			cursor.close();
		}
		return data;
	}
	
	/**
	 * 获得某级别的级别明细信息
	 * @return
	 */
	public List<InternationalLevelInfo> getInternationalLevelInfo(int levelId) {
		// levelId is an int, so it is concatenated directly into the condition.
		List<InternationalLevelInfo> data = new ArrayList<InternationalLevelInfo>();
		openDB();
		String sql = "select _id, name, levelid from t_leveldetails where isdelete = 0 and levelid = "+levelId;
		Cursor cursor = mDB.rawQuery(sql, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				InternationalLevelInfo info = new InternationalLevelInfo();
				info.set_id(getString(cursor, "_id"));
				info.setName(getString(cursor, "name"));
				info.setLevelId(getString(cursor, "levelid"));
				data.add(info);
			}
			cursor.close();
		}
		return data;
	}
	
	/**
	 * 获得所有区域 存在标准的
	 * @return
	 */
	public List<AreaInfo> getAreas_InStandard() {
		// An area is listed when any t_standard row references its _id; grouping by A._id keeps
		// one row per area however many standards point to it.
		List<AreaInfo> data = new ArrayList<AreaInfo>();
		openDB();
		String sql = " select A.* from "+T_AREA+" A , "+T_STANDARD+" B where A.isdelete = 0 and A._id = B.area_id group by A._id ";
		Cursor cursor = mDB.rawQuery(sql, null);
		if (cursor!=null) {
			while (cursor.moveToNext()) {
				AreaInfo area = new AreaInfo();
				area.set_id(cursor.getString(cursor.getColumnIndex("_id")));
				area.setName(cursor.getString(cursor.getColumnIndex("name")));
				data.add(area);
			}
			cursor.close();
		}
		
		return data;
	}
	
	
	/**
	 * 根据detail id 获取对应所有的标准 
	 */
	public Cursor findAllStandardByItemId(String pid, String areaId) {
		// With an areaId, keeps standards that have no area or that area; without one, every
		// standard linked to the item. Grouping by A._id collapses several links into one row, and
		// the cursor is returned even when empty.
		openDB();
		
		String sql = "";
		
		if (!TextUtils.isEmpty(areaId)) {
			sql = "select A.* from " +T_STANDARD + " A, "+T_STANDARD_ITEM+" B "
					+ "where A._id = B.standard_id  and B.item_id = ? and (A.area_id is null or A.area_id = '"+escapeSql(areaId)+"') and A.isdelete = 0 and B.IsDelete = 0 group by A._id";
		}else {
			sql = "select A.* from " +T_STANDARD + " A, "+T_STANDARD_ITEM+" B "
					+ "where A._id = B.standard_id  and B.item_id = ? and A.isdelete = 0 and B.IsDelete = 0 group by A._id";
		}
		return mDB.rawQuery(sql, new String[]{pid});
	}
	
	/**
	 * 根据id得到所对应的标准检查项目
	 * @param id
	 * @return
	 */
	public Cursor getStandardCheckItem(String id) {
		
		// Cursor over the name and pid of the live item with this id; the caller reads and closes
		// it.
		String sql = "select name, pid from "+T_ITEM+" where _id = ? and isdelete = 0";
		
		openDB();
		return mDB.rawQuery(sql, new String[]{id});
	}
	
	/**
	 * 获得所有项目类别(t_projecttype)
	 * @return
	 */
	public List<Category> getProjectType(){
		// The key column here is id, while the other lookup tables use _id. The list is null only
		// when the cursor is null; no rows gives an empty list.
		openDB();
		String sql = "select id,name from "+T_PROJECT_TYPE+" where isdelete = 0 order by sortnum asc";
		Cursor cursor = mDB.rawQuery(sql, null);
		List<Category> data  = null;
		if (cursor!=null) {
			data = new ArrayList<Category>();
			while (cursor.moveToNext()) {
				Category pp = new Category();
				pp.setId(cursor.getString(cursor.getColumnIndex("id")));
				pp.setName(cursor.getString(cursor.getColumnIndex("name")));
				data.add(pp);
			}
			cursor.close();
		}
		return data;
	}
	
	/**
	 * 获得所有服务段(t_serviceObj)
	 * @return
	 */
	public List<Category> getSeviceOb() {
		// Live service objects sorted by sortnum, with the same null-versus-empty rule as
		// getProjectType.
		openDB();
		String sql = "select _id,name from "+T_SERVICEOB+" where isdelete = 0 order by sortnum asc";
		Cursor cursor = mDB.rawQuery(sql, null);
		List<Category> data  = null;
		if (cursor!=null) {
			data = new ArrayList<Category>();
			while (cursor.moveToNext()) {
				Category pp = new Category();
				pp.setId(cursor.getString(cursor.getColumnIndex("_id")));
				pp.setName(cursor.getString(cursor.getColumnIndex("name")));
				
				data.add(pp);
			}
			cursor.close();
		}
		return data;
	}
	
	/**
	 * 获得所有专业类别(t_specialty)
	 * @param projectTypeId
	 * @return
	 */
	public List<Category> getSpeciality(String projectTypeId) {
		// Specialties of one project type sorted by sortnum; the list is null only when the cursor
		// is null.
		openDB();
		String sql = "select * from "+T_SPECIALITY+" where project_type = ? and isdelete = 0 order by sortnum asc";
		Cursor cursor = mDB.rawQuery(sql, new String[]{projectTypeId});
		List<Category> data  = null;
		if (cursor!=null) {
			data = new ArrayList<Category>();
			while (cursor.moveToNext()) {
				Category pp = new Category();
				pp.setId(cursor.getString(cursor.getColumnIndex("_id")));
				pp.setName(cursor.getString(cursor.getColumnIndex("name")));
				data.add(pp);
			}
			cursor.close();
		}
		return data;
	}
	
	/**
	 * 获得其他业务类别(t_business_category)
	 * @param projectType
	 * @param specialityId
	 * @param serviceObId
	 * @return
	 */
	public List<Category> getBusCategory(String projectType, String specialityId, String serviceObId){
		// All three ids must match exactly, so an empty string matches only an empty stored value.
		openDB();
		String sql = "select _id,name from "+T_BUS_CAT+" where project_type = ? and specialty_id = ? and serviceObj_id = ? and isdelete = 0 order by sortnum asc";
		Cursor cursor = mDB.rawQuery(sql, new String[] {projectType, specialityId, serviceObId});
		List<Category> data  = null;
		if (cursor!=null) {
			data = new ArrayList<Category>();
			while (cursor.moveToNext()) {
				Category pp = new Category();
				pp.setId(cursor.getString(cursor.getColumnIndex("_id")));
				pp.setName(cursor.getString(cursor.getColumnIndex("name")));
				data.add(pp);
			}
			cursor.close();
		}
		return data;
	}
	
	/**
	 * 获得标准的目录或目录
	 * @param sId
	 * @param local_selected
	 * @param forcedType 标识是否只要强制性的条文，1：强制；0；所有
	 * @return
	 */
	public Cursor getChapterCursor(String sId, String local_selected, int forcedType) {
		// With no item list, reads the standard's chapters directly; with a list, joins
		// t_chapter_item so only chapters linked to one of those items remain. forcedType 1 adds
		// isforced = 1 and 0 adds no forced filter. The caller closes the returned cursor.
		openDB();
			
			String sql = "";
			if (local_selected == null) {
				if (forcedType == 1) {
					sql = "select B.* from "+T_CHAPTER+" B where  B.standard_id = ? "
							+ " and isforced = "+forcedType
							+ " and B.isdelete = 0 group by B._id order by B.ordered";
				}else if (forcedType == 0) {
					sql = "select B.* from "+T_CHAPTER+" B where  B.standard_id = ? "
							+ " and B.isdelete = 0 group by B._id order by B.ordered";
				}
			}else {
				if (forcedType == 1) {
					sql = "select B.* from "+T_CHAPTER_ITEM+" A , "+T_CHAPTER+" B "
							+ "where A.chapter_id = B._id and B.standard_id = ? "
							+ " and A.item_id in ("+ toSqlList(local_selected) +") and isforced = "+forcedType
							+ " and A.IsDelete = 0 and B.isdelete = 0 group by B._id order by B.ordered";
				}else if (forcedType == 0) {
					sql = "select B.* from "+T_CHAPTER_ITEM+" A , "+T_CHAPTER+" B "
							+ "where A.chapter_id = B._id and B.standard_id = ? "
							+ " and A.item_id in ("+ toSqlList(local_selected) +")"
							+ " and A.IsDelete = 0 and B.isdelete = 0 group by B._id order by B.ordered";
				}
			}
			
			return mDB.rawQuery(sql, new String[] {sId});
	}
	
	/**
	 * 获取章节的内容 
	 * @param sId
	 * @param serialnumberStr 科目id，用逗号隔开
	 * @param forcedType
	 * @return
	 */
	public List<B_T_Chapter> getChapterBySId(String sId, String serialnumberStr, int forcedType) {
		// Same four query shapes as the Cursor form of getChapterCursor, with serialnumberStr
		// holding item ids for toSqlList. A forcedType other than 0 or 1 leaves sql null, so no
		// query runs and the list is empty.
		List<B_T_Chapter> chapters = new ArrayList<B_T_Chapter>();
		openDB();
		String sql = null;
		if (TextUtils.isEmpty(serialnumberStr)) {
			if (forcedType==1) {
				sql = "select B.* from "+T_CHAPTER+" B where  B.standard_id = ? "
						+ " and isforced = "+forcedType
						+ " and B.isdelete = 0 group by B._id order by B.ordered";
			}else if (forcedType==0) {
				sql = "select B.* from "+T_CHAPTER+" B where  B.standard_id = ? "
						+ " and B.isdelete = 0 group by B._id order by B.ordered";
			}
		}else {
			if (forcedType==1) {
				sql = "select B.* from "+T_CHAPTER_ITEM+" A , "+T_CHAPTER+" B "
						+ "where A.chapter_id = B._id and B.standard_id = ? "
						+ " and A.item_id in ("+ toSqlList(serialnumberStr) +") and B.isforced = "+forcedType
						+ " and A.IsDelete = 0 and B.isdelete = 0 group by B._id order by B.ordered";
			}else if (forcedType==0) {
				sql = "select B.* from "+T_CHAPTER_ITEM+" A , "+T_CHAPTER+" B "
					+ "where A.chapter_id = B._id and B.standard_id = ? "
					+ " and A.item_id in ("+ toSqlList(serialnumberStr) +")"
					+ " and A.IsDelete = 0 and B.isdelete = 0 group by B._id order by B.ordered";
			}
		}
		
		
		Cursor cursor = null;
		if (!TextUtils.isEmpty(sql)) {
			cursor = mDB.rawQuery(sql, new String[] {sId});
		}
		
		if (cursor!=null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				B_T_Chapter chapter = new B_T_Chapter();
				chapter.setId(cursor.getString(cursor.getColumnIndex("_id")));
				chapter.setStandardId(cursor.getString(cursor.getColumnIndex("standard_id")));
				chapter.setSerialnumber(cursor.getString(cursor.getColumnIndex("serialnumber")));
				int state = cursor.getInt(cursor.getColumnIndex("encryptState"));
				chapter.setEncryptState(state);
				String brief = null;
				// Any state other than 2 uses the stored bytes; state 2 decodes brief straight to
				// a String and the two blobs to bytes.
				if (state != 2) {
					brief = new String(cursor.getBlob(cursor.getColumnIndex("brief")));
					chapter.setCaption(cursor.getBlob(cursor.getColumnIndex("caption")));
					chapter.setContent(cursor.getBlob(cursor.getColumnIndex("content")));
				}else {
					brief = DecodeUtil.decode(cursor.getBlob(cursor.getColumnIndex("brief")));
					chapter.setCaption(DecodeUtil.decodeToByte(cursor.getBlob(cursor.getColumnIndex("caption"))));
					chapter.setContent(DecodeUtil.decodeToByte(cursor.getBlob(cursor.getColumnIndex("content"))));
				}
				
				chapter.setBrief(brief);
				chapter.setName(cursor.getString(cursor.getColumnIndex("name")));
				// Any positive isforced value counts as forced here, and chapterType is not
				// copied.
				chapter.setForced(cursor.getInt(cursor.getColumnIndex("isforced")) > 0 ? true : false);
				chapter.setOrdered(cursor.getInt(cursor.getColumnIndex("ordered")));
				
				chapters.add(chapter);
				
			} while (cursor.moveToNext());
		}
		
		if (cursor!=null)
			cursor.close();
		
		return chapters;
	}
	
	/**
	 * 获取章节的内容 
	 * @param sId
	 * @return
	 */
	public List<B_T_Chapter> getChapterBySId(String sId) {
		// Forced chapters of the standard only, with the same decoding rules as the filtered
		// overload.
		List<B_T_Chapter> chapters = new ArrayList<B_T_Chapter>();
		openDB();
		
		String sql = "select * from "+T_CHAPTER+" where standard_id = ?  and isforced = '1' "
				+ "and isdelete = 0 order by ordered";
		
		Cursor cursor = mDB.rawQuery(sql, new String[] {sId});
		
		if (cursor!=null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				B_T_Chapter chapter = new B_T_Chapter();
				chapter.setId(cursor.getString(cursor.getColumnIndex("_id")));
				chapter.setStandardId(cursor.getString(cursor.getColumnIndex("standard_id")));
				chapter.setSerialnumber(cursor.getString(cursor.getColumnIndex("serialnumber")));
				int state = cursor.getInt(cursor.getColumnIndex("encryptState"));
				chapter.setEncryptState(state);
				String brief = null;
				if (state != 2) {
					brief = new String(cursor.getBlob(cursor.getColumnIndex("brief")));
					chapter.setCaption(cursor.getBlob(cursor.getColumnIndex("caption")));
					chapter.setContent(cursor.getBlob(cursor.getColumnIndex("content")));
				}else {
					brief = DecodeUtil.decode(cursor.getBlob(cursor.getColumnIndex("brief")));
					chapter.setCaption(DecodeUtil.decodeToByte(cursor.getBlob(cursor.getColumnIndex("caption"))));
					chapter.setContent(DecodeUtil.decodeToByte(cursor.getBlob(cursor.getColumnIndex("content"))));
				}
				
				chapter.setBrief(brief);
				chapter.setName(cursor.getString(cursor.getColumnIndex("name")));
				chapter.setForced(cursor.getInt(cursor.getColumnIndex("isforced")) > 0 ? true : false);
				chapter.setOrdered(cursor.getInt(cursor.getColumnIndex("ordered")));
				
				chapters.add(chapter);
				
			} while (cursor.moveToNext());
		}
		
		if (cursor!=null)
			cursor.close();
		
		return chapters;
	}
	
	/**
	 * 获取对象科目级别
	 * @param _ids
	 * @return
	 */
	public List<B_T_CheckItem> getB_T_CheckItems(String _ids) {
		// Given a comma list of selected item ids at any level, rebuilds the first-level items
		// they belong to, each carrying only the selected branches. Results are keyed by
		// first-level id in a HashMap, so the returned order does not follow the query order.
		Map<String, Object> fanxuan = new HashMap<String, Object>();
		List<B_T_CheckItem> b_T_CheckItems = new ArrayList<B_T_CheckItem>();
		openDB();
		
		// Normalised once here; getSecondItemsById normalises again, which gives the same text
		// because toSqlList keeps quoted entries quoted.
		_ids = toSqlList(_ids);
		List<B_T_CheckItem> secondCheckItem = getSecondItemsById(_ids);
		
		// thirdIds holds the second-level ids that are either selected or parents of selected
		// third-level items, so the child queries below keep only those branches. With no such
		// items it stays an empty string.
		String thirdIds = "";
		if (secondCheckItem.size() > 0) {
			thirdIds = getItemId(secondCheckItem);
		}
		
		String sql = "select * from "+T_ITEM+" where _id in ("+_ids+") and isdelete = 0";
		Cursor cursor = mDB.rawQuery(sql, null);
		if (cursor!=null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				B_T_CheckItem b_T_CheckItem = new B_T_CheckItem();
				String id = cursor.getString(cursor.getColumnIndex("_id"));
				String pid = cursor.getString(cursor.getColumnIndex("pid"));
				
				// A selected first-level item is stored with no children. A later row that maps to
				// the same first-level id replaces it in the map, so the result depends on row
				// order.
				if (pid.equals("0")) {
					b_T_CheckItem.set_id(id);
					b_T_CheckItem.setPid(cursor.getString(cursor.getColumnIndex("pid")));
					int encryptState = cursor.getInt(cursor.getColumnIndex("encryptState"));
					if (encryptState == 0) {
						b_T_CheckItem.setName(cursor.getString(cursor.getColumnIndex("name")));
					} else if (encryptState == 1) {
						b_T_CheckItem.setName(DecodeUtil.decode(cursor.getString(cursor.getColumnIndex("name")).getBytes()));
					}
					b_T_CheckItem.setLevel(1);
					fanxuan.put(id, b_T_CheckItem);
					
				}else {
					String pidSql = "select * from "+T_ITEM+" where _id = ? and isdelete = 0";
					Cursor sCursor = mDB.rawQuery(pidSql, new String[]{pid});
					if (sCursor!=null && sCursor.getCount() > 0) {
						sCursor.moveToFirst();
						do {
							B_T_CheckItem mB_T_CheckItem = new B_T_CheckItem();
							String id2 = sCursor.getString(sCursor.getColumnIndex("_id"));
							String pid2 = sCursor.getString(sCursor.getColumnIndex("pid"));
							// The selected item is second level: its first-level parent is built
							// with those of its children that appear in thirdIds.
							if (pid2.equals("0")) {
								mB_T_CheckItem.set_id(id2);
								mB_T_CheckItem.setPid(sCursor.getString(sCursor.getColumnIndex("pid")));
								int encryptState3 = sCursor.getInt(sCursor.getColumnIndex("encryptState"));
								if (encryptState3 == 0) {
									mB_T_CheckItem.setName(sCursor.getString(sCursor.getColumnIndex("name")));
								} else if (encryptState3 == 1) {
									mB_T_CheckItem.setName(DecodeUtil.decode(sCursor.getString(sCursor.getColumnIndex("name")).getBytes()));
								}
								
								String thirdSql = "select * from "+T_ITEM+" where pid = ? and _id in ("+thirdIds+") and isdelete = 0";
								Cursor tch = mDB.rawQuery(thirdSql, new String[]{id2});
								if (tch!=null && tch.getCount() > 0) {
									List<B_T_CheckItem> thirds = new ArrayList<B_T_CheckItem>();
									tch.moveToFirst();
									do {
										B_T_CheckItem b_T_CheckItem2 = new B_T_CheckItem();
										b_T_CheckItem2.set_id(tch.getString(tch.getColumnIndex("_id")));
										b_T_CheckItem2.setPid(tch.getString(tch.getColumnIndex("pid")));
										int encryptState2 = tch.getInt(tch.getColumnIndex("encryptState"));
										if (encryptState2 == 0) {
											b_T_CheckItem2.setName(tch.getString(tch.getColumnIndex("name")));
										} else if (encryptState2 == 1) {
											b_T_CheckItem2.setName(DecodeUtil.decode(tch.getString(tch.getColumnIndex("name")).getBytes()));
										}
										b_T_CheckItem2.setLevel(2);
										b_T_CheckItem2.setFirst_id(id2);
										thirds.add(b_T_CheckItem2);
									} while (tch.moveToNext());
									
									mB_T_CheckItem.setCheckItems(thirds);
								}
								if (tch!=null) {
									tch.close();
								}
								
								mB_T_CheckItem.setLevel(1);
								fanxuan.put(id2, mB_T_CheckItem);
								
							}else {
								// The selected item is third level: pid2 points at its first-level
								// grandparent, which is rebuilt with its second-level children
								// from thirdIds, each carrying its third-level children taken from
								// the selected ids.
								String isSql = "select * from "+T_ITEM+" where _id = ? and isdelete = 0";
								Cursor jicheng = mDB.rawQuery(isSql, new String[]{pid2});
								if (jicheng!=null && jicheng.getCount() > 0) {
									jicheng.moveToFirst();
									do {
										B_T_CheckItem mB_T_CheckItem1 = new B_T_CheckItem();
										String	first_id = jicheng.getString(jicheng.getColumnIndex("_id"));
										String brother_isyes = jicheng.getString(jicheng.getColumnIndex("pid"));
										if (brother_isyes.equals("0")) {
											mB_T_CheckItem1.set_id(first_id);
											mB_T_CheckItem1.setPid(jicheng.getString(jicheng.getColumnIndex("pid")));
											
											int encryptState2 = jicheng.getInt(jicheng.getColumnIndex("encryptState"));
											if (encryptState2 == 0) {
												mB_T_CheckItem1.setName(jicheng.getString(jicheng.getColumnIndex("name")));
											} else if (encryptState2 == 1) {
												mB_T_CheckItem1.setName(DecodeUtil.decode(jicheng.getString(jicheng.getColumnIndex("name")).getBytes()));
											}
											
											String gsql = "select * from "+T_ITEM+" where pid = ? and _id in ("+thirdIds+") and isdelete = 0";
											Cursor gCursor = mDB.rawQuery(gsql, new String[]{first_id});
											if (gCursor!=null && gCursor.getCount() > 0) {
												List<B_T_CheckItem> thirds = new ArrayList<B_T_CheckItem>();
												gCursor.moveToFirst();
												do {
													B_T_CheckItem b_T_CheckItem2 = new B_T_CheckItem();
													String t_id = gCursor.getString(gCursor.getColumnIndex("_id"));
													b_T_CheckItem2.set_id(t_id);
													b_T_CheckItem2.setPid(gCursor.getString(gCursor.getColumnIndex("pid")));
													int encryptState5 = gCursor.getInt(gCursor.getColumnIndex("encryptState"));
													if (encryptState5 == 0) {
														b_T_CheckItem2.setName(gCursor.getString(gCursor.getColumnIndex("name")));
													} else if (encryptState5 == 1) {
														b_T_CheckItem2.setName(DecodeUtil.decode(gCursor.getString(gCursor.getColumnIndex("name")).getBytes()));
													}
													
													
													String fsql = "select * from "+T_ITEM+" where pid = ? and _id in ("+_ids+") and isdelete = 0";
													Cursor fCursor = mDB.rawQuery(fsql, new String[]{t_id});
													if (fCursor!=null && fCursor.getCount() > 0) {
														List<B_T_CheckItem> fourths = new ArrayList<B_T_CheckItem>();
														fCursor.moveToFirst();
														do {
															B_T_CheckItem mCheckItem = new B_T_CheckItem();
															
															mCheckItem.set_id(fCursor.getString(fCursor.getColumnIndex("_id")));
															mCheckItem.setPid(fCursor.getString(fCursor.getColumnIndex("pid")));
															int encryptState4 = fCursor.getInt(fCursor.getColumnIndex("encryptState"));
															if (encryptState4 == 0) {
																mCheckItem.setName(fCursor.getString(fCursor.getColumnIndex("name")));
															} else if (encryptState4 == 1) {
																mCheckItem.setName(DecodeUtil.decode(fCursor.getString(fCursor.getColumnIndex("name")).getBytes()));
															}
															
															mCheckItem.setLevel(3);
															mCheckItem.setFirst_id(first_id);
															mCheckItem.setSecond_id(t_id);
															
															fourths.add(mCheckItem);
														}while (fCursor.moveToNext()) ;
														
														b_T_CheckItem2.setCheckItems(fourths);
													}
													if (fCursor!=null) {
														fCursor.close();
													}
													b_T_CheckItem2.setLevel(2);
													b_T_CheckItem2.setFirst_id(first_id);
													thirds.add(b_T_CheckItem2);
												}while (gCursor.moveToNext());
												
												mB_T_CheckItem1.setCheckItems(thirds);
											}
											if (gCursor!=null) {
												gCursor.close();
											}
											mB_T_CheckItem1.setLevel(1);
											fanxuan.put(first_id, mB_T_CheckItem1);
										}
									}while (jicheng.moveToNext());
								}
								if (jicheng!=null) {
									jicheng.close();
								}
							}
							
						} while (sCursor.moveToNext());
					}
					if (sCursor!=null) {
						sCursor.close();
					}
				}
			} while (cursor.moveToNext());
		}
		if (cursor!=null)
			cursor.close();
		
		// Example: selecting 10 (second level under 1) and 31 (third level under 20, under 2)
		// gives thirdIds '10','20' and returns item 1 with child 10, and item 2 with child 20
		// holding 31.
		for (Map.Entry<String, Object> entry : fanxuan.entrySet()) {
			b_T_CheckItems.add((B_T_CheckItem) entry.getValue());
		}
		
		
		return b_T_CheckItems;
	}
	
	
	/**
	 * Quotes and escapes each id and joins them with commas: ids 10 and 20 give '10','20'. It is
	 * called only with a non-empty list; the substring cuts the trailing comma.
	 */
	private String getItemId(List<B_T_CheckItem> b_T_CheckItems) {
		StringBuffer buffer = new StringBuffer();
		for (B_T_CheckItem b_T_CheckItem : b_T_CheckItems) {
			buffer.append("'"+escapeSql(b_T_CheckItem.get_id())+"',");
		}
		
		return buffer.toString().substring(0, buffer.length()-1);
	}
	
	
	/**
	 * 根据itemids获得从属科目级别List<B_T_CheckItem>
	 * @param _ids
	 * @return
	 */
	public List<B_T_CheckItem> getSecondItemsById(String _ids) {
		List<B_T_CheckItem> data = new ArrayList<B_T_CheckItem>();
		openDB();
		_ids = toSqlList(_ids);
		
		String sql = "select * from "+T_ITEM+" where _id in ("+_ids+") and isdelete = 0";
		Cursor cursor = mDB.rawQuery(sql, null);
		if (cursor!=null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				String pid = cursor.getString(cursor.getColumnIndex("pid"));
				if (!pid.equals("0")) {
					String sql2 = "select * from "+T_ITEM+" where _id = ? and isdelete = 0";
					Cursor cursor2 = mDB.rawQuery(sql2, new String[]{pid});
					if (cursor2!=null && cursor2.getCount() > 0) {
						cursor2.moveToFirst();
						String tid = cursor2.getString(cursor2.getColumnIndex("pid"));
						if (tid.equals("0")) {
							B_T_CheckItem b_T_CheckItem = new B_T_CheckItem();
							b_T_CheckItem.set_id(cursor.getString(cursor.getColumnIndex("_id")));
							b_T_CheckItem.setPid(pid);
							b_T_CheckItem.setLevel(2);
							data.add(b_T_CheckItem);
						}else {
							// In this branch pid is the parent's id, so the added item has _id and
							// pid both equal to that parent's id.
							B_T_CheckItem b_T_CheckItem = new B_T_CheckItem();
							b_T_CheckItem.set_id(cursor2.getString(cursor2.getColumnIndex("_id")));
							b_T_CheckItem.setPid(pid);
							b_T_CheckItem.setLevel(2);
							data.add(b_T_CheckItem);
						}
						
					}
					
					if (cursor2!=null) {
						cursor2.close();
					}
				}
			} while (cursor.moveToNext());
		}
		
		if (cursor!=null) {
			cursor.close();
		}
		return data;
	}
	
	
	
	/**
	 * 获取标准在某科目下的章节
	 * @param item_id 科目id
	 * @param sId 标准id
	 * @param chapter_type 1:只显示强制性条文  其他：显示所有条文
	 * @return
	 */
	public Cursor getChapterCursor_(String item_id, String sId, int chapter_type) {
		// chapter_type 1 keeps forced chapters only and any other value keeps all. Both the item
		// and the standard are bound, and the cursor goes to the caller.
		openDB();
		String sql = null;
		if (chapter_type == 1) {
			sql = "select A.* from "+T_CHAPTER+" A , "+T_CHAPTER_ITEM+" B where B.chapter_id = A._id"
					+ " and B.item_id = ? and A.standard_id = ? and isforced = "+chapter_type+" and A.isdelete = 0 and B.IsDelete = 0 group by A._id order by A.ordered ";
		} else {
			sql = "select A.* from "+T_CHAPTER+" A , "+T_CHAPTER_ITEM+" B where B.chapter_id = A._id "
					+ " and B.item_id = ? and A.standard_id = ? and A.isdelete = 0 and B.IsDelete = 0 group by A._id order by A.ordered ";
		}
		
		Cursor cursor = mDB.rawQuery(sql, new String[]{item_id, sId});
		// Prints the query and both arguments to standard output on every call.
		System.out.println("sql = "+sql +"\n itemid = "+item_id + "\n standard_id = "+sId);
		return cursor;
	}
	
	public Cursor getStandardCursorById(String sId) {
		// Cursor over the live standard row with this id, for the caller to close.
		openDB();
		String sql = "select * from "+T_STANDARD+" where _id = ? and isdelete = 0";
		return mDB.rawQuery(sql, new String[]{sId});
	}
	
	public Bean_T_Standard getStandardById(String sId){
		// Null when no live row has this id. The name is decoded for encryptState 1, and any state
		// other than 0 or 1 leaves it unset.
		openDB();
		String sql = "select * from "+T_STANDARD+" where _id = ? and isdelete = 0";
		Cursor cursor = mDB.rawQuery(sql, new String[] {sId});
		Bean_T_Standard data = null;
		if (cursor!=null && cursor.moveToFirst()) {
			data = new Bean_T_Standard();
			data.setId(sId);
			
			int state = cursor.getInt(cursor.getColumnIndex("encryptState"));
			if (state == 0) {
				data.setName(cursor.getString(cursor.getColumnIndex("name")));
			}else if (state == 1) {
				data.setName(DecodeUtil.decode(cursor.getString(cursor.getColumnIndex("name")).getBytes()));
			}
			data.setRelease_date(cursor.getString(cursor.getColumnIndex("release_date")));
			data.setSerialnumber(cursor.getString(cursor.getColumnIndex("serialnumber")));
			data.setAreaId(cursor.getString(cursor.getColumnIndex("area_id")));
			data.setProjectType(cursor.getString(cursor.getColumnIndex("project_type")));
			data.setStandardLevel(cursor.getString(cursor.getColumnIndex("standard_level")));
			data.setDataMode( getString(cursor, "datamode"));
			
		}
		
		if (cursor!=null) {
			cursor.close();
		}
		return data;
	}
	
	public void updateStandard(String sId, int score){
		// Writes under a lock on the shared CSYNSIGN string; in this class only this method takes
		// that lock. The score replaces the stored value on the row with this _id.
		synchronized (CSYNSIGN) {
			openDB();
			ContentValues values = new ContentValues();
			values.put("score", score);
			mDB.update(T_STANDARD, values, "_id = ?", new String[]{sId});
		}
	}
	
	/**
	 * 根据id获得标准优先级
	 * @param id
	 * @return
	 */
	public int getStandardLevelById(String id){
		// -1 means no row. The query has no isdelete condition, so deleted standards still answer.
		openDB();
		String sql = "select standard_level from "+T_STANDARD+" where _id = ?";
		Cursor cursor = mDB.rawQuery(sql,new String[]{id});
		int standard_level = -1;
		if (cursor!=null && cursor.getCount()>0) {
			cursor.moveToFirst();
			standard_level = cursor.getInt(0);
		}
		if (cursor!=null) {
			cursor.close();
		}
		return standard_level;
	}
	
	public B_T_Chapter getChapterById(String sId) {
		// Null when no live chapter has this id; decoding follows the encryptState 2 rule of
		// getChapterBySId.
		openDB();
		String sql = "select * from "+T_CHAPTER+" where _id = ? and isdelete = 0" ;
		Cursor cursor = mDB.rawQuery(sql, new String[]{sId});
		B_T_Chapter mB_T_Chapter = null;
		if (cursor!=null && cursor.getCount()>0) {
			cursor.moveToFirst();
			mB_T_Chapter = new B_T_Chapter();
			mB_T_Chapter.setId(sId);
			mB_T_Chapter.setStandardId(cursor.getString(cursor.getColumnIndex("standard_id")));
			mB_T_Chapter.setSerialnumber(cursor.getString(cursor.getColumnIndex("serialnumber")));
			
			int encryptState = cursor.getInt(cursor.getColumnIndex("encryptState"));
			mB_T_Chapter.setEncryptState(encryptState);
			String brief = null;
			if (encryptState != 2) {
				brief = new String(cursor.getBlob(cursor.getColumnIndex("brief")));
				mB_T_Chapter.setCaption(cursor.getBlob(cursor.getColumnIndex("caption")));
				mB_T_Chapter.setContent(cursor.getBlob(cursor.getColumnIndex("content")));
			}else {
				brief = DecodeUtil.decode(cursor.getBlob(cursor.getColumnIndex("brief")));
				mB_T_Chapter.setCaption(DecodeUtil.decodeToByte(cursor.getBlob(cursor.getColumnIndex("caption"))));
				mB_T_Chapter.setContent(DecodeUtil.decodeToByte(cursor.getBlob(cursor.getColumnIndex("content"))));
			}
			
			mB_T_Chapter.setBrief(brief);
			mB_T_Chapter.setName(cursor.getString(cursor.getColumnIndex("name")));
			mB_T_Chapter.setForced(cursor.getInt(cursor.getColumnIndex("isforced")) > 0 ? true : false);
			mB_T_Chapter.setOrdered(cursor.getInt(cursor.getColumnIndex("ordered")));
		}
		
		if (cursor!=null) {
			cursor.close();
		}
		return mB_T_Chapter;
		
	}
	
	public String getChapterSerialnumberById(String sId) {
		// Empty string when no live chapter has this id.
		openDB();
		String sql = "select serialnumber from "+T_CHAPTER+" where _id = ? and isdelete = 0" ;
		Cursor cursor = mDB.rawQuery(sql, new String[]{sId});
		String serialnumber = "";
		if (cursor!=null) {
			if (cursor.moveToFirst()) {
				serialnumber = cursor.getString(0);
			}
			cursor.close();
		}
		return serialnumber;
		
	}
	
	public int getStandardCategory(String sId) {
		// Defaults to 1 when no live standard has this id.
		openDB();
		
		String sql = "select category from "+T_STANDARD+" where _id = ? and isdelete = 0";
		Cursor cursor = mDB.rawQuery(sql, new String[] {sId});
		int category = 1;
		
		if (cursor.moveToFirst()) {
			category = cursor.getInt(0);
		}
		
		if (cursor!=null) {
			cursor.close();
		}
		return category;
		
	}
	/**
	 * 得到除list_id以外的所有standard存入Cursor
	 * @param list_id
	 * @return
	 */
	public Cursor getAllstandard(String list_id) {
		
		// Every live standard except the listed ids, ordered by standard_level; null instead of an
		// empty cursor.
		openDB();
		String sql = " select * from "+T_STANDARD+" where not _id in ("+toSqlList(list_id)+") and isdelete = 0 order by standard_level ";
		
		Cursor cursor = mDB.rawQuery(sql, null);
		if (cursor!=null && cursor.getCount() > 0) {
			return cursor;
		}
		return null;
	}
	
	
	/**
	 * 得到除list_id以外的所有standard存入List
	 * @param list_id
	 * @param pagger 每页数量
	 * @param limit 偏移量
	 * @return
	 */
	public List<B_T_Standard> getAllstandardList(String list_id, int pagger, int limit) {
		// pagger is the page size and limit is the offset: pagger 20 with limit 40 returns rows 41
		// to 60. Only _id, serialnumber and name are copied into each bean.
		List<B_T_Standard> list = new ArrayList<B_T_Standard>();
		openDB();
		String str = " limit "+pagger+" offset "+limit;
		String sql = " select * from "+T_STANDARD+" where not _id in ("+toSqlList(list_id)+") and isdelete = 0 order by standard_level "+str;
		
		Cursor cursor = mDB.rawQuery(sql, null);
		if (cursor!=null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				B_T_Standard standard = new B_T_Standard();
				String _id = cursor.getString(cursor.getColumnIndex("_id"));
				String serialnumber = cursor.getString(cursor.getColumnIndex("serialnumber"));
				String name = cursor.getString(cursor.getColumnIndex("name"));
				standard.setId(_id);
				standard.setSerialnumber(serialnumber);
				standard.setName(name);
				list.add(standard);
				
			} while (cursor.moveToNext());
		}
		
		if (cursor!=null) {
			cursor.close();
		}
		return list;
	}
	
	public B_T_Standard getB_T_StandardById(String standardId) {
		// The name is copied as stored, without the encryptState decoding that getStandardById
		// applies; null when no live row matches.
		openDB();
		B_T_Standard standard = null;
		String sql = " select * from "+T_STANDARD+" where _id = ? and isdelete = 0 ";
		Cursor cursor = mDB.rawQuery(sql, new String[] {standardId});
		if (cursor!=null) {
			if (cursor.moveToFirst()) {
				standard = new B_T_Standard();
				standard.setId(cursor.getString(cursor.getColumnIndex("_id")));
				standard.setSerialnumber(cursor.getString(cursor.getColumnIndex("serialnumber")));
				standard.setArea_id(cursor.getString(cursor.getColumnIndex("area_id")));
				standard.setName(cursor.getString(cursor.getColumnIndex("name")));
				standard.setProject_type(cursor.getString(cursor.getColumnIndex("project_type")));
				standard.setStandard_level(cursor.getString(cursor.getColumnIndex("standard_level")));
				standard.setScore(cursor.getInt(cursor.getColumnIndex("score")));
			}
			cursor.close();
		}
		return standard;
	}
	
	
	/**
	 * 得到除list_id以外的所有standard存入List
	 * @param list_id
	 * @param str
	 * @param pagger
	 * @param limit
	 * @return
	 */
	public List<B_T_Standard> getStandardMoHuList(String list_id, String str, int pagger, int limit) {
		// str is matched as a substring of serialnumber or name, newest release_date first, with
		// the same pagger and limit roles as getAllstandardList.
		List<B_T_Standard> standards = new ArrayList<B_T_Standard>();
		openDB();
		String limitStr = " limit "+pagger+" offset "+limit;
		String sql = " select * from "+T_STANDARD+" where not _id in ("+toSqlList(list_id)+") and (serialnumber like "+" '%"+escapeSql(str)+"%' "+" or name like "+"'%"+escapeSql(str)+"%') "
				+ "and isdelete = 0 order by release_date desc "+limitStr;
		
		Cursor cursor = mDB.rawQuery(sql, null);
		if (cursor!=null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				B_T_Standard standard = new B_T_Standard();
				String _id = cursor.getString(cursor.getColumnIndex("_id"));
				String serialnumber = cursor.getString(cursor.getColumnIndex("serialnumber"));
				String name = cursor.getString(cursor.getColumnIndex("name"));
				standard.setId(_id);
				standard.setSerialnumber(serialnumber);
				standard.setName(name);
				standards.add(standard);
				
			} while (cursor.moveToNext());
		}
		
		if (cursor!=null) {
			cursor.close();
		}
		
		return standards;
	}
	
	
	/**
	 * 模糊查询除list_id以外的standard，返回Cursor
	 * @param list_id
	 * @param str
	 * @return
	 */
	public Cursor getStandardMoHu(String list_id, String str) {
		// Unpaged cursor form of the fuzzy search; null when nothing matches.
		openDB();
		String sql = " select * from "+T_STANDARD+" where not _id in ("+toSqlList(list_id)+") and (serialnumber like "+" '%"+escapeSql(str)+"%' "+" or name like "+"'%"+escapeSql(str)+"%') "
				+ "and isdelete = 0 order by release_date desc ";
		
		Cursor cursor = mDB.rawQuery(sql, null);
		if (cursor!=null && cursor.getCount() > 0) {
			
			return cursor;
		}else {
			return null;
		}
	}
	
	
	/**
	 * 得到相对于某标准的分类级别itemid，用","隔开
	 * @param standard_id
	 * @return
	 */
	public String getTchapterItemId(String standard_id) {
		// Collects the distinct item ids linked through live links to the standard's live
		// chapters, joined by commas.
		StringBuffer sb = new StringBuffer();
		openDB();
		String sql = "select tci.item_id from "+T_CHAPTER+" tc, "+T_CHAPTER_ITEM+" tci where tc._id = tci.chapter_id and tc.standard_id = ? "
				+ "and tc.isdelete = 0 and tci.IsDelete = 0 group by tci.item_id";
		Cursor cursor = mDB.rawQuery(sql, new String[] {standard_id});
		if (cursor!=null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				String stri = cursor.getString(cursor.getColumnIndex("item_id"));
				// The last id is appended without a comma and ends the loop, so ids 3, 7, 12
				// give 3,7,12. No rows gives an empty string.
				if (cursor.isLast()) {
					sb.append(stri);
					break;
				}
				sb.append(stri+",");
			} while (cursor.moveToNext());
		}
		cursor.close();
		return sb.toString();
	}
	
	
	
	/***
	 * 按项目类型、服务对象、专业类别或业务类别获取标准
	 * @param projectType
	 * @param serviceObject
	 * @param professionalType
	 * @param businessCategory
	 * @return
	 */
	public Cursor getAdvanceCategoryCursor(String projectType,String serviceObject,String professionalType,String businessCategory){
		// An empty filter becomes '', so its LIKE '%%' matches any non-null value. A non-empty
		// businessCategory replaces the three LIKE filters with one exact match.
		openDB();
		String sql = "";
		String any = "";
		projectType=TextUtils.isEmpty(projectType) ? any : projectType;
		serviceObject=TextUtils.isEmpty(serviceObject) ? any : serviceObject;
		professionalType=TextUtils.isEmpty(professionalType) ? any : professionalType;
		if(TextUtils.isEmpty(businessCategory)){
			sql = "select * from " + T_STANDARD + " where project_type like '%"+escapeSql(projectType)+"%' and service_object like '%"+escapeSql(serviceObject)+"%' and "
					+ "professional_type like '%"+escapeSql(professionalType)+"%' and isdelete = 0";
		}else{
			sql = "select * from " + T_STANDARD + " where business_category = '"+escapeSql(businessCategory)+"' and isdelete = 0";
		}
		
		Cursor cursor = mDB.rawQuery(sql, null);
		return cursor;
	} 
	
	public Cursor getAdvancedSearchStandardCursor(int year,int sort,List<String> projectType,List<String> area_level,List<String> serviceObject
			,List<String> professional_type,List<String> business_category,String searchStr, int search,Context context){
			String sql = null;
			// date is the current time as text. The release_date comparisons below are text
			// comparisons, so they order correctly only when release_date uses the same
			// "yyyy-MM-dd HH:mm:ss" shape.
			String date = getNowOrNew();
			String str1 = "";
			// search 0 matches name against the trimmed text and search 1 against
			// DecodeUtil.encode1 of it; serialnumber always uses the plain trimmed text.
			switch (search) {
			case 0:
				str1 = searchStr.trim();
				break;
			case 1:
				str1 = DecodeUtil.encode1(searchStr);
				break;
			default:
				break;
			}
			
			searchStr = " and (serialnumber like '%"+escapeSql(searchStr.trim())+"%' or name like '%"+escapeSql(str1)+"%') ";
			// year 0 adds no date condition, 1 keeps standards released before now and 2 after
			// now; sort 1 orders by release_date ascending and 2 descending.
			switch (year) {
			case 2:
				if (sort == 2) {
					if (projectType.size()>0) {
						// getRawQuery returns " and (...)"; substring(6) strips those six leading
						// characters so the list opens the WHERE clause right after its own
						// parenthesis. With no project types, project_type like '%%' takes its
						// place, and the area_level list is matched against standard_level.
						sql = "select * from t_standard where ("+getRawQuery("project_type", projectType).substring(6, getRawQuery("project_type", projectType).length())+
								getRawQuery("standard_level",area_level)+getRawQuery("service_object",serviceObject)+" and '"+date+"'"
										+ " < release_date "+ searchStr+"order by release_date desc";
					}else if(projectType.size()==0){
						sql = "select * from t_standard where(project_type like '%%')"+getRawQuery("standard_level",area_level)+getRawQuery("service_object",serviceObject)
								+" and '"+date+"'"+" < release_date "+ searchStr+"order by release_date desc";
					}
				}else if (sort == 1) {
					if (projectType.size()>0) {
						sql = "select * from t_standard where ("+getRawQuery("project_type", projectType).substring(6, getRawQuery("project_type", projectType).length())+
								getRawQuery("standard_level",area_level)+getRawQuery("service_object",serviceObject)+" and '"+date+"'"
										+ " < release_date "+ searchStr+"order by release_date asc";
					}else if(projectType.size()==0){
						sql = "select * from t_standard where(project_type like '%%')"+getRawQuery("standard_level",area_level)+getRawQuery("service_object",serviceObject)
								+" and '"+date+"'"+" < release_date "+ searchStr+"order by release_date asc";
					}
				}
				break;
			case 1:
				if (sort == 2) {
					if (projectType.size()>0) {
						sql = "select * from t_standard where ("+getRawQuery("project_type", projectType).substring(6, getRawQuery("project_type", projectType).length())+
								getRawQuery("standard_level",area_level)+getRawQuery("service_object",serviceObject)+" and '"+date+"'"
										+ " > release_date "+ searchStr+"order by release_date desc";
					}else if(projectType.size()==0){
						sql = "select * from t_standard where(project_type like '%%')"+getRawQuery("standard_level",area_level)+getRawQuery("service_object",serviceObject)
								+" and '"+date+"'"+" > release_date "+ searchStr+"order by release_date desc";
					}
				}else if (sort == 1) {
					if (projectType.size()>0) {
						sql = "select * from t_standard where ("+getRawQuery("project_type", projectType).substring(6, getRawQuery("project_type", projectType).length())+
								getRawQuery("standard_level",area_level)+getRawQuery("service_object",serviceObject)+" and '"+date+"'"
										+ " > release_date "+ searchStr+"order by release_date asc";
					}else if(projectType.size()==0){
						sql = "select * from t_standard where(project_type like '%%')"+getRawQuery("standard_level",area_level)+getRawQuery("service_object",serviceObject)
								+" and '"+date+"'"+" > release_date "+ searchStr+"order by release_date asc";
					}
				}
				break;
			case 0:
				if (sort == 2) {
					if (projectType.size()>0) {
						sql =  "select * from t_standard where ("+getRawQuery("project_type", projectType).substring(6, getRawQuery("project_type", projectType).length())+
								getRawQuery("standard_level",area_level)+getRawQuery("service_object",serviceObject)+
								" "+searchStr+"order by release_date desc";
					}else if(projectType.size()==0){
						sql = "select * from t_standard where(project_type like '%%')"+getRawQuery("standard_level",area_level)+getRawQuery("service_object",serviceObject)
								+" "+searchStr+"order by release_date desc";
					}
				}else if (sort == 1) {
					if (projectType.size()>0) {
						sql =  "select * from t_standard where ("+getRawQuery("project_type", projectType).substring(6, getRawQuery("project_type", projectType).length())+
								getRawQuery("standard_level",area_level)+getRawQuery("service_object",serviceObject)+
								" "+searchStr+"order by release_date asc";
					}else if(projectType.size()==0){
						sql = "select * from t_standard where(project_type like '%%')"+getRawQuery("standard_level",area_level)+getRawQuery("service_object",serviceObject)
								+" "+searchStr+"order by release_date asc";
					}
				}
				break;
			default:break;
		}
		
		openDB();
		Cursor cursor = mDB.rawQuery(sql, null);
		return cursor;
	}
	
	
	/**
	 * 从当前起的年限+条数查询 
	 * @param year 0：全部 1：发布日期早于当前 2：发布日期晚于当前
	 * @param sort
	 * @param projectType
	 * @param serviceObject
	 * @param professional_type
	 * @param business_category
	 * @param searchStr
	 * @param search
	 * @param context
	 * @param limit
	 * @return
	 */
	public Cursor getAdvancedSearchCursor(int year,int sort,String projectType,String serviceObject
			,String professional_type,String business_category,String searchStr, int search,Context context,int limit){
		// Empty or null filters become '', so their LIKE '%%' matches any non-null value. limit
		// caps the row count, with no offset.
		projectType = TextUtils.isEmpty(projectType) ? "" : projectType;
		serviceObject = TextUtils.isEmpty(serviceObject) ? "" : serviceObject;
		professional_type = TextUtils.isEmpty(professional_type) ? "" : professional_type;
		business_category = TextUtils.isEmpty(business_category) ? "" : business_category;
		
		String sql = null;
		String date = getNowOrNew();
		String str = "";
		
		switch (search) {
		case 0:
			str = searchStr.trim();
			break;
		case 1:
			str = DecodeUtil.encode1(searchStr);
			break;
		default:
			break;
		}
		searchStr = " and (serialnumber like '%"+escapeSql(searchStr.trim())+"%' or name like '%"+escapeSql(str)+"%') ";
		
		sql = "select * from t_standard where project_type like '%"+escapeSql(projectType)+"%' and service_object like '%"+escapeSql(serviceObject)+"%' and "
				+ "professional_type like '%"+escapeSql(professional_type)+"%' and business_category like '%"+escapeSql(business_category)+"%' and isdelete = 0 "+searchStr+"";
		
		// year 0 adds only ordering and the limit; 1 and 2 add the date comparison against the
		// current time and repeat the keyword clause before ordering by project_type. Other values
		// set sql to null.
		switch (year) {
		case 0:
			sql = sql + "order by project_type desc"+" limit "+limit;
			break;
		case 1:
			sql = sql +  " and '"+date+"'" + " > release_date "+ searchStr + "order by project_type desc"+" limit "+limit;
			break;
		case 2:
			sql = sql +  " and '"+date+"'" + " < release_date "+ searchStr + "order by project_type desc"+" limit "+limit;
			break;
		default:
			sql = null;
			break;
		}
		
		openDB();
		Cursor cursor = mDB.rawQuery(sql, null);
		return cursor;
	}
	
	/**
	 * 按级别+分类+关键字+分页+排序查询标准
	 * @param checkState 标准级别，0：全部
	 * @param projectType
	 * @param serviceObject
	 * @param professional_type
	 * @param business_category
	 * @param searchStr
	 * @param search
	 * @param context
	 * @param pagger 每页数量
	 * @param limit 偏移量
	 * @param area_level 区域id
	 * @param leveldetail 级别明细
	 * @param sort 排序方式
	 * @return
	 */
	public synchronized List<B_T_Standard> getAdvancedSearchList(int checkState, String projectType,String serviceObject
			,String professional_type,String business_category,String searchStr,int search,Context context,
			int pagger,int limit,int area_level,String leveldetail,int sort) {
		
		// Only non-empty filters add a clause, each a substring match ANDed onto the base query.
		List<String> str_sql = new ArrayList<String>();
		if (!TextUtils.isEmpty(projectType)) {
			str_sql.add(" and project_type like '%"+escapeSql(projectType)+"%' ");
		}
		if (!TextUtils.isEmpty(serviceObject)) {
			str_sql.add(" and service_object like '%"+escapeSql(serviceObject)+"%' ");
		}
		if (!TextUtils.isEmpty(professional_type)) {
			str_sql.add(" and professional_type like '%"+escapeSql(professional_type)+"%' ");
		}
		if (!TextUtils.isEmpty(business_category)) {
			str_sql.add(" and business_category like '%"+escapeSql(business_category)+"%' ");
		}
		
		String str = "";
		for (String string : str_sql) {
			str = str + string;
		}
		
		
		String s = "";
		if (!TextUtils.isEmpty(searchStr)) {
			String str1 = "";
			
			switch (search) {
			case 0:
				str1 = searchStr.trim();
				break;
			case 1:
				str1 = DecodeUtil.encode1(searchStr);
				break;
			
			default:
				break;
			}
			s = " and (serialnumber like '%"+escapeSql(searchStr.trim())+"%' or name like '%"+escapeSql(str1)+"%') ";
		} 
		
		String sql1 = "select * from t_standard where isdelete = 0 "+str+s;
		
		String limitStr = " limit "+pagger+" offset "+limit;
		String nowStr = "";		
		// sort 1 and 4 both give newest first; 2 ranks by readCount and 3 by downloadCount, with
		// newer standards first among ties; 5 gives oldest first. Any other value adds no ORDER
		// BY.
		switch (sort) {
		case 1:
			nowStr = " order by release_date desc ";
			break;
		case 2:
			nowStr = " order by readCount desc, release_date desc ";
			break;
		case 3:
			nowStr = " order by downloadCount desc, release_date desc ";
			break;
		case 4:
			nowStr = " order by release_date desc ";
			break;
		case 5:
			nowStr = " order by release_date asc ";
			break;
		default:
			break;
		}
		
		String sql = "";
		// checkState 0 ignores level. 3 adds area_id unless area_level is 0 or -1; 6 and 7 add a
		// substring match on leveldetail unless it is "0" or "-1"; 5 keeps rows of area area_level
		// or with no area; other levels match standard_level only. Example: checkState 5 with
		// area_level 12 adds "and (area_id = 12 or area_id is null or area_id = '')".
		if (checkState==0) {
			sql = sql1 + nowStr + limitStr;
		}else {			
			if (checkState==3) {
				if (area_level!=0&&area_level!=-1) {
					sql = sql1 + " and standard_level = " + checkState + " and area_id = " +area_level + nowStr + limitStr;
				}else {
					sql = sql1 + " and standard_level = " + checkState + nowStr + limitStr;
				}
			}else if (checkState==6||checkState==7) {
				if (leveldetail.equals("0")||leveldetail.equals("-1")) {
					sql = sql1 + " and standard_level = " + checkState+nowStr + limitStr;
				}else {
					sql=sql1+" and standard_level = "+checkState+" and leveldetail like '%"+escapeSql(leveldetail)+"%'"+nowStr+limitStr;
				}
			}else if (checkState==5) {
				if (area_level>0) {
			    	sql=sql1+" and standard_level = "+checkState+" and (area_id = "+area_level+" or area_id is null or area_id = '')"+nowStr+limitStr;
				}else{
					sql = sql1 + " and standard_level = " + checkState + " and (area_id is null or area_id = '')"+nowStr + limitStr;
				}
			} else {
				sql = sql1 + " and standard_level = " + checkState + nowStr + limitStr;
			}
			
		}
		
		
		openDB();
		Cursor cursor = mDB.rawQuery(sql, null);
		
		// Prints the final query to standard output on every call.
		System.out.println("sql = "+sql);
		
		List<B_T_Standard> data = new ArrayList<B_T_Standard>();
		
		if (cursor!=null && cursor.getCount()>0) {
			while (cursor.moveToNext()) {
				String _id = cursor.getString(cursor.getColumnIndex("_id"));
				String serialnumber = cursor.getString(cursor.getColumnIndex("serialnumber"));
				String project_type = cursor.getString(cursor.getColumnIndex("project_type"));
				String standard_level = cursor.getString(cursor.getColumnIndex("standard_level"));
				String area_id = cursor.getString(cursor.getColumnIndex("area_id"));
				String name = cursor.getString(cursor.getColumnIndex("name"));
				String dataMode = getString(cursor, "datamode");
				String levelname = cursor.getString(cursor.getColumnIndex("levelname"));
				
				B_T_Standard mB_T_Standard = new B_T_Standard();
				
				mB_T_Standard.setId(_id);
				mB_T_Standard.setName(name);
				mB_T_Standard.setSerialnumber(serialnumber);
				mB_T_Standard.setArea_id(area_id);
				mB_T_Standard.setProject_type(project_type);
				mB_T_Standard.setStandard_level(standard_level);
				// Each bean starts with state "0". The three count columns are read here, so they
				// must exist in t_standard.
				mB_T_Standard.setState("0");
				mB_T_Standard.setDataMode(dataMode);
				mB_T_Standard.setLevelname(levelname);
				mB_T_Standard.setReleast_date(getString(cursor, "release_date"));
				mB_T_Standard.setReadCount(getInt(cursor, "readCount"));
				mB_T_Standard.setDownloadCount(getInt(cursor, "downloadCount"));
				mB_T_Standard.setCollectCount(getInt(cursor, "collectCount"));
				
				data.add(mB_T_Standard);
			}
			
			cursor.close();
		}
			
		
		return data;
	}
	
	/**
	 * Matches the same escaped text as a substring of serialnumber and name, newest release first,
	 * returning pagger rows from offset limit; synchronized like getAdvancedSearchList.
	 */
	public synchronized List<B_T_Standard> getStandardData(String searchStr,Context context,int pagger,int limit,int year) {
		
		String encodeStr = null;
		
		encodeStr = escapeSql(searchStr.trim());
		
		String s = " and (serialnumber like '%"+encodeStr+"%' or name like '%"+encodeStr+"%') ";
		
		String sql1 = "select * from t_standard where isdelete = 0 "+s;
		
		String limitStr = " limit "+pagger+" offset "+limit;
		
		String sql = "";
		sql = sql1 + " order by release_date desc " + limitStr;
		
		openDB();
		Cursor cursor = mDB.rawQuery(sql, null);
		
		System.out.println("sql = "+sql);
		
		List<B_T_Standard> data = new ArrayList<B_T_Standard>();
		
		if (cursor!=null && cursor.getCount()>0) {
			while (cursor.moveToNext()) {
				String _id = cursor.getString(cursor.getColumnIndex("_id"));
				String serialnumber = cursor.getString(cursor.getColumnIndex("serialnumber"));
				String project_type = cursor.getString(cursor.getColumnIndex("project_type"));
				String standard_level = cursor.getString(cursor.getColumnIndex("standard_level"));
				String area_id = cursor.getString(cursor.getColumnIndex("area_id"));
				String name = cursor.getString(cursor.getColumnIndex("name"));
				
				B_T_Standard mB_T_Standard = new B_T_Standard();
				
				mB_T_Standard.setId(_id);
				mB_T_Standard.setName(name);
				mB_T_Standard.setSerialnumber(serialnumber);
				mB_T_Standard.setArea_id(area_id);
				mB_T_Standard.setProject_type(project_type);
				mB_T_Standard.setStandard_level(standard_level);
				mB_T_Standard.setState("0");
				mB_T_Standard.setDataMode( getString(cursor, "datamode"));
				mB_T_Standard.setLevelname( getString(cursor, "levelname"));
				
				data.add(mB_T_Standard);
			}
			
			cursor.close();
		}
		
		return data;
	}

	private String getNowOrNew() {
		// Current device time in "yyyy-MM-dd HH:mm:ss" form, used as the text boundary for the
		// year filters.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String date = simpleDateFormat.format(System.currentTimeMillis());
		return date;
	}

	// 转义单引号，避免拼接到SQL字符串中出错
	private String escapeSql(String str) {
		// Doubling each quote keeps the value one SQL literal: a'b becomes a''b. Null stays null,
		// which string concatenation then writes as the four letters null.
		return str == null ? null : str.replace("'", "''");
	}

	// 将逗号分隔的id列表整理为SQL中的值列表
	private String toSqlList(String ids) {
		// Null or blank input is returned as it came.
		if (ids == null || ids.trim().length() == 0) {
			return ids;
		}
		StringBuilder sb = new StringBuilder();
		// Example: " 12, abc ,'x''y'" becomes 12,'abc','x''y'. Entries already wrapped in quotes
		// are unwrapped and requoted, so running the result through again yields the same text.
		for (String part : ids.split(",")) {
			String id = part.trim();
			// At least two characters are required, so a lone quote is treated as text and
			// escaped.
			boolean quoted = id.length() >= 2 && id.startsWith("'") && id.endsWith("'");
			if (quoted) {
				id = id.substring(1, id.length() - 1).replace("''", "'");
			}
			if (sb.length() > 0) {
				sb.append(',');
			}
			// Only an unquoted whole-string integer such as 12 or -5 is left bare; everything else
			// is quoted.
			if (!quoted && id.matches("-?\\d+")) {
				sb.append(id);
			} else {
				sb.append('\'').append(escapeSql(id)).append('\'');
			}
		}
		return sb.toString();
	}

	/**
	 * Builds " and (col like '%a%' or col like '%b%' )" with the first argument as the column
	 * name: standard_level with 3 and 5 gives " and (standard_level like '%3%'  or standard_level
	 * like '%5%' )". An empty list returns "", adding no condition.
	 */
	private String getRawQuery(String tableName ,List<String> strs_1){

		String str_out = "";
		for (int i = 0; i < strs_1.size(); i++) {
			if (strs_1.size()!=1) {
				if (i==0) {
					str_out = tableName +" like "+"'%"+escapeSql(strs_1.get(0))+"%'"+" ";
					
				}else{
					str_out = str_out + " or "+tableName+" like "+"'%"+escapeSql(strs_1.get(i))+"%'" +" ";
					
				}
			}else{
				str_out = tableName+" like "+"'%"+escapeSql(strs_1.get(0))+"%'"+" ";
			}
		}
		
		if (str_out==null||"".equals(str_out)||str_out.length()<=0) {
			return "";
		}else{
			str_out += ")";
		}
		return " and ("+str_out;
	}
	
	
	
	/**
	 * 查询area表的最新更新记录 获的最新更新时间
	 * @return
	 */
	public String queryAreaUpdateTime() {

		// Newest non-null modified value in area as text, or "" when there is none. The ordering
		// is by stored text, and the limit means the loop body runs once.
		openDB();

		String time = "";

		String sql = "select modified from area where modified is not null order by modified desc limit 0,1";

		Cursor cursor = mDB.rawQuery(sql, null);
		if (cursor != null && cursor.getCount() > 0) {

			cursor.moveToFirst();
			do {
				time = cursor.getString(0);
			} while (cursor.moveToNext());
		}

		if (cursor != null) {
			cursor.close();
		}

		return time;
	}

	/**
	 * 查询BusinessCategory表的最新更新记录 获的最新更新时间
	 * @return
	 */
	public String queryBusinessCategoryUpdateTime() {

		// Same lookup for t_business_category; "" when no row has a modified value.
		openDB();

		String time = "";

		String sql = "select modified from t_business_category where modified is not null order by modified desc limit 0,1";

		Cursor cursor = mDB.rawQuery(sql, null);
		if (cursor != null && cursor.getCount() > 0) {

			cursor.moveToFirst();
			do {
				time = cursor.getString(0);
			} while (cursor.moveToNext());
		}

		if (cursor != null) {
			cursor.close();
		}

		return time;
	}

	/**
	 * 查询t_chapter表的最新更新记录 获的最新更新时间
	 * @return
	 */
	public String queryChapterUpdateTime() {

		// Same lookup for t_chapter, across all standards.
		openDB();

		String time = "";

		String sql = "select modified from t_chapter where modified is not null order by modified desc limit 0,1";

		Cursor cursor = mDB.rawQuery(sql, null);
		if (cursor != null && cursor.getCount() > 0) {

			cursor.moveToFirst();
			do {
				time = cursor.getString(0);
			} while (cursor.moveToNext());
		}

		if (cursor != null) {
			cursor.close();
		}

		return time;
	}

	/**
	 * 查询t_item表的最新更新记录 获的最新更新时间
	 * @return
	 */
	public String queryItemUpdateTime() {

		// Same lookup for t_item; "" when no row has a modified value.
		openDB();

		String time = "";

		String sql = "select modified from t_item where modified is not null order by modified desc limit 0,1";

		Cursor cursor = mDB.rawQuery(sql, null);
		if (cursor != null && cursor.getCount() > 0) {

			cursor.moveToFirst();
			do {
				time = cursor.getString(0);
			} while (cursor.moveToNext());
		}

		if (cursor != null) {
			cursor.close();
		}

		return time;
	}

	/**
	 * 查询t_projecttype表的最新更新记录 获的最新更新时间
	 * @return
	 */
	public String queryProjecttypeUpdateTime() {

		// Same lookup for t_projecttype.
		openDB();

		String time = "";

		String sql = "select modified from t_projecttype where modified is not null order by modified desc limit 0,1";

		Cursor cursor = mDB.rawQuery(sql, null);
		if (cursor != null && cursor.getCount() > 0) {

			cursor.moveToFirst();
			do {
				time = cursor.getString(0);
			} while (cursor.moveToNext());
		}

		if (cursor != null) {
			cursor.close();
		}

		return time;
	}

	/**
	 * 查询t_serviceObj表的最新更新记录 获的最新更新时间
	 * @return
	 */
	public String queryServiceObjUpdateTime() {

		// Same lookup for t_serviceObj.
		openDB();

		String time = "";

		String sql = "select modified from t_serviceObj where modified is not null order by modified desc limit 0,1";

		Cursor cursor = mDB.rawQuery(sql, null);
		if (cursor != null && cursor.getCount() > 0) {

			cursor.moveToFirst();
			do {
				time = cursor.getString(0);
			} while (cursor.moveToNext());
		}

		if (cursor != null) {
			cursor.close();
		}

		return time;
	}

	/**
	 * 查询t_specialty表的最新更新记录 获的最新更新时间
	 * @return
	 */
	public String querySpecialtyUpdateTime() {

		// Same lookup for t_specialty.
		openDB();

		String time = "";

		String sql = "select modified from t_specialty where modified is not null order by modified desc limit 0,1";

		Cursor cursor = mDB.rawQuery(sql, null);
		if (cursor != null && cursor.getCount() > 0) {

			cursor.moveToFirst();
			do {
				time = cursor.getString(0);
			} while (cursor.moveToNext());
		}

		if (cursor != null) {
			cursor.close();
		}

		return time;
	}

	/**
	 * 查询t_standard表的最新更新记录 获的最新更新时间
	 * @return
	 */
	public String queryStandardUpdateTime() {

		// Same lookup for t_standard, including deleted rows, since isdelete is not tested.
		openDB();

		String time = "";

		String sql = "select modified from t_standard where modified is not null order by modified desc limit 0,1";

		Cursor cursor = mDB.rawQuery(sql, null);
		if (cursor != null && cursor.getCount() > 0) {

			cursor.moveToFirst();
			do {
				time = cursor.getString(0);
			} while (cursor.moveToNext());
		}

		if (cursor != null) {
			cursor.close();
		}

		return time;
	}
	
	/**
	 * 删除标准的章节
	 * @param standardId 标准的id
	 */
	public void deleteChapter(String standardId) {
		// Removes the standard's non-forced chapters and keeps forced ones. There is no openDB
		// call here, so mDB must already be open.
		mDB.delete(T_CHAPTER, " standard_id=? and isforced=?", new String[] { standardId, "0" });
	}

	/**
	 * 下载标准的基本信息
	 * @param dBPath 下在的数据库的路径
	 * @param sqlitename 下载的哪张表
	 * @param sId 标准id
	 */
	public boolean copyStandardInfoDB(String dBPath, String sqlitename, String sId) {
		openDB();
		// Opens the downloaded file read-only as the source; mDB is the target. The table name is
		// concatenated into the sqlite_master check, so it must be a plain table name.
		SQLiteDatabase sourceDB = SQLiteDatabase.openDatabase(dBPath, null, SQLiteDatabase.OPEN_READONLY);
		int count = 0;
		if (sourceDB == null) {
			return false;
		}
		// 判断该表是否存在
		Cursor cursor = sourceDB.rawQuery("SELECT count(*) FROM sqlite_master where type='table' and name='" + sqlitename + "'", null);
		boolean tag = false;
		if (cursor.moveToFirst()) {
			count = cursor.getInt(0);
			if (count > 0) {
				tag = true;
			}
		}
		cursor.close();
		// A missing source table skips the copy and still returns true; an existing but empty one
		// returns true without deleting anything.
		if (tag) {
			// 数据条目
			cursor = sourceDB.query(sqlitename, new String[] { "count(*)" }, null, null, null, null, null, null);
			cursor.moveToFirst();
			count = cursor.getInt(0);
			cursor.close();
			if (count <= 0) {
				sourceDB.close();
				return true;
			} else {
				// 删除数据
				mDB.delete(sqlitename, " _id=? ", new String[] {sId});
			}

			// The local row for sId has just been deleted; the loop then inserts every row of the
			// source table, not only the one for sId.
			String sql = "";
			Cursor sCursor = null;

			// 插入数据
			for (int i = 0; i < count;) {
				// import data
				mDB.beginTransaction();
				// Rows are copied in windows of 500, each in its own transaction: 1234 rows give
				// windows at 0, 500 and 1000. The "i,500" limit is SQLite's offset,count form.
				sql = "select * from " + sqlitename + " limit " + i + ",500 ";
				sCursor = sourceDB.rawQuery(sql, null);
				if (sCursor.moveToFirst()) {

					do {
						String[] columns = sCursor.getColumnNames();
						ContentValues newValues = new ContentValues();
						for (int j = 0; j < columns.length; j++) {
							int cIndex = sCursor.getColumnIndex(columns[j]);
							// Each column is copied with its source type. NULL matches none of the
							// branches, so it is left out and the target column takes its default.
							// FLOAT values pass through getFloat, a float.
							if (sCursor.getType(cIndex) == Cursor.FIELD_TYPE_INTEGER) {
								newValues.put(columns[j], sCursor.getLong(cIndex));
							} else if (sCursor.getType(cIndex) == Cursor.FIELD_TYPE_FLOAT) {
								newValues.put(columns[j], sCursor.getFloat(cIndex));
							} else if (sCursor.getType(cIndex) == Cursor.FIELD_TYPE_STRING) {
								newValues.put(columns[j], sCursor.getString(cIndex));
							} else if (sCursor.getType(cIndex) == Cursor.FIELD_TYPE_BLOB) {
								newValues.put(columns[j], sCursor.getBlob(cIndex));
							}
						}
						// insert reports failure by returning -1 rather than throwing, and the
						// result is not checked, so a rejected row is skipped without notice.
						mDB.insert(sqlitename, null, newValues);

					} while (sCursor.moveToNext());
				}

				sCursor.close();
				i = i + 500;
				// Marking success before endTransaction commits the batch; without it
				// endTransaction would roll the batch back.
				mDB.setTransactionSuccessful();
				mDB.endTransaction();
			}
		}
		sourceDB.close();
		return true;
	}
	
	/**
	 * 下载标准
	 * @param dBPath 下载的数据库名字
	 * @param sqlitename 表名
	 * @param sId 标准id
	 * @return
	 */
	public boolean copyChapterDB(String dBPath, String sqlitename, String sId) {
		// Same batched copy as copyStandardInfoDB, but first deletes the standard's non-forced
		// chapters, and returns false when the source table is missing or empty.
		openDB();
		SQLiteDatabase sourceDB = SQLiteDatabase.openDatabase(dBPath, null, SQLiteDatabase.OPEN_READONLY);
		int count = 0;
		if (sourceDB == null) {
			return false;
		}
		// 判断该表是否存在
		Cursor cursor = sourceDB.rawQuery("SELECT count(*) FROM sqlite_master where type='table' and name='" + sqlitename + "'", null);
		boolean tag = false;
		if (cursor.moveToFirst()) {
			count = cursor.getInt(0);
			if (count > 0) {
				tag = true;
			}
		}
		cursor.close();
		if (tag) {
			// 数据条目
			cursor = sourceDB.query(sqlitename, new String[] { "count(*)" }, null, null, null, null, null, null);
			cursor.moveToFirst();
			count = cursor.getInt(0);
			cursor.close();
			if (count <= 0) {
				sourceDB.close();
				return false;
			} else {
				// 删除数据
				mDB.delete(sqlitename, " standard_id=? and isforced=?", new String[] { sId, "0" });
			}

			String sql = "";
			Cursor sCursor = null;

			// 插入数据
			for (int i = 0; i < count;) {
				// import data
				mDB.beginTransaction();
				// Ordering by serialnumber gives the successive 500-row windows one defined
				// sequence.
				sql = "select * from " + sqlitename + " order by serialnumber limit " + i + ",500 ";
				sCursor = sourceDB.rawQuery(sql, null);
				if (sCursor.moveToFirst()) {

					do {
						String[] columns = sCursor.getColumnNames();
						ContentValues newValues = new ContentValues();
						for (int j = 0; j < columns.length; j++) {
							int cIndex = sCursor.getColumnIndex(columns[j]);
							if (sCursor.getType(cIndex) == Cursor.FIELD_TYPE_INTEGER) {
								newValues.put(columns[j], sCursor.getLong(cIndex));
							} else if (sCursor.getType(cIndex) == Cursor.FIELD_TYPE_FLOAT) {
								newValues.put(columns[j], sCursor.getFloat(cIndex));
							} else if (sCursor.getType(cIndex) == Cursor.FIELD_TYPE_STRING) {
								newValues.put(columns[j], sCursor.getString(cIndex));
							} else if (sCursor.getType(cIndex) == Cursor.FIELD_TYPE_BLOB) {
								newValues.put(columns[j], sCursor.getBlob(cIndex));
							}
						}
						mDB.insert(sqlitename, null, newValues);

					} while (sCursor.moveToNext());
				}

				sCursor.close();
				i = i + 500;
				mDB.setTransactionSuccessful();
				mDB.endTransaction();
			}

		}else {
			sourceDB.close();
			return false;
		}
		sourceDB.close();
		
		return true;
	}
	
	/**
	 * 获得系统数据库版本
	 * @return
	 */
	public String getVersion() {

		// A backup file beside the main database takes priority when it exists. This local path
		// shadows the field, and the local mDB below likewise shadows the shared handle.
		String dbPath = Constants.SDPATH + ".jky/com.ixvivel.mobilebzt/jkybzt_backup.db";
		File file = new File(dbPath);

		SQLiteDatabase mDB = null;
		Cursor cursor = null;
		if (file.exists()) {
			mDB = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
			// Opened read-write because createTVersionTable may have to create t_version before
			// the max query runs.
			createTVersionTable(mDB);
			String sql = "select max(version) from t_version";
			cursor = mDB.rawQuery(sql, null);
		} else {
			openDB();
			if (this.mDB != null) {
				createTVersionTable(this.mDB);

				String sql = "select max(version) from t_version";
				cursor = this.mDB.rawQuery(sql, null);
			}
		}

		// Empty string when no cursor was obtained, for example when storage is not mounted and no
		// backup exists.
		String version = "";
		if (cursor != null) {
			if (cursor.getCount() > 0 && cursor.moveToFirst()) {
				version = String.valueOf(cursor.getInt(0));
			}
			cursor.close();
		}

		// Closes only the backup handle; in the fallback branch the local variable is null, so the
		// shared handle stays open.
		if (mDB != null) {
			if (mDB.isOpen())
				mDB.close();
		}
		return version;
	}
	
	/**
	 * 获取系统数据库的版本
	 * @return
	 */
	public int getDbVersion() {
		// Creating t_version first keeps the max query from failing on a database that lacks the
		// table. The result decides whether the count columns are touched.
		openDB();
		createTVersionTable(mDB);
		
		int version = 0;
		String sql = "select max(version) from t_version";
		Cursor cursor = mDB.rawQuery(sql, null);
		if (cursor!=null) {
			if (cursor.getCount() > 0 && cursor.moveToFirst()) {
				version = cursor.getInt(0);
			}
			cursor.close();
		}
		
		return version;
	}
	
	/**
	 * 获得标准的区域
	 * @param sId 标准id
	 * @return
	 */
	public int getAreaByStandardId(String sId) {
		openDB();
		String sql = "select area_id from "+T_STANDARD+" where _id = ?";
		Cursor cursor = mDB.rawQuery(sql,new String[]{sId});
		int area_id = 0;
		if (cursor!=null) {
			if (cursor.moveToFirst()) {
				// The area_id text is parsed as an int. Null or empty leaves 0, and text that is
				// not a number makes Integer.valueOf throw NumberFormatException.
				String _id = cursor.getString(0);
				if(!TextUtils.isEmpty(_id))
				area_id = Integer.valueOf(_id);
			}
			cursor.close();
		}
		
		return area_id;
	}
	
	/**
	 * 获取标准的项目类型
	 * @param sId 标准id
	 * @return
	 */
	public String getProTypeByStandardId(String sId){
		openDB();
		String sql = "select project_type from "+T_STANDARD+" where _id = ?";
		Cursor cursor = mDB.rawQuery(sql,new String[]{sId});
		String pro_type = "";
		if (cursor!=null) {
			if (cursor.moveToFirst()) {
				pro_type = cursor.getString(0);
			}
			cursor.close();
		}
		
		return pro_type;
	}
	
	/**
	 * 获取标准的分类
	 * @param sId 标准id
	 * @return
	 */
	public int getCategory(String sId) {
		
		openDB();
		// Takes whichever linked item row comes first, with no ordering, and returns that item's
		// category; -1 when the standard has no linked item or the item id is empty.
		String sql = "select item_id from "+T_STANDARD_ITEM+" where standard_id = ?";
		Cursor cursor = mDB.rawQuery(sql, new String[]{sId});
		
		String itemId = "";
		if (cursor!=null && cursor.getCount()>0) {
			cursor.moveToFirst();
			itemId = cursor.getString(0);
		}
		
		cursor.close();
		int category = -1;
		
		if (!TextUtils.isEmpty(itemId)) {
			category = getItemCategory(itemId);
		}
		
		return category;
		
	}
	
	/**
	 * 获得科目的分类
	 * @param item_id 科目id
	 * @return
	 */
	public int getItemCategory(String item_id) {
		
		openDB();
		// -1 when no item has this id.
		String sql = "select category from "+T_ITEM+" where _id = ?";
		Cursor cursor = mDB.rawQuery(sql, new String[]{item_id});
		
		int category = -1;
		if (cursor!=null && cursor.getCount()>0) {
			cursor.moveToFirst();
			category = cursor.getInt(0);
		}
		if (cursor!=null) {
			cursor.close();
		}
		
		return category;
		
	}
	
	/**
	 * 获得某标准的标准信息
	 * @param sId 标准id
	 * @return
	 */
	public String getStandardInfo(String sId) {
		openDB();
		
		// Empty string when t_standardInfo has no row for sId.
		String sql = "select info from "+T_STANDARDINFO+" where _id = ?";
		Cursor cursor = mDB.rawQuery(sql, new String[]{sId});
		String info = "";
		if (cursor!=null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				info = cursor.getString(0);
			}
			cursor.close();
		}
		
		return info;
		
	}
	
	private void createTVersionTable(SQLiteDatabase database) {
		// AUTOINCREMENT key plus a version column defaulting to 0; the max of version gives the
		// database version used against VERSION.
		String sql = " create table if not exists t_version ( _id INTEGER PRIMARY KEY AUTOINCREMENT,  version INTEGER DEFAULT 0 )";
		database.execSQL(sql);
	}
	
	/**
	 * 插入一条记录
	 * @param standard 标准信息
	 * @return
	 */
	public boolean insertStandard(StandardInfoNet.SysStandard standard) {
		// Copies every field of the downloaded record into a new t_standard row. getDbVersion also
		// opens the handle and creates t_version if needed. insert returns -1 on failure, reported
		// as false.
		openDB();
		ContentValues values = new ContentValues();
		values.put("_id", standard._id);
		values.put("name", standard.name);
		values.put("serialnumber", standard.serialnumber);
		values.put("ordered", standard.ordered);
		values.put("release_date", standard.release_date);
		values.put("project_type", standard.project_type);
		values.put("standard_level", standard.standard_level);
		values.put("levelname", standard.levelname);
		values.put("leveldetail", standard.leveldetail);
		values.put("service_object", standard.service_object);
		values.put("professional_type", standard.professional_type);
		values.put("business_category", standard.business_category);
		values.put("encryptState", standard.encryptState);
		values.put("standard_type", standard.standard_type);
		values.put("area_id", standard.area_id);
		values.put("score", standard.score);
		values.put("category", standard.category);
		values.put("datamode", standard.datamode);
		values.put("isdelete", standard.isdelete);
		values.put("modified", standard.modified);

		// Below VERSION the three count columns are left out of the insert.
		if (getDbVersion() >= VERSION) {
			values.put("readCount", standard.readCount);
			values.put("downloadCount", standard.downloadCount);
			values.put("collectCount", standard.collectCount);
		}

		long code = mDB.insert(T_STANDARD, null, values);
		return code != -1 ? true : false;
	}

	public boolean updateStandard(String _id, int readCount, int downloadCount, int collectCount) {
		openDB();
		// Returns false without touching the row when the database version is below VERSION;
		// otherwise true when at least one row with this _id was updated.
		int version = getDbVersion();
		ContentValues values = new ContentValues();

		if (version >= VERSION) {
			values.put("readCount", readCount);
			values.put("downloadCount", downloadCount);
			values.put("collectCount", collectCount);
		} else {
			return false;
		}

		int code = mDB.update(T_STANDARD, values, "_id = ?", new String[] { _id });
		return code > 0 ? true : false;
	}

	public boolean updateStandard(StandardInfoNet.SysStandard standard) {
		openDB();
		// Rewrites every column of the row whose _id matches, writing _id with its own value;
		// false when no row matched.
		ContentValues values = new ContentValues();
		values.put("_id", standard._id);
		values.put("name", standard.name);
		values.put("serialnumber", standard.serialnumber);
		values.put("ordered", standard.ordered);
		values.put("release_date", standard.release_date);
		values.put("project_type", standard.project_type);
		values.put("standard_level", standard.standard_level);
		values.put("levelname", standard.levelname);
		values.put("leveldetail", standard.leveldetail);
		values.put("service_object", standard.service_object);
		values.put("professional_type", standard.professional_type);
		values.put("business_category", standard.business_category);
		values.put("encryptState", standard.encryptState);
		values.put("standard_type", standard.standard_type);
		values.put("area_id", standard.area_id);
		values.put("score", standard.score);
		values.put("category", standard.category);
		values.put("datamode", standard.datamode);
		values.put("isdelete", standard.isdelete);
		values.put("modified", standard.modified);
		if (getDbVersion() >= VERSION) {
			values.put("readCount", standard.readCount);
			values.put("downloadCount", standard.downloadCount);
			values.put("collectCount", standard.collectCount);
		}

		int code = mDB.update(T_STANDARD, values, "_id = ?", new String[] { standard._id });
		return code > 0 ? true : false;
	}

	public int[] getSysStandardCount(String sId) {
		openDB();
		int[] counts = new int[3];// 0 readCount; 1 downloadCount; 2 collectCount;

		String sql = "select readCount, downloadCount, collectCount from " + BZTSystenDBOperation.T_STANDARD + " where _id = ?";
		Cursor cursor = mDB.rawQuery(sql, new String[] { sId });
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				// All three counts stay 0 when no row matches or the version is below VERSION.
				if (getDbVersion() >= VERSION) {
					counts[0] = getInt(cursor, "readCount");
					counts[1] = getInt(cursor, "downloadCount");
					counts[2] = getInt(cursor, "collectCount");
				}
			}
			cursor.close();
		}
		return counts;
	}
}
