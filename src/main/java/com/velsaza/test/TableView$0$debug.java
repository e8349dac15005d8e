/*
 * Static helpers that each take a TableView as _this and run one of its operations on its fields:
 * layout, scrolling, hit testing, painting and editing of the grid of Lable cells. Each helper
 * calls ADRT.onMethodEnter first and onMethodExit in a finally block, and reports locals and
 * statements through the returned ADRTThread between the real steps. The helpers that change
 * header or items then call itemchanged, which rebuilds columnleft and linebottom. Draw and touch
 * only read those two vectors, so they rely on itemchanged having run after the last edit. Draw
 * and touch end by reaching the View7e implementations through TableView.accessSuperDraw and
 * accessSuperTouch.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.velsaza.test.tools.tool;

import java.util.ArrayList;

/**
 * Holds no state of its own; every read and write goes to the fields of the TableView passed in.
 */
public class TableView$0$debug {
  /**
   * Paints the table in two passes under nested canvas saves: first the body, moved by px and py,
   * then the header, moved by px alone, so rows scroll under a header that only scrolls sideways.
   * The header is painted last so its filled band covers any row scrolled up beneath it. Expects
   * columnleft and linebottom as itemchanged left them.
   */
  public static final void Draw(TableView _this, Canvas canvas) {
    // The ADRTThread returned here receives every report for this call and is closed in the
    // finally block, even when painting throws.
    ADRTThread __adrt_thread = ADRT.onMethodEnter(394L);
    try {
      __adrt_thread.onThisAvailable(_this);
      __adrt_thread.onObjectVariableDeclare("canvas", 1);
      __adrt_thread.onVariableWrite(1, canvas);
      __adrt_thread.onStatementStart(27);
      (_this.religion).set(-_this.px, -_this.py, (-_this.px)+Screen7e.fblx_raw, (-_this.py)+Screen7e.fbly_raw);
      __adrt_thread.onStatementStart(28);
      // The outer save holds the horizontal shift for both passes; only the last restore undoes
      // it.
      canvas.save();
      __adrt_thread.onStatementStart(29);
      canvas.translate(_this.px, 0);
      __adrt_thread.onStatementStart(31);
      canvas.save();
      __adrt_thread.onStatementStart(32);
      // The inner save adds the vertical shift, which applies to the body only.
      canvas.translate(0, _this.py);
      __adrt_thread.onStatementStart(33);
      // Bands need a right edge, so with no column no row colour is painted.
      if (_this.columnleft.size()>0) {
        __adrt_thread.onStatementStart(34);
        for (int[] i  : _this.linecolor) {
          __adrt_thread.onObjectVariableDeclare("i", 5);
          __adrt_thread.onVariableWrite(5, i);
          // A colour for a row that no longer exists waits until the row is there again.
          if (i[0] >= _this.linebottom.size()) continue;
          __adrt_thread.onStatementStart(35);
          _this.pa_line.setColor(i[1]);
          __adrt_thread.onStatementStart(36);
          // The band runs from the row's top to its bottom across the full table width.
          canvas.drawRect(0, _this.getlineTop(i[0]), _this.columnleft.lastElement(), _this.linebottom.get(i[0]), _this.pa_line);
        }
      }
      __adrt_thread.onStatementStart(38);
      __adrt_thread.onStatementStart(38);
      __adrt_thread.onIntVariableDeclare("i", 5);
      // Cells are visited row by row, and only those for which pz on the visible rectangle returns
      // true are painted.
      for (int i = 0 ;
         i < _this.items.size() ;
         __adrt_thread.onStatementStart(38),
        i++, __adrt_thread.onVariableWrite(5, i)) {
        __adrt_thread.onStatementStart(39);
        __adrt_thread.onStatementStart(39);
        __adrt_thread.onIntVariableDeclare("u", 6);
        for (int u = 0 ;
           u < _this.items.get(i).size() ;
           __adrt_thread.onStatementStart(39),
          u++, __adrt_thread.onVariableWrite(6, u)) {
          __adrt_thread.onStatementStart(40);
          __adrt_thread.onObjectVariableDeclare("item_la", 7);
          Lable item_la = _this.items.get(i).get(u);
          __adrt_thread.onVariableWrite(7, item_la);
          __adrt_thread.onStatementStart(41);
          if (item_la.pz(_this.religion)) {
            __adrt_thread.onStatementStart(41);
            item_la.Draw(canvas);
          }
        }
      }
      __adrt_thread.onStatementStart(44);
      // Vertical grid lines run from the header's bottom to the last row's bottom, so they appear
      // only once a row exists: the left border at 0 and one line at each column's right edge.
      if (_this.linebottom.size()>0) {
        __adrt_thread.onStatementStart(45);
        canvas.drawLine(0, _this.headerheight, 0, _this.linebottom.lastElement(), _this.pa_grid);
        __adrt_thread.onStatementStart(46);
        for (float i  : _this.columnleft) {
          __adrt_thread.onFloatVariableDeclare("i", 7);
          __adrt_thread.onVariableWrite(7, i);
          __adrt_thread.onStatementStart(46);
          canvas.drawLine(i, _this.headerheight, i, _this.linebottom.lastElement(), _this.pa_grid);
        }
      }
      __adrt_thread.onStatementStart(48);
      // Horizontal lines: one at the header's bottom and one at each row's bottom, all as wide as
      // the table.
      if (_this.columnleft.size()>0) {
        __adrt_thread.onStatementStart(49);
        canvas.drawLine(0, _this.headerheight, _this.columnleft.lastElement(), _this.headerheight, _this.pa_grid);
        __adrt_thread.onStatementStart(50);
        for (float i  : _this.linebottom) {
          __adrt_thread.onFloatVariableDeclare("i", 7);
          __adrt_thread.onVariableWrite(7, i);
          __adrt_thread.onStatementStart(50);
          canvas.drawLine(0, i, _this.columnleft.lastElement(), i, _this.pa_grid);
        }
      }
      __adrt_thread.onStatementStart(52);
      // The View7e drawing runs while the body's vertical shift is still active.
      TableView.accessSuperDraw(_this, canvas);
      __adrt_thread.onStatementStart(53);
      // Drops the vertical shift; from here on drawing moves with px only, which keeps the header
      // at the top.
      canvas.restore();
      __adrt_thread.onStatementStart(54);
      // pa_line is reused: after the row bands it now fills the header band with headercolor.
      _this.pa_line.setColor(_this.headercolor);
      __adrt_thread.onStatementStart(55);
      if (_this.columnleft.size()>0) {
        canvas.drawRect(0, 0, _this.columnleft.lastElement(), _this.headerheight, _this.pa_line);
      }
      __adrt_thread.onStatementStart(56);
      // The header's left border depends on there being a row, as the body's left border does.
      if (_this.linebottom.size()>0) {
        __adrt_thread.onStatementStart(56);
        canvas.drawLine(0, 0, 0, _this.headerheight, _this.pa_grid);
      }
      __adrt_thread.onStatementStart(57);
      if (_this.columnleft.size()>0) {
        __adrt_thread.onStatementStart(57);
        canvas.drawLine(0, 0, _this.columnleft.lastElement(), 0, _this.pa_grid);
      }
      __adrt_thread.onStatementStart(58);
      if (_this.columnleft.size()>0) {
        __adrt_thread.onStatementStart(58);
        canvas.drawLine(0, _this.headerheight, _this.columnleft.lastElement(), _this.headerheight, _this.pa_grid);
      }
      __adrt_thread.onStatementStart(59);
      __adrt_thread.onStatementStart(59);
      __adrt_thread.onIntVariableDeclare("i", 5);
      // Each header cell gets a divider at its right edge, columnleft.get(i), so columnleft must
      // hold at least one entry per header cell.
      for (int i = 0 ;
         i < _this.header.size() ;
         __adrt_thread.onStatementStart(59),
        i++, __adrt_thread.onVariableWrite(5, i)) {
        __adrt_thread.onStatementStart(60);
        canvas.drawLine(_this.columnleft.get(i), 0, _this.columnleft.get(i), _this.headerheight, _this.pa_grid);
        __adrt_thread.onStatementStart(61);
        _this.header.get(i).Draw(canvas);
      }
      __adrt_thread.onStatementStart(63);
      // Undoes the horizontal shift from the outer save, leaving the canvas as it was passed in.
      canvas.restore();
      __adrt_thread.onStatementStart(64);
    } finally {
      __adrt_thread.onMethodExit();
    }
  }

