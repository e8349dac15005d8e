/*
 * Provides static counterparts of SQLHelper's methods that take the helper as an explicit argument
 * and run the same SQL against helper.sql, reporting each step to an ADRTThread. Each method gets
 * its thread from ADRT.onMethodEnter and hands over the helper through onThisAvailable. It
 * declares and writes its parameters and locals under numbered slots and marks statements with
 * onStatementStart. It calls onMethodExit before every return and, in the catch, before
 * rethrowing, so each enter is matched by one exit. Cell conversion, counting and column lookup go
 * to the helper's own instance methods, which report nothing; getColumnNames is package-private
 * and reachable here because both classes share a package.
 */
package com.velsaza.test.tools;

import adrt.ADRT;
import adrt.ADRTThread;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.velsaza.test.Screen7e;

import java.util.ArrayList;

//SQLHelper各方法的调试版本
public class SQLHelperDebug {

  /**
   * Opens or creates the database at Screen7e.FILE_SD plus "/" plus file and stores it in
   * helper.sql, replacing whatever was held there without closing it.
   */
  public static final void setsql_SD(SQLHelper helper, String file)
  {
    ADRTThread thread = ADRT.onMethodEnter(401);
    try {
      thread.onThisAvailable(helper);
      thread.onObjectVariableDeclare("file",1);
      thread.onVariableWrite(1,file);
      thread.onStatementStart(17);
      helper.sql = SQLiteDatabase.openOrCreateDatabase(Screen7e.FILE_SD + "/" + file, null);
      thread.onStatementStart(18);
      thread.onMethodExit();
    } catch (Throwable e) {
      thread.onMethodExit();
      // The rethrow compiles without a throws clause because the try body throws only unchecked
      // exceptions; the caller gets the same exception after the exit has been reported.
      throw e;
    }
  }

  /**
   * Works like setsql_SD, except that file is used as the complete database path.
   */
  public static final void setsql_File(SQLHelper helper, String file)
  {
    ADRTThread thread = ADRT.onMethodEnter(401);
    try {
      thread.onThisAvailable(helper);
      thread.onObjectVariableDeclare("file",1);
      thread.onVariableWrite(1,file);
      thread.onStatementStart(20);
      helper.sql = SQLiteDatabase.openOrCreateDatabase(file, null);
      thread.onStatementStart(21);
      thread.onMethodExit();
    } catch (Throwable e) {
      thread.onMethodExit();
      throw e;
    }
  }

  /**
   * Stores the given database as is; after a null, every later method that touches helper.sql
   * fails with a NullPointerException.
   */
  public static final void setsql(SQLHelper helper, SQLiteDatabase sql)
  {
    ADRTThread thread = ADRT.onMethodEnter(401);
    try {
      thread.onThisAvailable(helper);
      thread.onObjectVariableDeclare("sql",1);
      thread.onVariableWrite(1,sql);
      thread.onStatementStart(23);
      helper.sql = sql;
      thread.onStatementStart(24);
      thread.onMethodExit();
    } catch (Throwable e) {
      thread.onMethodExit();
      throw e;
    }
  }

  /**
   * Lists table names from sqlite_master. Because moveToFirst is followed by a loop that calls
   * moveToNext before each read, the first row is left out: for tables A, B and C only B and C are
   * returned.
   */
  public static final ArrayList<String> getAllTable(SQLHelper helper)
  {
    ADRTThread thread = ADRT.onMethodEnter(401);
    try {
      thread.onThisAvailable(helper);
      thread.onStatementStart(26);
      thread.onObjectVariableDeclare("table",2);
      ArrayList<String> table = new ArrayList<String>();
      thread.onVariableWrite(2,table);
      thread.onStatementStart(27);
      thread.onObjectVariableDeclare("cursor",3);
      Cursor cursor = helper.sql.rawQuery("select name from sqlite_master where type='table'", null);
      thread.onVariableWrite(3,cursor);
      thread.onStatementStart(28);
      cursor.moveToFirst();
      thread.onStatementStart(29);
      while ( cursor.moveToNext() ) {
        thread.onStatementStart(30);
        table.add(cursor.getString(0));
      }
      cursor.close();
      thread.onStatementStart(32);
      thread.onMethodExit();
      return table;
    } catch (Throwable e) {
      thread.onMethodExit();
      throw e;
    }
  }

