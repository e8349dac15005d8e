/*
 * A scrollable grid container: it lays child views out in rows or columns, draws them clipped to
 * its own rectangle and shifted by a scroll offset, and forwards touches to the child under the
 * finger. add() places each new item relative to earlier ones using count and length, so count
 * must stay in step with the items; sort, remove_sort and insert_sort rebuild the layout by
 * re-adding every item. Touch handling keeps the down point and the pressed index from ACTION_DOWN
 * through MOVE to UP, and only UP stores the offset as the base for the next drag.
 */
package com.velsaza.test;

import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.Vector;

public class ViewList<T extends View7e> extends View7e
{
	public int orientation=vertical;
	public static int vertical=1;
	public static int horizontal=2;
	/**
	 * Items per row when vertical, per column when horizontal; add() divides by it with
	 * count%length, so it must be positive.
	 */
	public int length=1;
	public int column_spacing,row_spacing;
	public Vector<T> item=new Vector<T>();
	ItemClickListener listener=null;
	/**
	 * Index of the child pressed at ACTION_DOWN, or -1; MOVE and UP go to that child even after
	 * the finger leaves it.
	 */
	int selectid=-1;
	float downX,downY;
	boolean move;
	/**
	 * Scroll offsets, kept at or below 0 by clamping.
	 */
	float offsetX,offsetY;
	float lastOffsetX,lastOffsetY;
	/**
	 * Number of items in the current last row (or column), from 1 to length once the list is
	 * non-empty.
	 */
	int count=0;
	public ViewList(final float x,final float y,final float w,final float h)
	{
		super();
		setposition(x,y);
		setsize(w,h);
	}
	@Override
	public void Draw(Canvas cv)
	{
		cv.save();
		// The clip is set before translating, so it stays in the list's own frame and cuts off
		// children scrolled outside it.
		cv.clipRect(getrect());
		cv.translate(offsetX, offsetY);
		for(View7e i:item)
			i.Draw(cv);
		cv.restore();
	}
	@Override
	public boolean touch(final MotionEvent event)
	{
		if(event.getAction()==MotionEvent.ACTION_DOWN)
		{
			selectid=-1;
			downX=getX(event);
			downY=getY(event);
			// Subtracting the offset maps the screen point into unscrolled content coordinates;
			// the first matching child wins.
			for(int i=0;i<item.size();i++)
				if(item.get(i).pz(downX-offsetX, downY-offsetY))
				{
					// shift the event into the scrolled content's coordinates for the child, then back
					event.offsetLocation(-offsetX*(Screen7e.fblx/Screen7e.fblx_raw),-offsetY*(Screen7e.fbly/Screen7e.fbly_raw));
					item.get(i).touch(event);
					event.offsetLocation(offsetX*(Screen7e.fblx/Screen7e.fblx_raw),offsetY*(Screen7e.fbly/Screen7e.fbly_raw));
					selectid=i;
					if(listener!=null)
						listener.startclick(i);
					break;
				}
		}
		if(event.getAction()==MotionEvent.ACTION_MOVE)
		{
			float xx=getX(event);
			float yy=getY(event);
			if(selectid!=-1)
			{
				event.offsetLocation(-offsetX*(Screen7e.fblx/Screen7e.fblx_raw),-offsetY*(Screen7e.fbly/Screen7e.fbly_raw));
				item.get(selectid).touch(event);
				event.offsetLocation(offsetX*(Screen7e.fblx/Screen7e.fblx_raw),offsetY*(Screen7e.fbly/Screen7e.fbly_raw));
			}
			if(move&&item.size()>0)
			{
				if(orientation==vertical)
				{
					// Example: lastOffsetY=-40, down at 100, finger at 130 gives -10; min(...,0)
					// stops scrolling past the top.
					offsetY=Math.min(lastOffsetY+yy-downY,0);
					float lpos=item.lastElement().getbottom();
					// With a list bottom of 500 and a last item ending at 800, the offset cannot
					// go below -300; content that already fits stays at 0.
					offsetY=lpos<=getbottom()?0:Math.max(offsetY,getbottom()-lpos);
				}
				else
				{
					offsetX=Math.min(lastOffsetX+xx-downX,0);
					float lpos=item.lastElement().getright();
					offsetX=lpos<=getright()?0:Math.max(offsetX,getright()-lpos);
				}
			}
		}
		if(event.getAction()==MotionEvent.ACTION_UP)
		{
			float xx=getX(event);
			float yy=getY(event);
			if(selectid!=-1)
			{
				event.offsetLocation(-offsetX*(Screen7e.fblx/Screen7e.fblx_raw),-offsetY*(Screen7e.fbly/Screen7e.fbly_raw));
				item.get(selectid).touch(event);
				event.offsetLocation(offsetX*(Screen7e.fblx/Screen7e.fblx_raw),offsetY*(Screen7e.fbly/Screen7e.fbly_raw));
				// A click needs the finger still over the pressed child and under 50 units of
				// travel along the scroll axis, so a 60-unit drag counts as a scroll.
				if(item.get(selectid).pz(xx-offsetX, yy-offsetY))
					if(listener!=null)
						if((orientation==vertical?Math.abs(yy-downY):Math.abs(xx-downX))<50)
							listener.onclick(selectid);
			}
			if(move&&item.size()>0)
			{
				if(orientation==vertical)
				{
					offsetY=Math.min(lastOffsetY+yy-downY,0);
					float lpos=item.lastElement().getbottom();
					offsetY=lpos<=getbottom()?0:Math.max(offsetY,getbottom()-lpos);
					// Only UP stores the base offset, so MOVE always measures from where the last
					// drag ended.
					lastOffsetY=offsetY;
				}
				else
				{
					offsetX=Math.min(lastOffsetX+xx-downX,0);
					float lpos=item.lastElement().getright();
					offsetX=lpos<=getright()?0:Math.max(offsetX,getright()-lpos);
					lastOffsetX=offsetX;
				}
			}
		}
		return false;
	}
	public T getLastItem()
	{
		return item.lastElement();
	}
	public T getItem(int i)
	{
		return item.get(i);
	}
	public void setItemAt(T v,int i)
	{
		item.setElementAt(v, i);
	}
	public void add(T v)
	{
		if(item.size()==0)
		{
			// The first item sits at the list's own corner.
			v.setposition(x,y);
			item.add(v);
			count=1;
		}
		else
		{
			View7e p=item.get(item.size()-1);
			if(orientation==vertical)
			{
				if(count<length)
				{
					v.setposition(p.x+p.w+column_spacing,p.y);
					count++;
				}
				else
				{
					// Row full: the new item goes below the item length places back, the first of
					// the current row. With length=3, item 3 goes under item 0 and count wraps
					// from 3 to 1.
					p=item.get(item.size()-length);
					v.setposition(p.x,p.y+p.h+row_spacing);
					count=count%length;
					count++;
				}
			}
			else if(orientation==horizontal)
			{
				if(count<length)
				{
					// Horizontal mirrors vertical: fill down a column, then start a new column
					// right of that column's first item.
					v.setposition(p.x,p.y+p.h+row_spacing);
					count++;
				}
				else
				{
					p=item.get(item.size()-length);
					v.setposition(p.x+p.w+column_spacing,p.y);
					count=count%length;
					count++;
				}
			}
			item.add(v);
		}
	}
	public void remove(int which)
	{
		for(int i=item.size()-1;i>which;i--)
			getItem(i).moveto(getItem(i-1).getposition(), 300);
		item.removeElementAt(which);
		// The last row loses an item; when it empties, the row before it is the full last row.
		count=count>1?count-1:length;
	}
	public void remove_sort(int which)
	{
		// Rebuilding from a copy recomputes every position at once, with no animation, with count
		// restarting at 0.
		Vector<T> ve=(Vector<T>) item.clone();
		item.removeAllElements();
		count=0;
		ve.removeElementAt(which);
		for(T i:ve)
			add(i);
	}
	public void removeall()
	{
		item.removeAllElements();
		count=0;
	}
	public void insert(int which,T v7)
	{
		// Every item from `which` onward moves to the next slot. The last item is then re-added
		// to the old order, whose places the moves have not changed yet, so that add() places it
		// in the new trailing slot.
		item.insertElementAt(v7,which);
		for(int i=which;i<item.size()-1;i++)
			getItem(i).moveto(getItem(i+1).getposition(), 300);
		T vv=item.get(item.size()-1);
		item.removeElementAt(which);
		add(vv);
		// The extra copy appended by add() is dropped and the new item put back at which; count
		// keeps the increment from add().
		item.removeElementAt(item.size()-1);
		item.insertElementAt(v7,which);
	}
	public void insert_sort(int which,T v7)
	{
		Vector<T> ve=(Vector<T>) item.clone();
		item.removeAllElements();
		count=0;
		ve.insertElementAt(v7, which);
		for(T i:ve)
			add(i);
	}
	public void sort()
	{
		// The setters only affect later add() calls; sort() re-lays out existing items after
		// orientation, length or spacing change.
		Vector<T> ve=(Vector<T>) item.clone();
		item.removeAllElements();
		count=0;
		for(T i:ve)
			add(i);
	}
	public void setorientation(int a)
	{
		orientation=a;
	}
	public void setlength(int c)
	{
		length=c;
	}
	public void setonItemClickListener(ItemClickListener cl)
	{
		listener=cl;
	}
	public void setcolumn_spacing(int a)
	{
		column_spacing=a;
	}
	public void setrow_spacing(int a)
	{
		row_spacing=a;
	}
	public void setmove(boolean move)
	{
		this.move=move;
	}
	public int getsize()
	{
		return item.size();
	}
	public interface ItemClickListener
	{
		public void startclick(int which);
		public void onclick(int which);
	}
}