  /**
   * Turns a gesture into scrolling and clicks. The down point and time are kept; each move sets px
   * and py from the last committed offset plus the drag so far; the up event commits the offset
   * and, if the gesture stayed a click, reports the header or body cell under the finger. Returns
   * false right after a reported click, otherwise the result of the View7e touch.
   */
  public static final boolean touch(TableView _this, MotionEvent event) {
    ADRTThread __adrt_thread = ADRT.onMethodEnter(394L);
    try {
      __adrt_thread.onThisAvailable(_this);
      __adrt_thread.onObjectVariableDeclare("event", 1);
      __adrt_thread.onVariableWrite(1, event);
      __adrt_thread.onStatementStart(69);
      // With no listener the whole switch is skipped, so the table neither scrolls nor reports
      // clicks and the event goes straight to View7e.
      if (_this.clickListener!=null) {
        __adrt_thread.onStatementStart(70);
        switch(event.getAction()) {
        // Action 0 is ACTION_DOWN: it records the start point and time and marks the gesture as a
        // click until a move says otherwise.
        case 0:
            __adrt_thread.onStatementStart(71);
            __adrt_thread.onStatementStart(72);
            _this.X = _this.getX(event);
            __adrt_thread.onStatementStart(72);
            _this.Y = _this.getY(event);
            __adrt_thread.onStatementStart(73);
            _this.startclick = System.currentTimeMillis();
            __adrt_thread.onStatementStart(74);
            _this.isclick = true;
            __adrt_thread.onStatementStart(75);
          break;
        // Action 1 is ACTION_UP: the final offset is computed as in a move, committed, and then
        // used for the hit test.
        case 1:
            __adrt_thread.onStatementStart(85);
            __adrt_thread.onStatementStart(86);
            __adrt_thread.onFloatVariableDeclare("xx", 3);
            __adrt_thread.onFloatVariableDeclare("yy", 4);
            float xx = _this.getX(event);
            __adrt_thread.onVariableWrite(3, xx);
            float yy = _this.getY(event);
            __adrt_thread.onVariableWrite(4, yy);
            __adrt_thread.onStatementStart(87);
            // Offset is the committed offset plus the drag. Example: lx = -100, down at x 300, up
            // at x 250 gives px = -150.
            _this.px = (_this.lx+xx)-_this.X;
            __adrt_thread.onStatementStart(88);
            _this.py = (_this.ly+yy)-_this.Y;
            __adrt_thread.onStatementStart(89);
            // Range for px: from fblx_raw minus the table width up to 0. With fblx_raw 1080 and a
            // table 1500 wide, px stays in [-420, 0]; with a table 800 wide, max gives 280 and min
            // then 0, so a narrow table never scrolls sideways.
            _this.px = Math.max(_this.px, Screen7e.fblx_raw-(_this.columnleft.isEmpty()?0:_this.columnleft.lastElement()));
            __adrt_thread.onStatementStart(90);
            _this.px = Math.min(0, _this.px);
            __adrt_thread.onStatementStart(91);
            // py is held at 0 or below, so the first row can't be dragged down off the header.
            _this.py = Math.min(0, _this.py);
            __adrt_thread.onStatementStart(92);
            // Committing here lets the next gesture start where this one left off; ACTION_MOVE
            // never writes lx and ly.
            _this.lx = _this.px;
            __adrt_thread.onStatementStart(92);
            _this.ly = _this.py;
            __adrt_thread.onStatementStart(93);
            // From here xx and yy are table coordinates, measured with the offset just updated.
            xx = _this.getRealX(event);
            __adrt_thread.onVariableWrite(3, xx);
            __adrt_thread.onStatementStart(93);
            yy = _this.getRealY(event);
            __adrt_thread.onVariableWrite(4, yy);
            __adrt_thread.onStatementStart(94);
            // isclick is still true only if no move pushed tool.cd above 40.
            if (_this.isclick) {
              __adrt_thread.onStatementStart(95);
              // The header does not scroll down, so it is hit by the y before the scroll.
              if (_this.getY(event)<_this.headerheight) {
                __adrt_thread.onStatementStart(96);
                __adrt_thread.onStatementStart(96);
                __adrt_thread.onIntVariableDeclare("i", 5);
                for (int i = 0 ;
                   i < _this.header.size() ;
                   __adrt_thread.onStatementStart(96),
                  i++, __adrt_thread.onVariableWrite(5, i)) {
                  __adrt_thread.onStatementStart(97);
                  // Columns are tested left to right, so the first whose right edge lies past xx
                  // is the one hit. Example: columnleft [120, 200] and xx 150 give column 1. A
                  // point past the last column matches none and falls through to noclick.
                  if (xx<_this.columnleft.get(i)) {
                    __adrt_thread.onStatementStart(98);
                    // Press time picks the callback: under 1200 ms a click, otherwise a long
                    // click.
                    if ((System.currentTimeMillis()-_this.startclick)<1200) {
                      __adrt_thread.onStatementStart(99);
                      _this.clickListener.headerclick(i);
                    } else {
                      __adrt_thread.onStatementStart(98);
                      _this.clickListener.headerlongclick(i);
                    }
                    __adrt_thread.onStatementStart(100);
                    // Returning false here skips the View7e touch for this event.
                    return false;
                  }
                }
              } else {
                __adrt_thread.onStatementStart(103);
                __adrt_thread.onStatementStart(103);
                __adrt_thread.onIntVariableDeclare("i", 5);
                // Rows are tested top to bottom against their bottom edges; with linebottom [90,
                // 130] and yy 100, row 0 is passed over and row 1 is hit.
                for (int i = 0 ;
                   i < _this.items.size() ;
                   __adrt_thread.onStatementStart(103),
                  i++, __adrt_thread.onVariableWrite(5, i)) {
                  __adrt_thread.onStatementStart(104);
                  if (yy<_this.linebottom.get(i)) {
                    __adrt_thread.onStatementStart(105);
                    __adrt_thread.onStatementStart(105);
                    __adrt_thread.onIntVariableDeclare("u", 6);
                    for (int u = 0 ;
                       u < _this.items.get(i).size() ;
                       __adrt_thread.onStatementStart(105),
                      u++, __adrt_thread.onVariableWrite(6, u)) {
                      __adrt_thread.onStatementStart(106);
                      // Within the hit row the column test is the same as for the header; if no
                      // column matches, the outer loop goes on to the next row instead of
                      // stopping.
                      if (xx<_this.columnleft.get(u)) {
                        __adrt_thread.onStatementStart(107);
                        if ((System.currentTimeMillis()-_this.startclick)<1200) {
                          __adrt_thread.onStatementStart(108);
                          _this.clickListener.itemclick(i, u);
                        } else {
                          __adrt_thread.onStatementStart(107);
                          _this.clickListener.itemlongclick(i, u);
                        }
                        __adrt_thread.onStatementStart(109);
                        return false;
                      }
                    }
                  }
                }
              }
              __adrt_thread.onStatementStart(114);
              // Reached when the gesture was a click but hit no header or body cell, for example
              // below the last row.
              _this.clickListener.noclick();
            }
            __adrt_thread.onStatementStart(116);
          break;
        // Action 2 is ACTION_MOVE: px and py follow the finger but lx and ly are left alone, so
        // each move is measured from the down point.
        case 2:
            __adrt_thread.onStatementStart(76);
            __adrt_thread.onStatementStart(77);
            __adrt_thread.onFloatVariableDeclare("xx", 3);
            __adrt_thread.onFloatVariableDeclare("yy", 4);
            xx = _this.getX(event);
            __adrt_thread.onVariableWrite(3, xx);
            yy = _this.getY(event);
            __adrt_thread.onVariableWrite(4, yy);
            __adrt_thread.onStatementStart(78);
            // Once tool.cd of the down point and the current point is above 40, the gesture stops
            // being a click; only the next ACTION_DOWN sets isclick back.
            if ((_this.isclick&&(!(tool.cd(_this.X, _this.Y, xx, yy)<=40)))) {
              __adrt_thread.onStatementStart(78);
              _this.isclick = false;
            }
            __adrt_thread.onStatementStart(79);
            _this.px = (_this.lx+xx)-_this.X;
            __adrt_thread.onStatementStart(80);
            _this.py = (_this.ly+yy)-_this.Y;
            __adrt_thread.onStatementStart(81);
            _this.px = Math.max(_this.px, Screen7e.fblx_raw-(_this.columnleft.isEmpty()?0:_this.columnleft.lastElement()));
            __adrt_thread.onStatementStart(82);
            _this.px = Math.min(0, _this.px);
            __adrt_thread.onStatementStart(83);
            _this.py = Math.min(0, _this.py);
            __adrt_thread.onStatementStart(84);
          break;
        }
      }
      __adrt_thread.onStatementStart(119);
      // Reached for every action except a reported click, including when no listener is set.
      return TableView.accessSuperTouch(_this, event);
    } finally {
      __adrt_thread.onMethodExit();
    }
  }