  /**
   * Reads every row of table into its own array. The inner while loop reports i again after each
   * increment, so every index used for a cell is recorded.
   */
  public static final ArrayList<Object[]> getAllItem(SQLHelper helper, String table)
  {
    ADRTThread thread = ADRT.onMethodEnter(401);
    try {
      thread.onThisAvailable(helper);
      thread.onObjectVariableDeclare("table",1);
      thread.onVariableWrite(1,table);
      thread.onStatementStart(35);
      thread.onObjectVariableDeclare("c",3);
      Cursor c = helper.sql.rawQuery("select * from " + table, null);
      thread.onVariableWrite(3,c);
      thread.onStatementStart(36);
      thread.onObjectVariableDeclare("all",4);
      ArrayList<Object[]> all = new ArrayList<Object[]>();
      thread.onVariableWrite(4,all);
      thread.onStatementStart(37);
      while ( c.moveToNext() ) {
        thread.onStatementStart(38);
        thread.onObjectVariableDeclare("items",5);
        // The length comes from the result's column count, so a row of a four-column table yields
        // four cells, each converted by helper.getItem_cursor.
        Object[] items = new Object[c.getColumnCount()];
        thread.onVariableWrite(5,items);
        thread.onStatementStart(39);
        thread.onStatementStart(39);
        thread.onIntVariableDeclare("i",6);
        int i = 0;
        thread.onVariableWrite(6,i);
        while (i < items.length) {
          thread.onStatementStart(39);
          items[i] = helper.getItem_cursor(c,i);
          thread.onStatementStart(39);
          i = i+1;
          thread.onVariableWrite(6,i);
        }
        thread.onStatementStart(40);
        all.add(items);
      }
      c.close();
      thread.onStatementStart(42);
      thread.onMethodExit();
      return all;
    } catch (Throwable e) {
      thread.onMethodExit();
      throw e;
    }
  }

  /**
   * Maps one cell to a boxed value by its storage type, using the same mapping as
   * SQLHelper.getItem_cursor. Each branch calls onMethodExit just before its own return, so the
   * exit is reported once on every path.
   */
  public static final Object getItem_cursor(SQLHelper helper, Cursor c, int which)
  {
    ADRTThread thread = ADRT.onMethodEnter(401);
    try {
      thread.onThisAvailable(helper);
      thread.onObjectVariableDeclare("c",1);
      thread.onVariableWrite(1,c);
      thread.onIntVariableDeclare("which",2);
      thread.onVariableWrite(2,which);
      thread.onStatementStart(45);
      // FIELD_TYPE_NULL falls to default.
      switch (c.getType(which)) {
      case Cursor.FIELD_TYPE_INTEGER:
        thread.onStatementStart(47);
        thread.onStatementStart(47);
        // An Integer while the value fits in 32 bits, else a Long, so no value comes back cut.
        long value = c.getLong(which);
        Object intValue = value == (int) value ? (Object) new Integer((int) value) : new Long(value);
        thread.onMethodExit();
        return intValue;
      case Cursor.FIELD_TYPE_FLOAT:
        thread.onStatementStart(48);
        thread.onStatementStart(48);
        // getFloat narrows the REAL value to a float.
        Float floatValue = new Float(c.getFloat(which));
        thread.onMethodExit();
        return floatValue;
      case Cursor.FIELD_TYPE_STRING:
        thread.onStatementStart(49);
        thread.onStatementStart(49);
        String string = c.getString(which);
        thread.onMethodExit();
        return string;
      case Cursor.FIELD_TYPE_BLOB:
        thread.onStatementStart(46);
        thread.onStatementStart(46);
        byte[] blob = c.getBlob(which);
        thread.onMethodExit();
        return blob;
      default:
        thread.onStatementStart(50);
        thread.onStatementStart(50);
        thread.onMethodExit();
        return null;
      }
    } catch (Throwable e) {
      thread.onMethodExit();
      throw e;
    }
  }

