/*
 * Wraps one SQLiteDatabase, held in the public field sql, and builds SQL strings to list tables,
 * read rows as Object arrays, count, insert, delete and change columns. One of the three setsql
 * methods must run before any other method, since every other method uses sql directly. All reads
 * turn cells into boxed values through getItem_cursor. Inserts take their column list from
 * getColumnNames. The _sort methods treat the id column as a position running 1..count and shift
 * it to open or close a gap.
 */
package com.velsaza.test.tools;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.velsaza.test.Screen7e;

import java.util.ArrayList;

//SQL数据库操作类
public class SQLHelper {

	public SQLiteDatabase sql;

	public SQLHelper() {

	}

	//开启数据库
	public void setsql_SD(String file) {
		// openOrCreateDatabase creates the file when it is absent; the path is Screen7e.FILE_SD, a
		// slash, then file.
		sql = SQLiteDatabase.openOrCreateDatabase(Screen7e.FILE_SD + "/" + file, null);
	}

	//开启数据库
	public void setsql_File(String file) {
		sql = SQLiteDatabase.openOrCreateDatabase(file, null);
	}

	//设置数据库
	public void setsql(SQLiteDatabase s) {
		sql = s;
	}

	//获取当前数据库的所有表名(跳过第一个表)
	public ArrayList<String> getAllTable() {

		ArrayList<String> table = new ArrayList<String>();

		Cursor cursor = sql
				.rawQuery("select name from sqlite_master where type='table'",
						null);
		// moveToFirst lands on row 0, and the loop's moveToNext steps past it before the first
		// read, so the first name is never added; with one table or none the list is empty.
		cursor.moveToFirst();

		while (cursor.moveToNext()) {//循环获取并保存游标的数据
			table.add(cursor.getString(0));
		}
		cursor.close();

		return table;
	}

	//获取当前数据表的所有项目
	public ArrayList<Object[]> getAllItem(String table) {
		Cursor c = sql.rawQuery("select * from " + table, null);

		ArrayList<Object[]> all = new ArrayList<Object[]>();

		while (c.moveToNext()) {
			Object[] items = new Object[c.getColumnCount()];
			for (int i = 0; i < items.length; i++) {
				items[i] = getItem_cursor(c, i);
			}
			all.add(items);
		}
		c.close();

		return all;
	}

	//按类型从Cursor中获取值
	public Object getItem_cursor(Cursor c, int which) {
		switch (c.getType(which)) {
		case Cursor.FIELD_TYPE_FLOAT:
			// A REAL cell is read through getFloat, so it comes back as a float, not a double.
			return new Float(c.getFloat(which));
		case Cursor.FIELD_TYPE_INTEGER:
			// An Integer while the value fits in 32 bits, else a Long, so no value comes back cut.
			long value = c.getLong(which);
			return value == (int) value ? (Object) new Integer((int) value) : new Long(value);
		case Cursor.FIELD_TYPE_STRING:
			return c.getString(which);
		case Cursor.FIELD_TYPE_BLOB:
			return c.getBlob(which);
		}
		return null;
	}

	//获取数据表的列名
	String[] getColumnNames(String table) {
		// Read from the schema as it is now: a "select *" may run on a statement cached before the
		// last column change and name the old columns.
		Cursor c = sql.rawQuery("select name from pragma_table_info(?)", new String[] { table });
		String[] names = new String[c.getCount()];
		while (c.moveToNext())
			names[c.getPosition()] = c.getString(0);
		c.close();
		return names;
	}

	//获取当前数据表的项目数量
	public int getItemcount(String table) {
		SQLiteStatement count = sql
				.compileStatement("SELECT COUNT(*) FROM " + table);
		int n = (int) count.simpleQueryForLong();
		count.close();
		return n;
	}

	//获取数据表的一项
	public Object getItem(String table, int id, int which) {
		Cursor c = sql.rawQuery("select * from " + table + " where id = ?",
				new String[] { id + "" });
		// With no matching row the result is null; with several matches only the first is read.
		Object item = c.moveToFirst() ? getItem_cursor(c, which) : null;
		c.close();

		return item;
	}

	//获取数据表的一行
	public Object[] getLine(String table, int id) {
		Cursor c = sql.rawQuery("select * from " + table + " where id = ?",
				new String[] { id + "" });
		// With no matching row the line is empty.
		Object[] items = new Object[c.moveToFirst() ? c.getColumnCount() : 0];
		for (int i = 0; i < items.length; i++) {
			items[i] = getItem_cursor(c, i);
		}
		c.close();

		return items;
	}

