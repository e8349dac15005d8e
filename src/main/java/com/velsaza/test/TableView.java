/*
 * A View7e that lays out header and body cells in a grid, scrolls it by dragging and reports taps
 * on header or body cells to a TableClickListener. Row and column edits go through methods that
 * end in itemchanged, which derives column right edges and row bottom edges from the cells' sizes
 * and moves each cell into place. Draw paints the body shifted by px and py and the header shifted
 * by px only. touch updates px and py from the drag and, on release, hit-tests with those same
 * edges.
 */
package com.velsaza.test;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.velsaza.test.tools.tool;

import java.util.ArrayList;
import java.util.Vector;

public class TableView extends View7e{
	
	public ArrayList<Lable> header = new ArrayList<>();
	public ArrayList<ArrayList<Lable>> items = new ArrayList<>();
	/**
	 * Right edge of each column, a running total of widths; index i is column i.
	 */
	public Vector<Float> columnleft = new Vector<>();
	/**
	 * Bottom edge of each row, header height included.
	 */
	public Vector<Float> linebottom = new Vector<>();
	
	Paint pa_grid = new Paint();
	Paint pa_line = new Paint();
	
	public float headerheight = 0;
	
	/**
	 * Pairs of [row, colour]; the row number is a fixed position, not tied to a row's content.
	 */
	Vector<int[]> linecolor = new Vector<int[]>();
	
	int headercolor ;
	
	/**
	 * Current scroll offset, 0 or below; lx and ly hold the offset committed at the last release,
	 * X and Y the down point.
	 */
	public float px;
	public float py;
	public float X,Y;
	public float lx,ly;
	
	TableClickListener clickListener;
	boolean isclick = true;
	long startclick ;
	int item_w,item_h,header_h;
	
	/**
	 * Visible area in table coordinates, reset at the start of each Draw; before the first Draw it
	 * covers 1080 by 1920 from the origin.
	 */
	RectF religion = new RectF(0, 0, 1080, 1920);
	
	@Override
	public void Draw(Canvas canvas) {
		religion.set(-px, -py, -px+Screen7e.fblx_raw, -py+Screen7e.fbly_raw);
		canvas.save();
		canvas.translate(px, 0);
		canvas.save();
		// Only the body gets the vertical shift; the restore before the header step removes it.
		canvas.translate(0, py);
		
		if (columnleft.size()>0) {
			for (int[] i : linecolor) {
				// A colour for a row that no longer exists waits until the row is there again.
				if (i[0] >= linebottom.size()) continue;
				pa_line.setColor(i[1]);
				canvas.drawRect(0, getlineTop(i[0]), columnleft.lastElement(), linebottom.get(i[0]), pa_line);
				
			}
		}
		for (int i = 0; i < items.size(); i++) {
			for (int u = 0; u < items.get(i).size(); u++) {
				Lable item_la = items.get(i).get(u);
				if (item_la.pz(religion)) {
					item_la.Draw(canvas);
				}
			}
		}
		
		if (linebottom.size()>0) {
			canvas.drawLine(0, headerheight, 0, linebottom.lastElement(), pa_grid);
			for (float i : columnleft) {
				canvas.drawLine(i, headerheight, i, linebottom.lastElement(), pa_grid);
			}
		}
		if (columnleft.size()>0) {
			canvas.drawLine(0, headerheight, columnleft.lastElement(), headerheight, pa_grid);
			for (float i : linebottom) {
				canvas.drawLine(0, i, columnleft.lastElement(), i, pa_grid);
			}
		}
				
		super.Draw(canvas);
		canvas.restore();
		pa_line.setColor(headercolor);
		if (columnleft.size()>0) {
			canvas.drawRect(0, 0, columnleft.lastElement(), headerheight, pa_line);
		}
		
		if (linebottom.size()>0) {
			canvas.drawLine(0, 0, 0, headerheight, pa_grid);
		}
		if (columnleft.size()>0) {
			canvas.drawLine(0, 0, columnleft.lastElement(), 0, pa_grid);
		}
		if (columnleft.size()>0) {
			canvas.drawLine(0, headerheight, columnleft.lastElement(), headerheight, pa_grid);
		}
		for (int i = 0; i < header.size(); i++) {
			canvas.drawLine(columnleft.get(i), 0, columnleft.get(i), headerheight, pa_grid);
			header.get(i).Draw(canvas);
		}
		canvas.restore();
	}