  /**
   * Counts rows with a compiled COUNT(*) and casts the long result to int; the statement is closed
   * before the exit is reported.
   */
  public static final int getItemcount(SQLHelper helper, String table)
  {
    ADRTThread thread = ADRT.onMethodEnter(401);
    try {
      thread.onThisAvailable(helper);
      thread.onObjectVariableDeclare("table",1);
      thread.onVariableWrite(1,table);
      thread.onStatementStart(54);
      SQLiteStatement statement = helper.sql.compileStatement("SELECT COUNT(*) FROM " + table);
      int count = (int) statement.simpleQueryForLong();
      statement.close();
      thread.onMethodExit();
      return count;
    } catch (Throwable e) {
      thread.onMethodExit();
      throw e;
    }
  }

  /**
   * Reads column which of the first row whose id matches; the id is bound as text through "" + id,
   * and later matches are ignored.
   */
  public static final Object getItem(SQLHelper helper, String table, int id, int which)
  {
    ADRTThread thread = ADRT.onMethodEnter(401);
    try {
      thread.onThisAvailable(helper);
      thread.onObjectVariableDeclare("table",1);
      thread.onVariableWrite(1,table);
      thread.onIntVariableDeclare("id",2);
      thread.onVariableWrite(2,id);
      thread.onIntVariableDeclare("which",3);
      thread.onVariableWrite(3,which);
      thread.onStatementStart(57);
      thread.onObjectVariableDeclare("c",5);
      Cursor c = helper.sql.rawQuery("select * from " + table + " where id = ?", new String[]{"" + id});
      thread.onVariableWrite(5,c);
      thread.onStatementStart(58);
      // If no row has this id, the item is null.
      boolean found = c.moveToFirst();
      thread.onStatementStart(59);
      Object item = found ? helper.getItem_cursor(c,which) : null;
      c.close();
      thread.onMethodExit();
      return item;
    } catch (Throwable e) {
      thread.onMethodExit();
      throw e;
    }
  }

  /**
   * Reads the first row with the given id into one array holding a cell per column.
   */
  public static final Object[] getLine(SQLHelper helper, String table, int id)
  {
    ADRTThread thread = ADRT.onMethodEnter(401);
    try {
      thread.onThisAvailable(helper);
      thread.onObjectVariableDeclare("table",1);
      thread.onVariableWrite(1,table);
      thread.onIntVariableDeclare("id",2);
      thread.onVariableWrite(2,id);
      thread.onStatementStart(62);
      thread.onObjectVariableDeclare("c",4);
      Cursor c = helper.sql.rawQuery("select * from " + table + " where id = ?", new String[]{"" + id});
      thread.onVariableWrite(4,c);
      thread.onStatementStart(63);
      boolean found = c.moveToFirst();
      thread.onStatementStart(64);
      thread.onObjectVariableDeclare("items",5);
      // With no matching row the line is empty.
      Object[] items = new Object[found ? c.getColumnCount() : 0];
      thread.onVariableWrite(5,items);
      thread.onStatementStart(65);
      thread.onStatementStart(65);
      thread.onIntVariableDeclare("i",6);
      int i = 0;
      thread.onVariableWrite(6,i);
      // When found is false the array is empty and the loop body never runs, so the cursor is
      // never read while it is off a row.
      while (i < items.length) {
        thread.onStatementStart(65);
        items[i] = helper.getItem_cursor(c,i);
        thread.onStatementStart(65);
        i = i+1;
        thread.onVariableWrite(6,i);
      }
      c.close();
      thread.onStatementStart(66);
      thread.onMethodExit();
      return items;
    } catch (Throwable e) {
      thread.onMethodExit();
      throw e;
    }
  }