  /**
   * Calls poi on each header cell first, then on each body cell, row by row.
   */
  public static final void poi(TableView _this) {
    ADRTThread __adrt_thread = ADRT.onMethodEnter(394L);
    try {
      __adrt_thread.onThisAvailable(_this);
      __adrt_thread.onStatementStart(125);
      __adrt_thread.onStatementStart(125);
      __adrt_thread.onIntVariableDeclare("i", 2);
      for (int i = 0 ;
         i < _this.header.size() ;
         __adrt_thread.onStatementStart(125),
        i++, __adrt_thread.onVariableWrite(2, i)) {
        __adrt_thread.onStatementStart(126);
        _this.header.get(i).poi();
      }
      __adrt_thread.onStatementStart(128);
      __adrt_thread.onStatementStart(128);
      __adrt_thread.onIntVariableDeclare("i", 2);
      for (int i = 0 ;
         i < _this.items.size() ;
         __adrt_thread.onStatementStart(128),
        i++, __adrt_thread.onVariableWrite(2, i)) {
        __adrt_thread.onStatementStart(129);
        __adrt_thread.onStatementStart(129);
        __adrt_thread.onIntVariableDeclare("u", 3);
        for (int u = 0 ;
           u < _this.items.get(i).size() ;
           __adrt_thread.onStatementStart(129),
          u++, __adrt_thread.onVariableWrite(3, u)) {
          __adrt_thread.onStatementStart(130);
          _this.items.get(i).get(u).poi();
        }
      }
      __adrt_thread.onStatementStart(133);
    } finally {
      __adrt_thread.onMethodExit();
    }
  }

