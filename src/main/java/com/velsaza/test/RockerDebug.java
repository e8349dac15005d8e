/*
 * Holds static counterparts of the Rocker methods, which Rocker calls when adrtFlag is set; each
 * takes the Rocker as r and reads or writes its package-private fields directly. Each method opens
 * an ADRTThread with ADRT.onMethodEnter, reports the Rocker through onThisAvailable, declares and
 * writes parameters and locals by slot number, and marks statements with onStatementStart while
 * doing the same work as the Rocker method. onMethodExit runs on every exit, and also in the catch
 * before rethrowing. The calls r.drawcenter and r.culangle go back through Rocker and land here
 * again while the flag stays set, while superDraw goes straight to the parent.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.velsaza.test.tools.Vec2;
import com.velsaza.test.tools.tool;

public class RockerDebug {

   /**
    * Scales the base to r.w by r.h; the Rocker is reported before the parameter is declared, and
    * the declared slot is then reused for the write.
    */
   public static final void setbitmap_back(Rocker r, Bitmap back) {
      ADRTThread thread = ADRT.onMethodEnter(386L);
      try {
         thread.onThisAvailable(r);
         thread.onObjectVariableDeclare("back", 1);
         thread.onVariableWrite(1, back);
         thread.onStatementStart(20);
         r.back = tool.ScaleTo(back, r.w, r.h);
         thread.onStatementStart(21);
         thread.onMethodExit();
      } catch (Throwable e) {
         thread.onMethodExit();
         throw e;
      }
   }

   /**
    * The knob is stored unscaled, so its own width and height set the offsets in Draw and
    * drawcenter.
    */
   public static final void setbitmap_center(Rocker r ,  Bitmap center) {
      ADRTThread thread = ADRT.onMethodEnter(386L);
      try {
         thread.onThisAvailable(r);
         thread.onObjectVariableDeclare("center", 1);
         thread.onVariableWrite(1, center);
         thread.onStatementStart(23);
         r.center = center;
         thread.onStatementStart(24);
         thread.onMethodExit();
      } catch (Throwable e) {
         thread.onMethodExit();
         throw e;
      }
   }

   /**
    * Only the reference is stored, and touch reads its x and y on each down event.
    */
   public static final void setrealcenter(Rocker r ,  Vec2 real) {
      ADRTThread thread = ADRT.onMethodEnter(386L);
      try {
         thread.onThisAvailable(r);
         thread.onObjectVariableDeclare("real", 1);
         thread.onVariableWrite(1, real);
         thread.onStatementStart(26);
         r.realcenter = real;
         thread.onStatementStart(27);
         thread.onMethodExit();
      } catch (Throwable e) {
         thread.onMethodExit();
         throw e;
      }
   }

   /**
    * dist_off is compared with the distance from realcenter, not from the base centre, so a value
    * of 0 or less never triggers the jump.
    */
   public static final void setdist_off(Rocker r ,  float dist) {
      ADRTThread thread = ADRT.onMethodEnter(386L);
      try {
         thread.onThisAvailable(r);
         thread.onFloatVariableDeclare("dist", 1);
         thread.onVariableWrite(1, dist);
         thread.onStatementStart(29);
         r.dist_off = dist;
         thread.onStatementStart(30);
         thread.onMethodExit();
      } catch (Throwable e) {
         thread.onMethodExit();
         throw e;
      }
   }

   /**
    * Draws the base first, then the knob on top, then the parent's Draw through superDraw, because
    * a static method cannot call super.
    */
   public static final void Draw(Rocker r ,  Canvas canvas) {
      ADRTThread thread = ADRT.onMethodEnter(386L);
      try {
         thread.onThisAvailable(r);
         thread.onObjectVariableDeclare("canvas", 1);
         thread.onVariableWrite(1, canvas);
         thread.onStatementStart(34);
         canvas.drawBitmap(r.back, r.x, r.y, r.paint);
         thread.onStatementStart(35);
         // While idle the knob is centred by integer division: a base 200 high and a knob 60 high
         // put it at r.y + 70.
         if (!r.move) {
            thread.onStatementStart(36);
            canvas.drawBitmap(r.center, r.x + (r.back.getWidth() - r.center.getWidth()) / 2, r.y
                  + (r.back.getHeight() - r.center.getHeight()) / 2, r.paint);
         } else {
            thread.onStatementStart(38);
            r.drawcenter(canvas);
         }
         thread.onStatementStart(39);
         r.superDraw(canvas);
         thread.onStatementStart(40);
         thread.onMethodExit();
      } catch (Throwable e) {
         thread.onMethodExit();
         throw e;
      }
   }

   public static final void drawcenter(Rocker r ,  Canvas canvas) {
      ADRTThread thread = ADRT.onMethodEnter(386L);
      try {
         thread.onThisAvailable(r);
         thread.onObjectVariableDeclare("canvas", 1);
         thread.onVariableWrite(1, canvas);
         thread.onStatementStart(42);
         thread.onFloatVariableDeclare("cx", 3);
         thread.onFloatVariableDeclare("cy", 4);
         thread.onFloatVariableDeclare("r", 5);
         float cx = r.x + r.back.getWidth() / 2;
         thread.onVariableWrite(3, cx);
         float cy = r.y + r.back.getHeight() / 2;
         thread.onVariableWrite(4, cy);
         // The local is named rr because r holds the Rocker, but it is reported to the thread
         // under the name r to match the instance method.
         float rr = Math.min((r.back.getHeight() / 2), r.distence);
         thread.onVariableWrite(5, rr);
         thread.onStatementStart(43);
         // Because sin drives x and cos drives y, angle 0 puts the knob straight below centre and
         // π/2 puts it to the right.
         canvas.drawBitmap(r.center, cx + rr * (float)Math.sin(r.angle) - r.center.getWidth() / 2,
               cy + rr * (float)Math.cos(r.angle) - r.center.getHeight() / 2, r.paint);
         thread.onStatementStart(45);
         thread.onMethodExit();
      } catch (Throwable e) {
         thread.onMethodExit();
         throw e;
      }
   }

   /**
    * Returns false on every path, and each return is preceded by onMethodExit.
    */
   public static final boolean touch(Rocker r ,  MotionEvent event) {
      ADRTThread thread = ADRT.onMethodEnter(386L);
      try {
         thread.onThisAvailable(r);
         thread.onObjectVariableDeclare("event", 1);
         thread.onVariableWrite(1, event);
         thread.onStatementStart(50);
         thread.onFloatVariableDeclare("r", 3);
         float rr = r.back.getHeight() / 2;
         thread.onVariableWrite(3, rr);
         thread.onStatementStart(51);
         thread.onFloatVariableDeclare("cx", 4);
         thread.onFloatVariableDeclare("cy", 5);
         float cx = r.x + rr;
         thread.onVariableWrite(4, cx);
         float cy = r.y + rr;
         thread.onVariableWrite(5, cy);
         thread.onStatementStart(52);
         thread.onFloatVariableDeclare("dx", 6);
         thread.onFloatVariableDeclare("dy", 7);
         // dx and dy start from the pointer at r.id_touch; the down branch replaces them with the
         // offset of the new pointer.
         float dx = r.getX(event, r.id_touch) - cx;
         thread.onVariableWrite(6, dx);
         float dy = r.getY(event, r.id_touch) - cy;
         thread.onVariableWrite(7, dy);

         thread.onStatementStart(53);
         if (!r.move
                  && (MotionEvent.ACTION_POINTER_DOWN == event.getActionMasked() || MotionEvent.ACTION_DOWN == event
                        .getActionMasked())) {
            thread.onStatementStart(54);
            thread.onIntVariableDeclare("which", 8);
            int which = event.getActionIndex();
            thread.onVariableWrite(8, which);
            thread.onStatementStart(55);
            thread.onFloatVariableDeclare("X", 9);
            thread.onFloatVariableDeclare("Y", 10);
            float X = r.getX(event, which);
            thread.onVariableWrite(9, X);
            float Y = r.getY(event, which);
            thread.onVariableWrite(10, Y);
            thread.onStatementStart(56);
            dx = X - cx;
            thread.onVariableWrite(6, dx);
            thread.onStatementStart(56);
            dy = Y - cy;
            thread.onVariableWrite(7, dy);
            thread.onStatementStart(57);
            thread.onFloatVariableDeclare("rdx", 11);
            thread.onFloatVariableDeclare("rdy", 12);
            float rdx = X - r.realcenter.x;
            thread.onVariableWrite(11, rdx);
            float rdy = Y - r.realcenter.y;
            thread.onVariableWrite(12, rdy);
            thread.onStatementStart(58);
            thread.onFloatVariableDeclare("dist", 13);
            float dist = (float)Math.sqrt(dx * dx + dy * dy);
            thread.onVariableWrite(13, dist);
            thread.onStatementStart(59);
            thread.onFloatVariableDeclare("rdist", 14);
            float rdist = (float)Math.sqrt(rdx * rdx + rdy * rdy);
            thread.onVariableWrite(14, rdist);
            thread.onStatementStart(60);
            // Because the checks run in order, a touch inside the base never moves it, even when
            // it is also within dist_off of realcenter.
            if (dist < rr) {
               thread.onStatementStart(61);
               r.move = true;
               thread.onStatementStart(61);
               r.id_touch = which;
            } else {
               thread.onStatementStart(62);
               if (rdist < r.dist_off) {
                  thread.onStatementStart(63);
                  // The base moves along the unit vector (dx/dist, dy/dist) by dist − rr, which
                  // leaves the touch on the rim: rr 100, dx 0, dy −130 moves r.y up by 30.
                  r.x += (dist - rr) * (dx / dist);
                  thread.onStatementStart(64);
                  r.y += (dist - rr) * (dy / dist);
                  thread.onStatementStart(65);
                  r.move = true;
                  thread.onStatementStart(65);
                  r.id_touch = which;
               } else {
                  thread.onStatementStart(66);
                  // A touch just outside the base still captures: with rr 100 and a knob 40 high,
                  // any touch closer than 140 counts.
                  if (dist < rr + r.center.getHeight()) {
                     thread.onStatementStart(67);
                     r.move = true;
                     thread.onStatementStart(67);
                     r.id_touch = which;
                  }
               }
            }
            thread.onStatementStart(68);
            if (r.move) {
               thread.onStatementStart(69);
               // dx < 0 selects 2π minus the culangle result so left-side touches map into π to
               // 2π; the else branch covers dx ≥ 0.
               if (dx < 0) {
                  thread.onStatementStart(72);
                  r.angle = (float)Math.PI * 2 - r.culangle(0, rr, dx, dy);
               } else {
                  thread.onStatementStart(70);
                  r.angle = r.culangle(0, rr, dx, dy);
               }
               thread.onStatementStart(73);
               // distence takes the raw dist and is not recomputed after a jump, so it can exceed
               // rr; drawcenter clamps it.
               r.distence = dist;
               thread.onStatementStart(74);
               // The listener is called without a null check, so setMoveLinsener must have run
               // before any capture.
               r.moveListener.startmove(r.angle, r.distence);
            }
         } else if (r.move && MotionEvent.ACTION_POINTER_DOWN == event.getActionMasked()
                  && event.getActionIndex() <= r.id_touch) {
            // A pointer that goes down at or below ours pushes our index up by one.
            r.id_touch++;
         }
         thread.onStatementStart(77);
         // A move event carries every pointer; dx and dy were read from the captured one.
         if (MotionEvent.ACTION_MOVE == event.getAction()) {
            thread.onStatementStart(78);
            if (r.move) {
               thread.onStatementStart(79);
               if (dx < 0) {
                  thread.onStatementStart(82);
                  r.angle = (float)Math.PI * 2 - r.culangle(0, rr, dx, dy);
               } else {
                  thread.onStatementStart(80);
                  r.angle = r.culangle(0, rr, dx, dy);
               }
               thread.onStatementStart(83);
               // Each move event derives distence again from the current dx and dy, so moving
               // receives the pointer's unclamped distance.
               r.distence = (float)Math.sqrt(dx * dx + dy * dy);
               thread.onStatementStart(84);
               r.moveListener.moving(r.angle, r.distence);
            }
         }

         thread.onStatementStart(87);
         if (MotionEvent.ACTION_POINTER_UP == event.getActionMasked() || MotionEvent.ACTION_UP == event.getActionMasked()) {
            thread.onStatementStart(88);
            thread.onIntVariableDeclare("which", 8);
            int which = event.getActionIndex();
            thread.onVariableWrite(8, which);
            thread.onStatementStart(89);
            // When a pointer with a lower index lifts, ours shifts down by one and the call ends.
            if (which < r.id_touch) {
               thread.onStatementStart(89);
               r.id_touch--;
               thread.onStatementStart(89);
               thread.onMethodExit();
               return false;
            }
            thread.onStatementStart(90);
            // When a pointer with a higher index lifts, the capture is left alone.
            if (which > r.id_touch) {
               thread.onStatementStart(90);
               thread.onMethodExit();
               return false;
            }
            thread.onStatementStart(91);
            // Reaching this point means the lifting index equals r.id_touch; with move false, such
            // as an up event with nothing captured, nothing changes.
            if (r.move) {
               thread.onStatementStart(92);
               if (dx < 0) {
                  thread.onStatementStart(95);
                  r.angle = (float)Math.PI * 2 - r.culangle(0, rr, dx, dy);
               } else {
                  thread.onStatementStart(93);
                  r.angle = r.culangle(0, rr, dx, dy);
               }
               thread.onStatementStart(96);
               r.distence = (float)Math.sqrt(dx * dx + dy * dy);
               thread.onStatementStart(97);
               r.moveListener.stopmove(r.angle, r.distence);
               thread.onStatementStart(98);
               // Clearing move lets the next down event start a fresh capture, and id_touch goes
               // back to 0 so getX and getY read the first pointer while idle.
               r.move = false;
               r.id_touch = 0;
            }
         }

         thread.onStatementStart(101);
         thread.onMethodExit();
         return false;
      } catch (Throwable e) {
         thread.onMethodExit();
         throw e;
      }
   }

   /**
    * Replaces the listener that touch calls on start, move and stop.
    */
   public static final void setMoveLinsener(Rocker r ,  Rocker.MoveListener m) {
      ADRTThread thread = ADRT.onMethodEnter(386L);
      try {
         thread.onThisAvailable(r);
         thread.onObjectVariableDeclare("m", 1);
         thread.onVariableWrite(1, m);
         thread.onStatementStart(104);
         r.moveListener = m;
         thread.onStatementStart(105);
         thread.onMethodExit();
      } catch (Throwable e) {
         thread.onMethodExit();
         throw e;
      }
   }

   public static final float culangle(Rocker r ,  float x1, float y1, float x2, float y2) {
      ADRTThread thread = ADRT.onMethodEnter(386L);
      try {
         thread.onThisAvailable(r);
         thread.onFloatVariableDeclare("x1", 1);
         thread.onVariableWrite(1, x1);
         thread.onFloatVariableDeclare("y1", 2);
         thread.onVariableWrite(2, y1);
         thread.onFloatVariableDeclare("x2", 3);
         thread.onVariableWrite(3, x2);
         thread.onFloatVariableDeclare("y2", 4);
         thread.onVariableWrite(4, y2);
         thread.onStatementStart(107);
         // The result is acos of the dot product over the product of the two tool.cd values, so it
         // lies between 0 and π; touch turns it into a full-circle angle.
         float relocateResult = (float)Math
               .acos((x1 * x2 + y1 * y2) / (tool.cd(0, 0, x1, y1) * tool.cd(0, 0, x2, y2)));
         thread.onMethodExit();
         return relocateResult;
      } catch (Throwable e) {
         thread.onMethodExit();
         throw e;
      }
   }
}