  /**
   * Performs the same lookup as getItem by id, but on any column: name goes into the SQL text and
   * key is bound as text, so a null key becomes the string "null".
   */
  public static final Object getItem(SQLHelper helper, String table, String name, Object key, int which)
  {
    ADRTThread thread = ADRT.onMethodEnter(401);
    try {
      thread.onThisAvailable(helper);
      thread.onObjectVariableDeclare("table",1);
      thread.onVariableWrite(1,table);
      thread.onObjectVariableDeclare("name",2);
      thread.onVariableWrite(2,name);
      thread.onObjectVariableDeclare("key",3);
      thread.onVariableWrite(3,key);
      thread.onIntVariableDeclare("which",4);
      thread.onVariableWrite(4,which);
      thread.onStatementStart(69);
      thread.onObjectVariableDeclare("c",6);
      Cursor c = helper.sql.rawQuery("select * from " + table + " where " + name + " = ?",
      new String[]{"" + key});
      thread.onVariableWrite(6,c);
      thread.onStatementStart(70);
      boolean found = c.moveToFirst();
      thread.onStatementStart(71);
      Object item = found ? helper.getItem_cursor(c,which) : null;
      c.close();
      thread.onMethodExit();
      return item;
    } catch (Throwable e) {
      thread.onMethodExit();
      throw e;
    }
  }

  /**
   * Reads the first row where column name equals key into an array, or returns an empty array when
   * no row matches.
   */
  public static final Object[] getLine(SQLHelper helper, String table, String name, Object key)
  {
    ADRTThread thread = ADRT.onMethodEnter(401);
    try {
      thread.onThisAvailable(helper);
      thread.onObjectVariableDeclare("table",1);
      thread.onVariableWrite(1,table);
      thread.onObjectVariableDeclare("name",2);
      thread.onVariableWrite(2,name);
      thread.onObjectVariableDeclare("key",3);
      thread.onVariableWrite(3,key);
      thread.onStatementStart(74);
      thread.onObjectVariableDeclare("c",5);
      Cursor c = helper.sql.rawQuery("select * from " + table + " where " + name + " = ?", new String[]{"" + key});
      thread.onVariableWrite(5,c);
      thread.onStatementStart(75);
      boolean found = c.moveToFirst();
      thread.onStatementStart(76);
      thread.onObjectVariableDeclare("items",6);
      Object[] items = new Object[found ? c.getColumnCount() : 0];
      thread.onVariableWrite(6,items);
      thread.onStatementStart(77);
      thread.onStatementStart(77);
      thread.onIntVariableDeclare("i",7);
      int i = 0;
      thread.onVariableWrite(7,i);
      while (i < items.length) {
        thread.onStatementStart(77);
        items[i] = helper.getItem_cursor(c,i);
        thread.onStatementStart(77);
        i = i+1;
        thread.onVariableWrite(7,i);
      }
      c.close();
      thread.onStatementStart(78);
      thread.onMethodExit();
      return items;
    } catch (Throwable e) {
      thread.onMethodExit();
      throw e;
    }
  }