  /**
   * Converts a touch x from view to table coordinates by undoing the horizontal scroll: with px =
   * -200, a touch at 100 maps to 300.
   */
  public static final float getRealX(TableView _this, MotionEvent event) {
    ADRTThread __adrt_thread = ADRT.onMethodEnter(394L);
    try {
      __adrt_thread.onThisAvailable(_this);
      __adrt_thread.onObjectVariableDeclare("event", 1);
      __adrt_thread.onVariableWrite(1, event);
      __adrt_thread.onStatementStart(137);
      return _this.getX(event)-_this.px;
    } finally {
      __adrt_thread.onMethodExit();
    }
  }

  /**
   * Same for y with py; the header is not shifted by py, so the result only places points in the
   * body.
   */
  public static final float getRealY(TableView _this, MotionEvent event) {
    ADRTThread __adrt_thread = ADRT.onMethodEnter(394L);
    try {
      __adrt_thread.onThisAvailable(_this);
      __adrt_thread.onObjectVariableDeclare("event", 1);
      __adrt_thread.onVariableWrite(1, event);
      __adrt_thread.onStatementStart(142);
      return _this.getY(event)-_this.py;
    } finally {
      __adrt_thread.onMethodExit();
    }
  }

  /**
   * Appends a [row, colour] pair without looking for an existing entry; when a row has several,
   * Draw paints them in list order, so the last one added shows.
   */
  public static final void setlinecolor(TableView _this, int position, int color) {
    ADRTThread __adrt_thread = ADRT.onMethodEnter(394L);
    try {
      __adrt_thread.onThisAvailable(_this);
      __adrt_thread.onIntVariableDeclare("position", 1);
      __adrt_thread.onVariableWrite(1, position);
      __adrt_thread.onIntVariableDeclare("color", 2);
      __adrt_thread.onVariableWrite(2, color);
      __adrt_thread.onStatementStart(146);
      _this.linecolor.add(new int[]{position, color});
      __adrt_thread.onStatementStart(147);
    } finally {
      __adrt_thread.onMethodExit();
    }
  }

