/*
 * A tabbed pager view: a horizontal ViewList of text labels across the top and, below it, one
 * View7e page per label. Only the page at index is drawn and sent touches. addView appends a label
 * and a page together, a click on a label reaches setindex through ItemClick, and setindex swaps
 * the label bitmaps and tells the optional PagerChangeListener. Each public method first checks
 * adrt$enabled and, when it is set, hands its work to the static copies in Pager$0$debug, so a
 * change here must be made there too.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.ArrayList;

public class Pager extends View7e {
    /**
     * Position in views of the page shown; starts at 0.
     */
    public int index;
    Paint paint;
    Bitmap select_bmp, normal_bmp;
    /**
     * Title strip; label i belongs to views.get(i).
     */
    ViewList<Lable> title;
    ArrayList<View7e> views;
    PagerChangeListener pcl;
    // When set, calls are routed through the instrumented debug copies
    private static boolean adrt$enabled;

    static {
        ADRT.onClassLoad(375L, "com.velsaza.test.Pager");
    }

    public Pager() {
        if (!adrt$enabled) {
            paint = new Paint();
            views = new ArrayList<>();
            // The title strip starts at (0, 0) in the pager's coordinates, 1080 wide and 80 high,
            // until setTitleSize changes it.
            title = new ViewList<>(0, 0, 1080, 80);
            title.setlength(1);
            title.setorientation(ViewList.horizontal);
            // ItemClick is an inner class, so this listener is bound to the Pager being built.
            title.setonItemClickListener(new ItemClick());
            return;
        }
        // Same setup as the branch above, with each step reported to the ADRTThread.
        ADRTThread adrt$thread = ADRT.onMethodEnter(375L);
        try {
            adrt$thread.onStatementStart(15);
            adrt$thread.onThisAvailable(this);
            paint = new Paint();
            views = new ArrayList<>();
            adrt$thread.onStatementStart(16);
            title = new ViewList<>(0, 0, 1080, 80);
            adrt$thread.onStatementStart(17);
            title.setlength(1);
            adrt$thread.onStatementStart(18);
            title.setorientation(ViewList.horizontal);
            adrt$thread.onStatementStart(19);
            title.setonItemClickListener(new ItemClick());
            adrt$thread.onStatementStart(33);
        } finally {
            adrt$thread.onMethodExit();
        }
    }

    @Override
    public void Draw(Canvas canvas) {
        if (adrt$enabled) {
            Pager$0$debug.Draw(this, canvas);
            return;
        }
        canvas.save();
        canvas.translate(x, y);

        title.Draw(canvas);
        views.get(index).Draw(canvas);

        canvas.restore();
        super.Draw(canvas);
    }

    @Override
    public boolean touch(MotionEvent event) {
        if (adrt$enabled) {
            return Pager$0$debug.touch(this, event);
        }
        event.offsetLocation(-x * (Screen7e.fblx / Screen7e.fblx_raw), -y * (Screen7e.fbly / Screen7e.fbly_raw));

        title.touch(event);
        // Only the current page receives the event; hidden pages see no touches.
        views.get(index).touch(event);

        event.offsetLocation(x * (Screen7e.fblx / Screen7e.fblx_raw), y * (Screen7e.fbly / Screen7e.fbly_raw));
        return false;
    }

    public void setTitleSize(float w, float h) {
        if (adrt$enabled) {
            Pager$0$debug.setTitleSize(this, w, h);
            return;
        }
        title.setsize(w, h);
    }

    public void setSelectBitmap(Bitmap bmp) {
        if (adrt$enabled) {
            Pager$0$debug.setSelectBitmap(this, bmp);
            return;
        }
        select_bmp = bmp;
    }

    public void setnormalBitmap(Bitmap bmp) {
        if (adrt$enabled) {
            Pager$0$debug.setnormalBitmap(this, bmp);
            return;
        }
        normal_bmp = bmp;
    }

    public void addView(String tittle, View7e view) {
        if (adrt$enabled) {
            Pager$0$debug.addView(this, tittle, view);
            return;
        }
        Lable titleitem = new Lable(tittle);
        titleitem.SetwhSurround();
        titleitem.setbitmap(normal_bmp);
        title.add(titleitem);

        // The page's top is the title height at this moment, so size the title before adding
        // pages.
        view.setposition(0, title.h);
        views.add(view);
    }

    public void setindex(int index) {
        if (adrt$enabled) {
            Pager$0$debug.setindex(this, index);
            return;
        }
        // The reset happens before index changes, so the previously selected label goes back to
        // normal_bmp.
        title.getItem(this.index).setbitmap(normal_bmp);
        this.index = index;
        title.getItem(index).setbitmap(select_bmp);
        if (pcl != null)
            pcl.change(index);
    }

    class ItemClick implements ViewList.ItemClickListener {
        // Exposed for the debug copies of this class's methods
        final Pager outer = Pager.this;
        private static boolean adrt$enabled;

        static {
            ADRT.onClassLoad(375L, "com.velsaza.test.Pager$100000000");
        }

        @Override
        public void startclick(int which) {
            if (adrt$enabled) {
                Pager$ItemClick$0$debug.startclick(this, which);
                return;
            }
        }

        @Override
        public void onclick(int which) {
            if (adrt$enabled) {
                Pager$ItemClick$0$debug.onclick(this, which);
                return;
            }
            // Calls the enclosing Pager's setindex, selecting the page whose label was clicked.
            setindex(which);
        }
    }

    public void setPagerChangeListener(PagerChangeListener pcl) {
        if (adrt$enabled) {
            Pager$0$debug.setPagerChangeListener(this, pcl);
            return;
        }
        // Replaces any earlier listener; null stops notification.
        this.pcl = pcl;
    }

    public interface PagerChangeListener {
        void change(int index);
    }

    /**
     * Gives the static Draw copy access to View7e's Draw, which it cannot reach through super.
     */
    void superDraw(Canvas canvas) {
        super.Draw(canvas);
    }
}