  /**
   * Opens a gap at id index+1 by moving ids index+1..count up by one, then inserts item as a new
   * row.
   */
  public static final void insertItem_sort(SQLHelper helper, String table, int index, Object[] item)
  {
    ADRTThread thread = ADRT.onMethodEnter(401);
    try {
      thread.onThisAvailable(helper);
      thread.onObjectVariableDeclare("table",1);
      thread.onVariableWrite(1,table);
      thread.onIntVariableDeclare("index",2);
      thread.onVariableWrite(2,index);
      thread.onObjectVariableDeclare("item",3);
      thread.onVariableWrite(3,item);
      thread.onStatementStart(81);
      thread.onIntVariableDeclare("count",5);
      // count bounds the shift, so rows with ids above count keep their ids; when index is count
      // or more, nothing moves.
      int count = helper.getItemcount(table);
      thread.onVariableWrite(5,count);
      thread.onStatementStart(82);
      thread.onStatementStart(82);
      thread.onIntVariableDeclare("i",6);
      int i = count;
      thread.onVariableWrite(6,i);
      // The loop runs downward, so each update writes i+1 only after the row that held it has
      // already moved up. Going upward, 2→3 would be caught again by 3→4. Example with count 3 and
      // index 1: 3→4, 2→3, then id 2 is free.
      while (i > index) {
        thread.onStatementStart(83);
        helper.sql.execSQL("update " + table + " set id=? where id=?", new Object[]{new Integer(i+1), new Integer(i)});
        thread.onStatementStart(82);
        i = i-1;
        thread.onVariableWrite(6,i);
      }
      thread.onStatementStart(85);
      thread.onStatementStart(86);
      thread.onStatementStart(87);
      thread.onObjectVariableDeclare("col_name",7);
      // The names come from the table's schema as it is now, in declared column order, even when
      // the table has no rows.
      String[] colNames = helper.getColumnNames(table);
      thread.onVariableWrite(7,colNames);
      thread.onStatementStart(88);
      thread.onObjectVariableDeclare("str",8);
      thread.onObjectVariableDeclare("wh",9);
      String str = "";
      thread.onVariableWrite(8,str);
      String wh = "";
      thread.onVariableWrite(9,wh);
      thread.onStatementStart(89);
      String[] names = colNames;
      int pos = 0;
      String column;
      // Builds the column list and a matching run of placeholders, one "?," per name; for name,
      // infom, offset and id this gives "name,infom,offset,id," and "?,?,?,?,".
      while ( pos < names.length ) {
        column = names[pos];
        // Each column name is reported under the variable name "i".
        thread.onObjectVariableDeclare("i",12);
        thread.onVariableWrite(12,column);
        thread.onStatementStart(90);
        str = str + column + ",";
        thread.onVariableWrite(8,str);
        thread.onStatementStart(91);
        wh = wh + "?,";
        thread.onVariableWrite(9,wh);
        pos = pos+1;
      }
      thread.onStatementStart(93);
      // Cutting the last character drops the trailing comma; with no columns both strings are
      // empty, and substring(0, -1) throws StringIndexOutOfBoundsException before the insert runs.
      str = str.substring(0,str.length()-1);
      thread.onVariableWrite(8,str);
      thread.onStatementStart(94);
      wh = wh.substring(0,wh.length()-1);
      thread.onVariableWrite(9,wh);
      thread.onStatementStart(95);
      // item is bound by position against the listed columns, so it needs one value per column in
      // schema order, with index+1 as its id to fill the gap.
      helper.sql.execSQL("insert into " + table + "(" + str + ") values (" + wh + ")",
      item);
      thread.onStatementStart(96);
      thread.onMethodExit();
    } catch (Throwable e) {
      thread.onMethodExit();
      throw e;
    }
  }

  /**
   * Deletes the row with id index and closes the gap by moving each later id down by one.
   */
  public static final void deleteItem_sort(SQLHelper helper, String table, int index) 
  {
    ADRTThread thread = ADRT.onMethodEnter(401);
    try {
      thread.onThisAvailable(helper);
      thread.onObjectVariableDeclare("table",1);
      thread.onVariableWrite(1,table);
      thread.onIntVariableDeclare("index",2);
      thread.onVariableWrite(2,index);
      thread.onStatementStart(98);
      thread.onIntVariableDeclare("count",4);
      // count is taken before the delete, so the loop still reaches the highest id; taken
      // afterwards, it would be one lower and the last row would keep its old id.
      int count = helper.getItemcount(table);
      thread.onVariableWrite(4,count);
      thread.onStatementStart(99);
      helper.sql.execSQL("delete from " + table + " where id=?", new Object[]{new Integer(index)});
      thread.onStatementStart(100);
      thread.onStatementStart(100);
      thread.onIntVariableDeclare("i",5);
      int i = index+1;
      thread.onVariableWrite(5,i);
      // Upward order is needed here: each update moves id i into i-1, which the delete or the
      // previous step has just emptied. Example with count 4 and index 2: delete 2, then 3→2, 4→3.
      while( i <= count) {
        thread.onStatementStart(101);
        helper.sql.execSQL("update " + table + " set id=? where id=?", new Object[]{new Integer(i-1), new Integer(i)});
        thread.onStatementStart(100);
        i = i+1;
        thread.onVariableWrite(5,i);
      }
      thread.onStatementStart(103);
      thread.onMethodExit();
    } catch (Throwable e) {
      thread.onMethodExit();
      throw e;
    }
  }