  /**
   * Removes every pair whose row equals position, not only the first.
   */
  public static final void removelinecolor(TableView _this, int position) {
    ADRTThread __adrt_thread = ADRT.onMethodEnter(394L);
    try {
      __adrt_thread.onThisAvailable(_this);
      __adrt_thread.onIntVariableDeclare("position", 1);
      __adrt_thread.onVariableWrite(1, position);
      __adrt_thread.onStatementStart(149);
      __adrt_thread.onStatementStart(149);
      __adrt_thread.onIntVariableDeclare("i", 3);
      for (int i = 0 ;
         i < _this.linecolor.size() ;
         __adrt_thread.onStatementStart(149),
        i++, __adrt_thread.onVariableWrite(3, i)) {
        __adrt_thread.onStatementStart(150);
        if (_this.linecolor.get(i)[0]==position) {
          __adrt_thread.onStatementStart(150);
          _this.linecolor.remove(i);
          // Stepping back makes the loop test the element that just slid into index i; without it,
          // two adjacent matches would leave the second in place.
          i--;
        }
      }
      __adrt_thread.onStatementStart(151);
    } finally {
      __adrt_thread.onMethodExit();
    }
  }

  /**
   * Clears all row colours at once; Draw then paints no bands.
   */
  public static final void removeallcolor(TableView _this) {
    ADRTThread __adrt_thread = ADRT.onMethodEnter(394L);
    try {
      __adrt_thread.onThisAvailable(_this);
      __adrt_thread.onStatementStart(153);
      _this.linecolor.removeAllElements();
      __adrt_thread.onStatementStart(154);
    } finally {
      __adrt_thread.onMethodExit();
    }
  }

  /**
   * Builds one Lable per name and inserts the new row at index, shifting later rows down; index
   * must be in 0..items.size(). The row should have at least as many cells as there are header
   * cells, since itemchanged reads cell i of every row for each column i.
   */
  public static final void addline(TableView _this, String[] names, int index) {
    ADRTThread __adrt_thread = ADRT.onMethodEnter(394L);
    try {
      __adrt_thread.onThisAvailable(_this);
      __adrt_thread.onObjectVariableDeclare("names", 1);
      __adrt_thread.onVariableWrite(1, names);
      __adrt_thread.onIntVariableDeclare("index", 2);
      __adrt_thread.onVariableWrite(2, index);
      __adrt_thread.onStatementStart(156);
      __adrt_thread.onObjectVariableDeclare("list", 4);
      ArrayList<Lable> list = new ArrayList<Lable>();
      __adrt_thread.onVariableWrite(4, list);
      __adrt_thread.onStatementStart(157);
      for (String i  : names) {
        __adrt_thread.onObjectVariableDeclare("i", 7);
        __adrt_thread.onVariableWrite(7, i);
        __adrt_thread.onStatementStart(157);
        // A fixed size is used only when both item_w and item_h are positive; otherwise
        // Lable(name, true) is used.
        list.add((_this.item_h>0&&_this.item_w>0)?new Lable(i, 0, 0, _this.item_w, _this.item_h):new Lable(i, true));
      }
      __adrt_thread.onStatementStart(158);
      // Row colours are not renumbered, so a colour stays with the position and now falls on
      // whatever row sits there.
      _this.items.add(index, list);
      __adrt_thread.onStatementStart(159);
      _this.itemchanged();
      __adrt_thread.onStatementStart(160);
    } finally {
      __adrt_thread.onMethodExit();
    }
  }

  /**
   * Sets the text of the first names.length cells of row line in place, then redoes the layout;
   * names must not be longer than the row, and cells past names.length keep their text.
   */
  public static final void updateline(TableView _this, String[] names, int line) {
    ADRTThread __adrt_thread = ADRT.onMethodEnter(394L);
    try {
      __adrt_thread.onThisAvailable(_this);
      __adrt_thread.onObjectVariableDeclare("names", 1);
      __adrt_thread.onVariableWrite(1, names);
      __adrt_thread.onIntVariableDeclare("line", 2);
      __adrt_thread.onVariableWrite(2, line);
      __adrt_thread.onStatementStart(162);
      __adrt_thread.onObjectVariableDeclare("list", 4);
      ArrayList<Lable> list = _this.items.get(line);
      __adrt_thread.onVariableWrite(4, list);
      __adrt_thread.onStatementStart(163);
      __adrt_thread.onStatementStart(163);
      __adrt_thread.onIntVariableDeclare("i", 5);
      for (int i = 0 ;
         i < names.length ;
         __adrt_thread.onStatementStart(163),
        i++, __adrt_thread.onVariableWrite(5, i)) {
        __adrt_thread.onStatementStart(163);
        list.get(i).settext(names[i]);
      }
      __adrt_thread.onStatementStart(164);
      _this.itemchanged();
      __adrt_thread.onStatementStart(165);
    } finally {
      __adrt_thread.onMethodExit();
    }
  }