	@Override
	public boolean touch(MotionEvent event) {
		
		if (clickListener!=null) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				X = getX(event);
				Y = getY(event);
				startclick = System.currentTimeMillis();
				isclick = true;
				break;
			case MotionEvent.ACTION_MOVE:
				float xx = getX(event);
				float yy = getY(event);
				// A move that pushes tool.cd above 40 ends the click for this gesture.
				if (isclick&&tool.cd(X, Y, xx, yy)>40) {
					isclick = false;
				}
				// The drag is measured from the down point and added to the offset committed at
				// the last release.
				px = lx+ xx - X;
				py = ly + yy - Y;
				// Keeps px between fblx_raw minus the table width and 0; a table narrower than
				// fblx_raw stays at 0.
				px = Math.max(px, Screen7e.fblx_raw-(columnleft.isEmpty()?0:columnleft.lastElement()));
				px = Math.min(0, px);
				py = Math.min(0, py);
				break;
			case MotionEvent.ACTION_UP:
				xx = getX(event);
				yy = getY(event);
				
				px = lx+ xx - X;
				py = ly + yy - Y;
				px = Math.max(px, Screen7e.fblx_raw-(columnleft.isEmpty()?0:columnleft.lastElement()));
				px = Math.min(0, px);
				py = Math.min(0, py);
				// Only the release commits the offset for the next gesture.
				lx = px;
				ly= py;
				
				xx = getRealX(event);
				yy = getRealY(event);
				
				if (isclick) {
					// a press held for 1200 ms or longer counts as a long click. The header does not
					// scroll down, so it is hit by the y before the scroll.
					if (getY(event)<headerheight) {
						for (int i = 0 ; i <header.size();i++) {
							if (xx<columnleft.get(i)) {
								if (System.currentTimeMillis()-startclick>=1200) {
									clickListener.headerlongclick(i);
								}else {
									clickListener.headerclick(i);
								}
								return false;
							}
						}
					}else {
						// First row whose bottom lies below yy, then first column whose right edge
						// lies past xx.
						for (int i= 0 ; i< items.size();i++) {
							if (yy<linebottom.get(i)) {
								for (int u = 0; u<items.get(i).size();u++) {
									if (xx<columnleft.get(u)) {
										if (System.currentTimeMillis()-startclick>=1200) {
											clickListener.itemlongclick(i, u);
										}else {
											clickListener.itemclick(i, u);
										}
										return false;
									}
									
								}
							}
						}
					}
					// Covers a click below the last row or past the last column.
					clickListener.noclick();
					
				}
				
				break;
			default:
				break;
			}
		}
		
		
		
		// Skipped only after a reported click.
		return super.touch(event);
	}
	
	

	@Override
	public void poi() {
		for (int i = 0; i < header.size(); i++) {
			header.get(i).poi();
		}
		 for (int i = 0; i < items.size(); i++) {
				for (int u = 0; u < items.get(i).size(); u++) {
					items.get(i).get(u).poi();
				}
		}
	}

	public float getRealX(MotionEvent event){
		return getX(event)-px;
	}
	public float getRealY(MotionEvent event){
		return getY(event)-py;
	}
	public void setlinecolor(int position,int color){
		linecolor.add(new int[]{position, color});
	}
	public void removelinecolor(int position){
		for (int i = 0; i <linecolor.size();i++) {
			if (linecolor.get(i)[0]==position) {
				linecolor.remove(i);
				// Steps back so the element that slid into i is also tested.
				i--;
			}
		}
	}
	public void removeallcolor(){
		linecolor.removeAllElements();
	}
	public void addline(String[] names,int index){
		ArrayList<Lable> list = new ArrayList<Lable>();
		for (String i : names) {
			list.add((item_h>0&&item_w>0)?new Lable(i, 0, 0, item_w,item_h):new Lable(i, true));
		}
		items.add(index, list);
		itemchanged();
	}
	public void updateline(String[] names,int line){
		ArrayList<Lable> list = items.get(line);
		for (int i = 0;i<names.length; i++) {
			list.get(i).settext(names[i]);
		}
		itemchanged();
	}
	public void deleteline(int index){
		items.remove(index);
		itemchanged();
	}
	public void addcolumn(String name,int index){
		// Every row gets an empty cell at the same index, keeping rows as long as header.
		header.add(index,(header_h>0&&item_w>0)?new Lable(name, 0, 0, item_w, header_h):new Lable(name,true));
		for (int i = 0; i < items.size(); i++) {
			items.get(i).add(index,(item_h>0&&item_w>0)?new Lable("", 0, 0, item_w, item_h):new Lable("" ,true));
		}
		
		itemchanged();
	}
	public void addcolumns(String[] names,int index){
		for (String u : names) {
			
			header.add(index,(header_h>0&&item_w>0)?new Lable(u, 0, 0, item_w, header_h):new Lable(u,true));
			for (int i = 0; i< items.size(); i++) {
				items.get(i).add(index,(item_h>0&&item_w>0)?new Lable("", 0, 0, item_w, item_h):new Lable("" ,true));
			}
			// Keeps the names in the given order.
			index++;
		}
		
		itemchanged();
	}
	public void deletecolumn(int index){
		header.remove(index);
		for (int i = 0; i < items.size(); i++) {
			items.get(i).remove(index);
		}
		itemchanged();
	}
	public void itemchanged(){
		columnleft.removeAllElements();
		linebottom.removeAllElements();
		float maxw = 0;
		for (int i = 0; i < header.size() ; i++) {
			// Column i is as wide as the largest w among its header cell and cell i of every row.
			maxw = header.get(i).w;
			for (int u = 0; u < items.size(); u++) {
				// Needs every row to have a cell at i.
				float itemw = items.get(u).get(i).w;
				maxw = itemw>maxw?itemw:maxw;
			}
			
			if (i==0) {
				columnleft.add(new Float(maxw));
			}else {
				columnleft.add(new Float(maxw+columnleft.lastElement()));
			}
		}
		// Row height comes from column 0 only: a header of 50 and rows of 40 and 40 give
		// linebottom [90, 130]. With no column the header and the rows have no height.
		headerheight = header.isEmpty()?0:header.get(0).h;
		if (items.size()>0) {
			linebottom.add(new Float(headerheight+(items.get(0).isEmpty()?0:items.get(0).get(0).h)));
		}
		for (int u = 1; u <items.size();u++) {
			linebottom.add(new Float((items.get(u).isEmpty()?0:items.get(u).get(0).h)+linebottom.lastElement()));
		}
		
		for (int i = 0; i < header.size(); i++) {
			header.get(i).moveto(getcolumnFront(i), 0, 300);
		}
		for (int i = 0;i<items.size();i++) {
			for (int u =0;u< items.get(i).size();u++) {
				// Uses the edges just rebuilt above.
				items.get(i).get(u).moveto(getcolumnFront(u), getlineTop(i), 300);
			}
		}
		
	}
	public float getlineTop(int line){
		return line==0?headerheight:linebottom.get(line-1);
	}
	public float getcolumnFront(int column){
		return column==0?0:columnleft.get(column-1);
		
	}
	/**
	 * Read only when cells are created; existing cells keep their size.
	 */
	public void setitem_wh(int w,int h){
		item_w = w;
		item_h = h;
	}
	public void setheader_h(int h){
		header_h = h;
	}
	public void setheadercolor(int col){
		headercolor = col;
	}
	public void setTableClickListener(TableClickListener tcl){
		clickListener = tcl;
	}
	
	// Lets the debug helper reach the View7e implementations of Draw and touch.
	static void accessSuperDraw(TableView view, Canvas canvas){
		view.superDraw(canvas);
	}
	static boolean accessSuperTouch(TableView view, MotionEvent event){
		return view.superTouch(event);
	}
	private void superDraw(Canvas canvas){
		super.Draw(canvas);
	}
	private boolean superTouch(MotionEvent event){
		return super.touch(event);
	}
	
	/**
	 * Called from touch on release: column and line index header and items, and noclick reports a
	 * click that hit no cell.
	 */
	public static interface TableClickListener {
		void headerclick(int column);
		void headerlongclick(int column);
		void itemlongclick(int line,int column);
		void itemclick(int line,int column);
		void noclick();
	}
}