  /**
   * Appends item as a new row without shifting any ids; the column list and placeholders are built
   * as in insertItem_sort.
   */
  public static final void addItem(SQLHelper helper, String table, Object[] item)
  {
    ADRTThread thread = ADRT.onMethodEnter(401);
    try {
      thread.onThisAvailable(helper);
      thread.onObjectVariableDeclare("table",1);
      thread.onVariableWrite(1,table);
      thread.onObjectVariableDeclare("item",2);
      thread.onVariableWrite(2,item);
      thread.onStatementStart(105);
      thread.onStatementStart(106);
      thread.onStatementStart(107);
      thread.onObjectVariableDeclare("col_name",5);
      String[] colNames = helper.getColumnNames(table);
      thread.onVariableWrite(5,colNames);
      thread.onStatementStart(108);
      thread.onObjectVariableDeclare("str",6);
      thread.onObjectVariableDeclare("wh",7);
      String str = "";
      thread.onVariableWrite(6,str);
      String wh = "";
      thread.onVariableWrite(7,wh);
      thread.onStatementStart(109);
      String[] names = colNames;
      int pos = 0;
      String column;
      while ( pos < names.length ) {
        column = names[pos];
        thread.onObjectVariableDeclare("i",10);
        thread.onVariableWrite(10,column);
        thread.onStatementStart(110);
        str = str + column + ",";
        thread.onVariableWrite(6,str);
        thread.onStatementStart(111);
        wh = wh + "?,";
        thread.onVariableWrite(7,wh);
        pos = pos+1;
      }
      thread.onStatementStart(113);
      str = str.substring(0,str.length()-1);
      thread.onVariableWrite(6,str);
      thread.onStatementStart(114);
      wh = wh.substring(0,wh.length()-1);
      thread.onVariableWrite(7,wh);
      thread.onStatementStart(115);
      // item supplies one value per column, in the order that getColumnNames returned.
      helper.sql.execSQL("insert into " + table + "(" + str + ") values (" + wh + ")",
      item);
      thread.onStatementStart(116);
      thread.onMethodExit();
    } catch (Throwable e) {
      thread.onMethodExit();
      throw e;
    }
  }

  /**
   * Deletes every row whose id equals id; unlike deleteItem_sort, it leaves the remaining ids as
   * they are.
   */
  public static final void deleteItem(SQLHelper helper, String table, int id)
  {
    ADRTThread thread = ADRT.onMethodEnter(401);
    try {
      thread.onThisAvailable(helper);
      thread.onObjectVariableDeclare("table",1);
      thread.onVariableWrite(1,table);
      thread.onIntVariableDeclare("id",2);
      thread.onVariableWrite(2,id);
      thread.onStatementStart(118);
      helper.sql.execSQL("delete from " + table + " where id=?", new Object[]{new Integer(id)});
      thread.onStatementStart(119);
      thread.onMethodExit();
    } catch (Throwable e) {
      thread.onMethodExit();
      throw e;
    }
  }

  /**
   * Deletes every row where column name equals key; here key is bound as the object given, not
   * turned into text as in getItem and getLine.
   */
  public static final void deleteItem(SQLHelper helper, String table, String name, Object key)
  {
    ADRTThread thread = ADRT.onMethodEnter(401);
    try {
      thread.onThisAvailable(helper);
      thread.onObjectVariableDeclare("table",1);
      thread.onVariableWrite(1,table);
      thread.onObjectVariableDeclare("name",2);
      thread.onVariableWrite(2,name);
      thread.onObjectVariableDeclare("key",3);
      thread.onVariableWrite(3,key);
      thread.onStatementStart(121);
      helper.sql.execSQL("delete from " + table + " where " + name + "=?",
      new Object[]{key});
      thread.onStatementStart(122);
      thread.onMethodExit();
    } catch (Throwable e) {
      thread.onMethodExit();
      throw e;
    }
  }

  /**
   * Drops the table without "if exists", so a missing table makes execSQL throw.
   */
  public static final void deleteTable(SQLHelper helper, String table)
  {
    ADRTThread thread = ADRT.onMethodEnter(401);
    try {
      thread.onThisAvailable(helper);
      thread.onObjectVariableDeclare("table",1);
      thread.onVariableWrite(1,table);
      thread.onStatementStart(124);
      helper.sql.execSQL("drop table " + table);
      thread.onStatementStart(125);
      thread.onMethodExit();
    } catch (Throwable e) {
      thread.onMethodExit();
      throw e;
    }
  }