  /**
   * Removes row index, shifting later rows up, and redoes the layout; row colours keep their
   * numbers.
   */
  public static final void deleteline(TableView _this, int index) {
    ADRTThread __adrt_thread = ADRT.onMethodEnter(394L);
    try {
      __adrt_thread.onThisAvailable(_this);
      __adrt_thread.onIntVariableDeclare("index", 1);
      __adrt_thread.onVariableWrite(1, index);
      __adrt_thread.onStatementStart(167);
      _this.items.remove(index);
      __adrt_thread.onStatementStart(168);
      _this.itemchanged();
      __adrt_thread.onStatementStart(169);
    } finally {
      __adrt_thread.onMethodExit();
    }
  }

  /**
   * Inserts a header cell at index and an empty cell at the same index in every row, keeping each
   * row as long as header.
   */
  public static final void addcolumn(TableView _this, String name, int index) {
    ADRTThread __adrt_thread = ADRT.onMethodEnter(394L);
    try {
      __adrt_thread.onThisAvailable(_this);
      __adrt_thread.onObjectVariableDeclare("name", 1);
      __adrt_thread.onVariableWrite(1, name);
      __adrt_thread.onIntVariableDeclare("index", 2);
      __adrt_thread.onVariableWrite(2, index);
      __adrt_thread.onStatementStart(171);
      // Header cells take header_h for height but item_w for width, and get a fixed size only when
      // both are positive.
      _this.header.add(index, (_this.header_h>0&&_this.item_w>0)?new Lable(name, 0, 0, _this.item_w, _this.header_h):new Lable(name, true));
      __adrt_thread.onStatementStart(172);
      __adrt_thread.onStatementStart(172);
      __adrt_thread.onIntVariableDeclare("i", 4);
      for (int i = 0 ;
         i < _this.items.size() ;
         __adrt_thread.onStatementStart(172),
        i++, __adrt_thread.onVariableWrite(4, i)) {
        __adrt_thread.onStatementStart(172);
        _this.items.get(i).add(index, (_this.item_h>0&&_this.item_w>0)?new Lable("", 0, 0, _this.item_w, _this.item_h):new Lable("", true));
      }
      __adrt_thread.onStatementStart(173);
      _this.itemchanged();
      __adrt_thread.onStatementStart(174);
    } finally {
      __adrt_thread.onMethodExit();
    }
  }

  /**
   * Inserts the names as consecutive columns starting at index and lays the table out once at the
   * end.
   */
  public static final void addcolumns(TableView _this, String[] name, int index) {
    ADRTThread __adrt_thread = ADRT.onMethodEnter(394L);
    try {
      __adrt_thread.onThisAvailable(_this);
      __adrt_thread.onObjectVariableDeclare("name", 1);
      __adrt_thread.onVariableWrite(1, name);
      __adrt_thread.onIntVariableDeclare("index", 2);
      __adrt_thread.onVariableWrite(2, index);
      __adrt_thread.onStatementStart(176);
      for (String u  : name) {
        __adrt_thread.onObjectVariableDeclare("u", 6);
        __adrt_thread.onVariableWrite(6, u);
        __adrt_thread.onStatementStart(177);
        _this.header.add(index, (_this.header_h>0&&_this.item_w>0)?new Lable(u, 0, 0, _this.item_w, _this.header_h):new Lable(u, true));
        __adrt_thread.onStatementStart(178);
        __adrt_thread.onStatementStart(178);
        __adrt_thread.onIntVariableDeclare("i", 7);
        for (int i = 0 ;
           i < _this.items.size() ;
           __adrt_thread.onStatementStart(178),
          i++, __adrt_thread.onVariableWrite(7, i)) {
          __adrt_thread.onStatementStart(178);
          _this.items.get(i).add(index, (_this.item_h>0&&_this.item_w>0)?new Lable("", 0, 0, _this.item_w, _this.item_h):new Lable("", true));
        }
        __adrt_thread.onStatementStart(179);
        // Moving index on keeps the given order: names [A, B] at index 2 end up at 2 and 3;
        // without it B would land before A.
        index++;
        __adrt_thread.onVariableWrite(2, index);
      }
      __adrt_thread.onStatementStart(181);
      _this.itemchanged();
      __adrt_thread.onStatementStart(182);
    } finally {
      __adrt_thread.onMethodExit();
    }
  }

  /**
   * Removes column index from header and from every row; each row must have a cell at index.
   */
  public static final void deletecolumn(TableView _this, int index) {
    ADRTThread __adrt_thread = ADRT.onMethodEnter(394L);
    try {
      __adrt_thread.onThisAvailable(_this);
      __adrt_thread.onIntVariableDeclare("index", 1);
      __adrt_thread.onVariableWrite(1, index);
      __adrt_thread.onStatementStart(184);
      _this.header.remove(index);
      __adrt_thread.onStatementStart(185);
      __adrt_thread.onStatementStart(185);
      __adrt_thread.onIntVariableDeclare("i", 3);
      for (int i = 0 ;
         i < _this.items.size() ;
         __adrt_thread.onStatementStart(185),
        i++, __adrt_thread.onVariableWrite(3, i)) {
        __adrt_thread.onStatementStart(185);
        _this.items.get(i).remove(index);
      }
      __adrt_thread.onStatementStart(186);
      _this.itemchanged();
      __adrt_thread.onStatementStart(187);
    } finally {
      __adrt_thread.onMethodExit();
    }
  }

