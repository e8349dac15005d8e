/*
 * A seek bar built on Progress: a press that pz accepts starts a drag, during which each touch
 * event sets index from the touch x. Optional listener callbacks report the drag's start, moves
 * and release, and Draw labels the bar with the index or with text from an IndexDrawer.
 */
package com.velsaza.test;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class seek extends Progress {
    Seeklistener seekListener = null;
    public interface Seeklistener{
        public void seeking(int index);
        public void startseek();
        public void stopseek(int index);
    }
    IndexDrawer indexDrawer = null;
    public interface IndexDrawer{
        public String drawindex(int index);
    }
    public seek(float x, float y, float w, float h) {
        super(x, y, w, h);
        paint.setTextSize(30);
    }
    boolean isseek;
    @Override
    public void Draw(Canvas canvas) {
        super.Draw(canvas);
        // The label sits 50 right of and 20 above the bar's origin.
        canvas.drawText(indexDrawer == null ? ""+index:indexDrawer.drawindex((int)index),x+50,y-20,paint);
    }

    @Override
    public boolean touch(MotionEvent event) {
        float x = getX(event),y = getY(event);
        // Once started, later moves outside the bar still update the index.
        if (event.getAction() ==MotionEvent.ACTION_DOWN && pz(x, y)) {
            isseek = true;
        }
        if (isseek) {
            // Maps x across the width to 0..max, e.g. halfway with max 10 gives 5, and touches
            // past either end clamp to 0 or max.
            index = Math.max(Math.min(Math.round(((x - this.x) / this.w) * max), max), 0);
            if(seekListener!=null){
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        seekListener.startseek();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        seekListener.seeking((int)index);
                        break;
                    case MotionEvent.ACTION_UP:
                        seekListener.stopseek((int)index);
                        isseek = false;
                        break;
                }
            }
            // The release ends the drag with or without a listener.
            if (event.getAction() == MotionEvent.ACTION_UP)
                isseek = false;
        }
        // Progress's own touch handling still runs, and its result is returned.
        return super.touch(event);
    }

    public void setseeklistener(Seeklistener seeklistener){
        this.seekListener = seeklistener;
    }
    public void setIndexDrawer(IndexDrawer indexDrawer){this.indexDrawer = indexDrawer;}
}