	//获取数据表的一项
	public Object getItem(String table, String name, Object key, int which) {
		// The key is bound as text through key + "", so a null key becomes the string "null".
		Cursor c = sql.rawQuery("select * from " + table + " where " + name
				+ " = ?", new String[] { key + "" });
		Object item = c.moveToFirst() ? getItem_cursor(c, which) : null;
		c.close();

		return item;
	}

	//获取数据表的一行
	public Object[] getLine(String table, String name, Object key) {
		Cursor c = sql.rawQuery("select * from " + table + " where " + name
				+ " = ?", new String[] { key + "" });
		// With no matching row the line is empty.
		Object[] items = new Object[c.moveToFirst() ? c.getColumnCount() : 0];
		for (int i = 0; i < items.length; i++) {
			items[i] = getItem_cursor(c, i);
		}
		c.close();

		return items;
	}

	//向有顺序项的数据表插入一项
	public void insertItem_sort(String table, int index, Object[] item) {

		// This count bounds the shift, so only ids index+1..count move; rows are taken to carry
		// ids 1..count.
		int count = getItemcount(table);

		//将表的id往上累加1
		for (int i = count; i > index; i--) {
			// Going from the top down writes each new id onto one the step before just vacated;
			// going upward, 2→3 would be caught again by 3→4. Example with count 3 and index 1:
			// 3→4, then 2→3, leaving id 2 free.
			sql.execSQL("update " + table + " set id=? where id=?",
					new Object[] { i + 1, i });
		}

		String str = "";
		String wh = "";

		//获取列名
		for (String i : getColumnNames(table)) {
			str = str + i + ",";
			wh = wh + "?" + ",";
		}

		str = str.substring(0, str.length() - 1);
		wh = wh.substring(0, wh.length() - 1);

		// item is bound by position against the listed columns, so it needs one value per column
		// in schema order, with index+1 as its id to fill the gap.
		sql.execSQL("insert into " + table + "(" + str + ") values (" + wh
				+ ")", item);
	}

	//删除有顺序项的数据表中的一项
	public void deleteItem_sort(String table, int index) {

		int count = getItemcount(table);

		// count is read before the delete so the loop still reaches the highest old id. Example
		// with count 4 and index 2: delete 2, then 3→2 and 4→3.
		sql.execSQL("delete from " + table + " where id=?",
				new Object[] { index });

		//将表的id往下减少1
		for (int i = index + 1; i <= count; i++) {
			sql.execSQL("update " + table + " set id=? where id=?",
					new Object[] { i - 1, i });
		}
	}

	//插入一项
	public void addItem(String table, Object[] item) {
		String str = "";
		String wh = "";

		//获得表的列名
		for (String i : getColumnNames(table)) {
			str = str + i + ",";
			wh = wh + "?" + ",";
		}

		// With no column names, as for an unknown table, str is empty and substring(0, -1) throws
		// before any SQL runs.
		str = str.substring(0, str.length() - 1);
		wh = wh.substring(0, wh.length() - 1);

		sql.execSQL("insert into " + table + "(" + str + ") values (" + wh
				+ ")", item);
	}

	//删除某一项
	public void deleteItem(String table, int id) {
		sql.execSQL("delete from " + table + " where id=?",
				new Object[] { id });
	}
	
	//删除某一项
	public void deleteItem(String table, String id_name, Object key) {
		sql.execSQL("delete from " + table + " where " + id_name + "=?",
				new Object[] { key });
	}

	//删除表
	public void deleteTable(String table) {
		sql.execSQL("drop table " + table);
	}

	//创建表
	public void addtable(String table) {
		// This int id column is the one that the id lookups, deleteItem(table, id) and the _sort
		// methods match against.
		sql.execSQL("create table " + table
				+ "(name text,infom text,offset int,id int)");
	}

	//删除一列
	public void DeleteColumn(String tableName, String column) {

		String str = "";

		//获取列名
		for (String i : getColumnNames(tableName)) {
			if (!i.equals(column)) {
				str = str + i + ",";
			}
		}

		// If column is the table's only column, str is empty and this throws before anything
		// changes; a name matching no column rebuilds the table with every column.
		str = str.substring(0, str.length() - 1);

		// The copy is made before the drop, so a failure here leaves the original table in place;
		// create table as select carries rows and values over but not keys, constraints or
		// indexes, and fails if tab_temp_7e already exists.
		sql.execSQL("create table " + "tab_temp_7e" + " as select " + str
				+ " from " + tableName);
		sql.execSQL("drop table if exists " + tableName);
		sql.execSQL("alter table " + "tab_temp_7e" + " rename to "
				+ tableName);

	}

	//添加一列
	public void addColumn(String table, String name, String type) {
		sql.execSQL("alter table " + table + " add column " + name + " "
				+ type);
	}
}