  /**
   * Rebuilds both layout vectors from the cells' sizes, then moves every cell to its new place.
   * columnleft[i] ends as the right edge of column i, the running sum of column widths, and
   * linebottom[r] as the bottom edge of row r. Must run after any change to header, items or cell
   * sizes, since Draw and touch only read the vectors.
   */
  public static final void itemchanged(TableView _this) {
    ADRTThread __adrt_thread = ADRT.onMethodEnter(394L);
    try {
      __adrt_thread.onThisAvailable(_this);
      __adrt_thread.onStatementStart(189);
      // Both vectors are cleared first, so a table with no header ends with an empty columnleft,
      // and Draw then paints no bands, header band or horizontal lines.
      _this.columnleft.removeAllElements();
      __adrt_thread.onStatementStart(190);
      _this.linebottom.removeAllElements();
      __adrt_thread.onStatementStart(191);
      __adrt_thread.onFloatVariableDeclare("maxw", 2);
      float maxw = 0;
      __adrt_thread.onVariableWrite(2, maxw);
      __adrt_thread.onStatementStart(192);
      __adrt_thread.onStatementStart(192);
      __adrt_thread.onIntVariableDeclare("i", 3);
      for (int i = 0 ;
         i < _this.header.size() ;
         __adrt_thread.onStatementStart(192),
        i++, __adrt_thread.onVariableWrite(3, i)) {
        __adrt_thread.onStatementStart(193);
        // A column is as wide as its widest cell, header included; maxw restarts from the header
        // cell for each column.
        maxw = _this.header.get(i).w;
        __adrt_thread.onVariableWrite(2, maxw);
        __adrt_thread.onStatementStart(194);
        __adrt_thread.onStatementStart(194);
        __adrt_thread.onIntVariableDeclare("u", 4);
        for (int u = 0 ;
           u < _this.items.size() ;
           __adrt_thread.onStatementStart(194),
          u++, __adrt_thread.onVariableWrite(4, u)) {
          __adrt_thread.onStatementStart(195);
          __adrt_thread.onFloatVariableDeclare("itemw", 5);
          // Every row must hold a cell at index i, or this throws.
          float itemw = _this.items.get(u).get(i).w;
          __adrt_thread.onVariableWrite(5, itemw);
          __adrt_thread.onStatementStart(196);
          maxw = itemw>maxw?itemw:maxw;
          __adrt_thread.onVariableWrite(2, maxw);
        }
        __adrt_thread.onStatementStart(198);
        // Column 0 starts at 0, later ones after the previous right edge. Example: widths 120 and
        // 80 give columnleft [120, 200].
        if (i!=0) {
          __adrt_thread.onStatementStart(199);
          _this.columnleft.add(new Float(maxw+_this.columnleft.lastElement()));
        } else {
          __adrt_thread.onStatementStart(198);
          _this.columnleft.add(new Float(maxw));
        }
      }
      __adrt_thread.onStatementStart(201);
      // headerheight comes from the first header cell only; with no column the header and the
      // rows have no height.
      _this.headerheight = _this.header.isEmpty()?0:_this.header.get(0).h;
      __adrt_thread.onStatementStart(202);
      if (_this.items.size()>0) {
        __adrt_thread.onStatementStart(202);
        _this.linebottom.add(new Float(_this.headerheight+(_this.items.get(0).isEmpty()?0:_this.items.get(0).get(0).h)));
      }
      __adrt_thread.onStatementStart(203);
      __adrt_thread.onStatementStart(203);
      __adrt_thread.onIntVariableDeclare("u", 3);
      for (int u = 1 ;
         u < _this.items.size() ;
         __adrt_thread.onStatementStart(203),
        u++, __adrt_thread.onVariableWrite(3, u)) {
        __adrt_thread.onStatementStart(204);
        // Each later row adds the height of its own first cell to the previous bottom; an empty
        // row adds 0.
        _this.linebottom.add(new Float((_this.items.get(u).isEmpty()?0:_this.items.get(u).get(0).h)+_this.linebottom.lastElement()));
      }
      __adrt_thread.onStatementStart(207);
      __adrt_thread.onStatementStart(207);
      __adrt_thread.onIntVariableDeclare("i", 3);
      for (int i = 0 ;
         i < _this.header.size() ;
         __adrt_thread.onStatementStart(207),
        i++, __adrt_thread.onVariableWrite(3, i)) {
        __adrt_thread.onStatementStart(207);
        // Header cells go to their column's left edge at y 0, with 300 as moveto's third argument.
        _this.header.get(i).moveto(_this.getcolumnFront(i), 0, 300);
      }
      __adrt_thread.onStatementStart(208);
      __adrt_thread.onStatementStart(208);
      __adrt_thread.onIntVariableDeclare("i", 3);
      for (int i = 0 ;
         i < _this.items.size() ;
         __adrt_thread.onStatementStart(208),
        i++, __adrt_thread.onVariableWrite(3, i)) {
        __adrt_thread.onStatementStart(209);
        __adrt_thread.onStatementStart(209);
        __adrt_thread.onIntVariableDeclare("u", 4);
        for (int u = 0 ;
           u < _this.items.get(i).size() ;
           __adrt_thread.onStatementStart(209),
          u++, __adrt_thread.onVariableWrite(4, u)) {
          __adrt_thread.onStatementStart(210);
          // Body cells go to the left edge of their column and the top of their row, read from the
          // vectors just rebuilt, so this must come after the loops that fill them.
          _this.items.get(i).get(u).moveto(_this.getcolumnFront(u), _this.getlineTop(i), 300);
        }
      }
      __adrt_thread.onStatementStart(213);
    } finally {
      __adrt_thread.onMethodExit();
    }
  }

