/*
 * Runs SQLHelper against a database file under Screen7e.FILE_SD: table creation and listing,
 * adding and reading rows, order-keeping insert and delete, column changes, then, after reopening
 * with a cursor-recording factory, missing rows, wide integers and cursor closing. names joins
 * each row's first and fourth values, so sword with 1 reads sword1.
 */
package com.velsaza.test.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import com.velsaza.test.Screen7e;
import com.velsaza.test.ScreenTest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SQLHelperTest extends ScreenTest {

	static List<String> names(SQLHelper db) {
		List<String> names = new ArrayList<>();
		for (Object[] row : db.getAllItem("items"))
			names.add(row[0] + "" + row[3]);
		return names;
	}

	@Test
	public void tablesItemsOrderedInsertDeleteAndColumns() {
		// The folder must exist before the database file can be created in it.
		new File(Screen7e.FILE_SD).mkdirs();
		SQLHelper db = new SQLHelper();
		db.setsql_SD("game.db");
		db.addtable("items");
		db.addtable("spare");
		assertEquals(List.of("items", "spare"), db.getAllTable());
		db.addItem("items", new Object[] { "sword", "sharp", 5, 1 });
		db.addItem("items", new Object[] { "bow", "long", 2.5f, 2 });
		assertEquals(2, db.getItemcount("items"));
		// getItem with 1, 1 reads the second value of row 1; the name lookup reads value 2 of the
		// row named sword, which is 5.
		assertEquals("sharp", db.getItem("items", 1, 1));
		assertArrayEquals(new Object[] { "bow", "long", 2.5f, 2 }, db.getLine("items", 2));
		assertEquals(5, db.getItem("items", "name", "sword", 2));
		assertArrayEquals(new Object[] { "sword", "sharp", 5, 1 }, db.getLine("items", "infom", "sharp"));

		// Inserting at 1 gives axe 2 and moves bow from 2 to 3; sword keeps 1.
		db.insertItem_sort("items", 1, new Object[] { "axe", "heavy", 7, 2 });
		assertEquals(List.of("sword1", "bow3", "axe2"), names(db));
		// Deleting sword at 1 pulls the others down one: bow to 2, axe to 1.
		db.deleteItem_sort("items", 1);
		assertEquals(List.of("bow2", "axe1"), names(db));
		db.deleteItem("items", 2);
		db.addItem("items", new Object[] { "staff", "oak", 1, 2 });
		db.deleteItem("items", "name", "axe");
		assertEquals(List.of("staff2"), names(db));

		db.addColumn("items", "price", "int");
		db.DeleteColumn("items", "infom");
		// The infom slot closes up and the added price column comes last, empty.
		assertArrayEquals(new Object[] { "staff", 1, 2, null }, db.getLine("items", 2));
		db.deleteTable("spare");
		assertEquals(List.of("items"), db.getAllTable());

		// The added price column outlived the delete of infom. A missing row reads as nothing, a
		// wide integer comes back whole, and every cursor closes.
		List<Cursor> opened = new ArrayList<>();
		// The helper's own connection is closed first so only the recording one has the file open.
		db.sql.close();
		// Every cursor a query creates is added to opened, so the test can check that all of them
		// are closed.
		db.setsql(SQLiteDatabase.openOrCreateDatabase(Screen7e.FILE_SD + "/game.db", (sql, driver, table, query) -> {
			Cursor cursor = new SQLiteCursor(driver, table, query);
			opened.add(cursor);
			return cursor;
		}));
		assertNull(db.getItem("items", 9, 0));
		assertEquals(0, db.getLine("items", 9).length);
		assertNull(db.getItem("items", "name", "gem", 0));
		assertEquals(0, db.getLine("items", "name", "gem").length);
		// 3000000000 exceeds the int range and must come back as the same long.
		db.addItem("items", new Object[] { "gem", 3000000000L, 3, null });
		assertEquals(3000000000L, db.getAllItem("items").get(1)[1]);
		db.DeleteColumn("items", "price");
		db.getAllTable();
		// The calls since reopening made eight cursors, and each must be closed.
		assertEquals(8, opened.size());
		for (Cursor cursor : opened)
			assertTrue(cursor.isClosed());
	}
}
