/*
 * A drop list whose head button shows or hides the list on each release, and whose items are
 * buttons made from a bitmap or from text. Each item forwards its press and release to the one
 * shared ItemClickListener, passing the item's current position in views. The position is looked
 * up on every event, so it follows any change in list order. Without an ItemClickListener, item
 * events return false.
 */
package com.velsaza.test;

import android.graphics.Bitmap;

public class ButtonDropList extends DropList {

	ItemClickListener icl;

	public ButtonDropList(Button bu) {
		super(bu);

		this.icl = null;
		// Replaces any listener already set on the head button.
		bu.setclick(new ToggleClickListener());
	}

	/**
	 * 添加一个Bitmap按钮
	 * 
	 * @param bmp
	 *            按钮的Bitmap
	 * @param offset
	 *            按钮位置的偏移量
	 */
	public void addButton_Bitmap(Bitmap bmp, float offset) {
		Button bu = new Button();
		bu.setbitmap(bmp);
		// The button takes the bitmap's pixel size, so a 64x32 bitmap gives a 64x32 button.
		bu.setsize(bmp.getWidth(), bmp.getHeight());
		bu.setclick(new BitmapButtonClickListener(bu));
		this.addView(bu, offset);
	}

	/**
	 * 添加一个文字按钮
	 * 
	 * @param text
	 *            按钮的文字
	 * @param offset
	 *            按钮位置的偏移量
	 */
	public void addButton_Text(String text, float offset) {
		Button bu = new Button();
		bu.settext(text);
		bu.SetwhSurround();
		bu.setclick(new TextButtonClickListener(bu));
		this.addView(bu, offset);
	}

	/**
	 * 设置菜单栏项目监视器
	 * 
	 * @param icl
	 *            项目监视器
	 */
	public void setItemClickListener(ItemClickListener icl) {
		this.icl = icl;
	}

	/** 项目监听器 **/
	public interface ItemClickListener {
		/**
		 * 当项目点下时
		 * 
		 * @param which
		 *            第几个项目
		 * @return 是否需要重绘
		 */
		public boolean itemdown(int which);

		/**
		 * 当项目松起时
		 * 
		 * @param which
		 *            第几个项目
		 * @return 是否需要重绘
		 */
		public boolean itemup(int which);
	}

	/**
	 * 文字按钮用此Listener来监听按钮点下与松开
	 */
	class TextButtonClickListener implements Button.ClickListener {
		final Button button;

		TextButtonClickListener(Button button) {
			this.button = button;
		}

		@Override
		public boolean down() {
			if (icl == null)
				return false;
			// Index is found at event time rather than stored, so it stays right after items
			// before this one are added or removed.
			return icl.itemdown(views.indexOf(button));
		}

		@Override
		public boolean up() {
			if (icl == null)
				return false;
			return icl.itemup(views.indexOf(button));
		}
	}

	/**
	 * Bitmap按钮用此Listener来监听按钮点下与松开
	 */
	class BitmapButtonClickListener implements Button.ClickListener {
		final Button button;

		BitmapButtonClickListener(Button bu) {
			this.button = bu;
		}

		@Override
		public boolean down() {
			if (icl == null)
				return false;
			return icl.itemdown(views.indexOf(button));
		}

		@Override
		public boolean up() {
			if (icl == null)
				return false;
			return icl.itemup(views.indexOf(button));
		}
	}

	/**
	 * 主控制按钮用此Listener来监控点下与松起
	 */
	class ToggleClickListener implements Button.ClickListener {

		@Override
		public boolean down() {
			// Reports that a redraw is needed on press, although nothing changes until release.
			return true;
		}

		@Override
		public boolean up() {
			// Flips visibility on each completed click. With the head button's default limited
			// setting, this only happens when the release passes pz.
			if (!showlist)
				showViews();
			else
				hideViews();
			return true;
		}
	}
}