  /**
   * Row 0 starts under the header; row n starts at the bottom of row n-1. Example: headerheight 50
   * and linebottom [90, 130] give tops 50 and 90 for rows 0 and 1.
   */
  public static final float getlineTop(TableView _this, int line) {
    ADRTThread __adrt_thread = ADRT.onMethodEnter(394L);
    try {
      __adrt_thread.onThisAvailable(_this);
      __adrt_thread.onIntVariableDeclare("line", 1);
      __adrt_thread.onVariableWrite(1, line);
      __adrt_thread.onStatementStart(215);
      if (line!=0) {
        __adrt_thread.onStatementStart(216);
        return _this.linebottom.get(line-1);
      } else {
        __adrt_thread.onStatementStart(215);
        return _this.headerheight;
      }
    } finally {
      __adrt_thread.onMethodExit();
    }
  }

  /**
   * Column 0 starts at 0; column n starts at the right edge of column n-1, so with columnleft
   * [120, 200] column 1 starts at 120.
   */
  public static final float getcolumnFront(TableView _this, int column) {
    ADRTThread __adrt_thread = ADRT.onMethodEnter(394L);
    try {
      __adrt_thread.onThisAvailable(_this);
      __adrt_thread.onIntVariableDeclare("column", 1);
      __adrt_thread.onVariableWrite(1, column);
      __adrt_thread.onStatementStart(219);
      if (column!=0) {
        __adrt_thread.onStatementStart(220);
        return _this.columnleft.get(column-1);
      } else {
        __adrt_thread.onStatementStart(219);
        return 0;
      }
    } finally {
      __adrt_thread.onMethodExit();
    }
  }

  /**
   * Read only when cells are created, so existing cells keep their size and no layout is redone
   * here.
   */
  public static final void setitem_wh(TableView _this, int w, int h) {
    ADRTThread __adrt_thread = ADRT.onMethodEnter(394L);
    try {
      __adrt_thread.onThisAvailable(_this);
      __adrt_thread.onIntVariableDeclare("w", 1);
      __adrt_thread.onVariableWrite(1, w);
      __adrt_thread.onIntVariableDeclare("h", 2);
      __adrt_thread.onVariableWrite(2, h);
      __adrt_thread.onStatementStart(223);
      _this.item_w = w;
      __adrt_thread.onStatementStart(223);
      _this.item_h = h;
      __adrt_thread.onStatementStart(224);
    } finally {
      __adrt_thread.onMethodExit();
    }
  }

  /**
   * Read only when header cells are created, and used only if item_w is also positive.
   */
  public static final void setheader_h(TableView _this, int h) {
    ADRTThread __adrt_thread = ADRT.onMethodEnter(394L);
    try {
      __adrt_thread.onThisAvailable(_this);
      __adrt_thread.onIntVariableDeclare("h", 1);
      __adrt_thread.onVariableWrite(1, h);
      __adrt_thread.onStatementStart(226);
      _this.header_h = h;
      __adrt_thread.onStatementStart(227);
    } finally {
      __adrt_thread.onMethodExit();
    }
  }

  /**
   * Read by Draw as the fill of the header band.
   */
  public static final void setheadercolor(TableView _this, int col) {
    ADRTThread __adrt_thread = ADRT.onMethodEnter(394L);
    try {
      __adrt_thread.onThisAvailable(_this);
      __adrt_thread.onIntVariableDeclare("col", 1);
      __adrt_thread.onVariableWrite(1, col);
      __adrt_thread.onStatementStart(229);
      _this.headercolor = col;
      __adrt_thread.onStatementStart(230);
    } finally {
      __adrt_thread.onMethodExit();
    }
  }

  /**
   * Passing null turns off scrolling as well as clicks, since touch only acts when a listener is
   * set.
   */
  public static final void setTableClickListener(TableView _this,
      TableView.TableClickListener tcl) {
    ADRTThread __adrt_thread = ADRT.onMethodEnter(394L);
    try {
      __adrt_thread.onThisAvailable(_this);
      __adrt_thread.onObjectVariableDeclare("tcl", 1);
      __adrt_thread.onVariableWrite(1, tcl);
      __adrt_thread.onStatementStart(232);
      _this.clickListener = tcl;
      __adrt_thread.onStatementStart(233);
    } finally {
      __adrt_thread.onMethodExit();
    }
  }
}