  /**
   * Creates a table with columns name, infom, offset and id; the int id column is what the id
   * lookups and the _sort methods use, and the create fails if the table already exists.
   */
  public static final void addtable(SQLHelper helper, String table)
  {
    ADRTThread thread = ADRT.onMethodEnter(401);
    try {
      thread.onThisAvailable(helper);
      thread.onObjectVariableDeclare("table",1);
      thread.onVariableWrite(1,table);
      thread.onStatementStart(127);
      helper.sql.execSQL("create table " + table + "(name text,infom text,offset int,id int)");
      thread.onStatementStart(128);
      thread.onMethodExit();
    } catch (Throwable e) {
      thread.onMethodExit();
      throw e;
    }
  }

  /**
   * Removes column name by copying the other columns into tab_temp_7e, dropping table and renaming
   * the copy back to table.
   */
  public static final void DeleteColumn(SQLHelper helper, String table, String name)
  {
    ADRTThread thread = ADRT.onMethodEnter(401);
    try {
      thread.onThisAvailable(helper);
      thread.onObjectVariableDeclare("table",1);
      thread.onVariableWrite(1,table);
      thread.onObjectVariableDeclare("name",2);
      thread.onVariableWrite(2,name);
      thread.onStatementStart(130);
      thread.onStatementStart(131);
      thread.onStatementStart(132);
      thread.onObjectVariableDeclare("col_name",5);
      String[] colNames = helper.getColumnNames(table);
      thread.onVariableWrite(5,colNames);
      thread.onStatementStart(133);
      thread.onObjectVariableDeclare("str",6);
      String str = "";
      thread.onVariableWrite(6,str);
      thread.onStatementStart(134);
      String[] names = colNames;
      int pos = 0;

      while( pos < names.length) {
        String column = names[pos];
        thread.onObjectVariableDeclare("i",9);
        thread.onVariableWrite(9,column);
        thread.onStatementStart(135);
        // equals compares exactly, so a name that differs only in letter case is kept.
        if (!column.equals(name)) {
          thread.onStatementStart(136);
          str = str + column + ",";
          thread.onVariableWrite(6,str);
        }
        pos = pos+1;
      }
      thread.onStatementStart(138);
      // If name is the table's only column, str is empty and this throws before any table changes.
      str = str.substring(0,str.length()-1);
      thread.onVariableWrite(6,str);
      thread.onStatementStart(139);
      // The copy comes first, so a failure here leaves table untouched; create table as select
      // carries rows over but not keys, constraints or indexes, and fails if tab_temp_7e already
      // exists. A name matching no column copies every column.
      helper.sql.execSQL("create table " + "tab_temp_7e" + " as select " + str + " from " + table);
      thread.onStatementStart(140);
      helper.sql.execSQL("drop table if exists " + table);
      thread.onStatementStart(141);
      helper.sql.execSQL("alter table tab_temp_7e rename to " + table);
      thread.onStatementStart(142);
      thread.onMethodExit();
    } catch (Throwable e) {
      thread.onMethodExit();
      throw e;
    }
  }

  /**
   * Appends a column through alter table; existing rows hold NULL in it unless type carries a
   * DEFAULT clause.
   */
  public static final void addColumn(SQLHelper helper, String table, String name, String type)
  {
    ADRTThread thread = ADRT.onMethodEnter(401);
    try {
      thread.onThisAvailable(helper);
      thread.onObjectVariableDeclare("table",1);
      thread.onVariableWrite(1,table);
      thread.onObjectVariableDeclare("name",2);
      thread.onVariableWrite(2,name);
      thread.onObjectVariableDeclare("type",3);
      thread.onVariableWrite(3,type);
      thread.onStatementStart(144);
      helper.sql.execSQL("alter table " + table + " add column " + name + " " + type);
      thread.onStatementStart(145);
      thread.onMethodExit();
    } catch (Throwable e) {
      thread.onMethodExit();
      throw e;
    }
  }
}
