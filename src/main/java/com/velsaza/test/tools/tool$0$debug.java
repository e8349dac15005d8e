/*
 * Runs the same computation as each static helper of tool while reporting every step to the ADRT
 * debugger. Each method opens an ADRTThread with ADRT.onMethodEnter, declares every parameter and
 * local under a slot index, reports each write to that slot, marks statement starts, and calls
 * onMethodExit on both the normal and the thrown path. tool sends a call here only while its
 * adrt$enabled flag is set. These methods call back into tool for nested helpers, so a call such
 * as cd$(Vec2, Vec2) goes through tool.cd and, with the flag still set, reaches the float cd$
 * method as a nested traced call. Nothing is kept between calls; each method depends only on its
 * arguments and on Screen7e.am and Screen7e.FILE_SD.
 */
package com.velsaza.test.tools;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.velsaza.test.Screen7e;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

/**
 * Holds only static methods, each named after its tool counterpart with a trailing '$'. The 398L
 * passed to every onMethodEnter is the same id that tool passes to ADRT.onClassLoad.
 */
public class tool$0$debug {
    /**
     * Returns the distance from (x, y) to (x1, y1). For (0, 0) and (3, 4) the squared differences
     * 9 and 16 sum to 25, and the root is 5.0. The squares and their sum are computed in float,
     * and Math.sqrt then widens the result to double.
     */
    public static final double cd$(float x, float y, float x1, float y1) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            // Each parameter is declared to the thread with a slot index and then its value is
            // written to that slot. Later onVariableWrite calls with the same index update the
            // value the debugger shows for that variable.
            thread.onFloatVariableDeclare("x", 0);
            thread.onVariableWrite(0, x);
            thread.onFloatVariableDeclare("y", 1);
            thread.onVariableWrite(1, y);
            thread.onFloatVariableDeclare("x1", 2);
            thread.onVariableWrite(2, x1);
            thread.onFloatVariableDeclare("y1", 3);
            thread.onVariableWrite(3, y1);
            thread.onStatementStart(12);
            
            double result = Math.sqrt((x1 - x) * (x1 - x) + (y1 - y) * (y1 - y));
            // onMethodExit is called here before the normal return and again in the catch block on
            // the thrown path, so the onMethodEnter above has a matching exit either way.
            thread.onMethodExit();
            return result;
        } catch (Throwable throwable) {
            thread.onMethodExit();
            // Rethrowing the caught Throwable compiles without a throws clause because Java lets
            // only the exceptions the try body can actually throw escape through an unreassigned
            // catch parameter.
            throw throwable;
        }
    }
    
    /**
     * Unpacks the x and y of both points and calls tool.cd. While the flag is set, tool.cd comes
     * straight back to the float cd$ above, so the debugger records a nested call.
     */
    public static final double cd$(Vec2 v1, Vec2 v2) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("v1", 0);
            thread.onVariableWrite(0, v1);
            thread.onObjectVariableDeclare("v2", 1);
            thread.onVariableWrite(1, v2);
            thread.onStatementStart(16);
            
            // The call goes through tool rather than directly to cd$, so the same dispatch on
            // adrt$enabled applies to the nested call.
            double result = tool.cd(v1.x, v1.y, v2.x, v2.y);
            thread.onMethodExit();
            return result;
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Decodes the stream that Screen7e.am.open(name) returns into a Bitmap. An IOException on open
     * leaves bmp null. BitmapFactory.decodeStream also returns null for data it cannot decode, so
     * callers must handle a null result. An IOException from close comes after the assignment, so
     * the decoded bitmap is still returned.
     */
    public static final Bitmap loadbitmap$(String name) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("name", 0);
            thread.onVariableWrite(0, name);
            thread.onStatementStart(20);
            thread.onObjectVariableDeclare("bmp", 2);
            // bmp starts null so that the catch path has a defined value to return.
            Bitmap bmp = null;
            thread.onVariableWrite(2, bmp);
            thread.onStatementStart(21);
            try {
                thread.onStatementStart(23);
                InputStream is = Screen7e.am.open(name);
                // The assignment inside the call runs before the write is reported, so the thread
                // records the decoded bitmap, or null.
                thread.onVariableWrite(2, bmp = BitmapFactory.decodeStream(is));
                is.close();
            } catch (IOException o) {
                thread.onObjectVariableDeclare("e", 3);
                thread.onVariableWrite(3, o);
                thread.onStatementStart(25);
            }
            thread.onStatementStart(27);
            thread.onMethodExit();
            return bmp;
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Loads the bitmap the same way as loadbitmap$(name), then resizes it to w by h pixels through
     * tool.ScaleTo. ScaleTo returns the bitmap at its own size when w or h is not positive.
     */
    public static final Bitmap loadbitmap$(String name, float w, float h) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("name", 0);
            thread.onVariableWrite(0, name);
            thread.onFloatVariableDeclare("w", 1);
            thread.onVariableWrite(1, w);
            thread.onFloatVariableDeclare("h", 2);
            thread.onVariableWrite(2, h);
            thread.onStatementStart(31);
            thread.onObjectVariableDeclare("bmp", 4);
            Bitmap bmp = null;
            thread.onVariableWrite(4, bmp);
            thread.onStatementStart(32);
            try {
                thread.onStatementStart(34);
                InputStream is = Screen7e.am.open(name);
                thread.onVariableWrite(4, bmp = BitmapFactory.decodeStream(is));
                is.close();
            } catch (IOException o) {
                thread.onObjectVariableDeclare("e", 5);
                thread.onVariableWrite(5, o);
                thread.onStatementStart(36);
            }
            thread.onStatementStart(38);
            // A failed open gives null, as loadbitmap$(name) does.
            Bitmap result = bmp == null ? null : tool.ScaleTo(bmp, w, h);
            thread.onMethodExit();
            return result;
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Rotates the whole bitmap by degrees. Bitmap.createBitmap with a matrix sizes its result to
     * the rotated bounds, so a 100x50 bitmap turned 90 degrees comes back as 50x100. The final
     * true turns on filtering, which smooths the edges for angles that are not multiples of 90.
     */
    public static final Bitmap rotateToFit$(Bitmap bm, float degrees) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("bm", 0);
            thread.onVariableWrite(0, bm);
            thread.onFloatVariableDeclare("degrees", 1);
            thread.onVariableWrite(1, degrees);
            thread.onStatementStart(41);
            thread.onIntVariableDeclare("width", 3);
            int width = bm.getWidth();
            thread.onVariableWrite(3, width);
            thread.onStatementStart(42);
            thread.onIntVariableDeclare("height", 4);
            int height = bm.getHeight();
            thread.onVariableWrite(4, height);
            thread.onStatementStart(43);
            thread.onObjectVariableDeclare("matrix", 5);
            // A new Matrix is the identity, so after postRotate the rotation is its only
            // transform.
            Matrix matrix = new Matrix();
            thread.onVariableWrite(5, matrix);
            thread.onStatementStart(44);
            matrix.postRotate(degrees);
            thread.onStatementStart(45);
            thread.onObjectVariableDeclare("bmResult", 6);
            Bitmap bmResult = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
            thread.onVariableWrite(6, bmResult);
            thread.onStatementStart(46);
            thread.onMethodExit();
            return bmResult;
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Reads the file at path file into a String, decoded with the platform default charset. The
     * buffer is sized from is.available() and filled by one read. A failed open or read returns
     * null, while an IOException from close after the String is built still returns the text.
     */
    public static final String readwbfile$(String file) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("file", 0);
            thread.onVariableWrite(0, file);
            thread.onStatementStart(50);
            thread.onObjectVariableDeclare("re", 2);
            String re = null;
            thread.onVariableWrite(2, re);
            thread.onStatementStart(51);
            try {
                thread.onStatementStart(53);
                thread.onObjectVariableDeclare("is", 3);
                FileInputStream is = new FileInputStream(file);
                thread.onVariableWrite(3, is);
                thread.onStatementStart(54);
                thread.onObjectVariableDeclare("b", 4);
                byte[] b = new byte[is.available()];
                thread.onVariableWrite(4, b);
                thread.onStatementStart(55);
                is.read(b);
                thread.onStatementStart(55);
                thread.onVariableWrite(2, re = new String(b));
                is.close();
            } catch (IOException o) {
                // e is declared in slot 3, the slot that held is inside the try block; the thread
                // identifies each value by its slot index.
                thread.onObjectVariableDeclare("e", 3);
                thread.onVariableWrite(3, o);
                thread.onStatementStart(57);
            }
            thread.onStatementStart(59);
            thread.onMethodExit();
            return re;
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Works like readwbfile$, but the path is built as Screen7e.FILE_SD + "/" + name. writewb$
     * stores to the same path, so text written there can be read back here.
     */
    public static final String readwbsd$(String name) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("name", 0);
            thread.onVariableWrite(0, name);
            thread.onStatementStart(63);
            thread.onObjectVariableDeclare("re", 2);
            String re = null;
            thread.onVariableWrite(2, re);
            thread.onStatementStart(64);
            try {
                thread.onStatementStart(66);
                thread.onObjectVariableDeclare("is", 3);
                FileInputStream is = new FileInputStream(Screen7e.FILE_SD + "/" + name);
                thread.onVariableWrite(3, is);
                thread.onStatementStart(67);
                thread.onObjectVariableDeclare("b", 4);
                byte[] b = new byte[is.available()];
                thread.onVariableWrite(4, b);
                thread.onStatementStart(68);
                is.read(b);
                thread.onStatementStart(68);
                thread.onVariableWrite(2, re = new String(b));
                is.close();
            } catch (IOException o) {
                thread.onObjectVariableDeclare("e", 3);
                thread.onVariableWrite(3, o);
                thread.onStatementStart(70);
            }
            thread.onStatementStart(72);
            thread.onMethodExit();
            return re;
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Works like readwbfile$, but the bytes come from Screen7e.am.open(name) rather than from a
     * file path. A failed open returns null.
     */
    public static final String readwb$(String name) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("name", 0);
            thread.onVariableWrite(0, name);
            thread.onStatementStart(76);
            thread.onObjectVariableDeclare("re", 2);
            String re = null;
            thread.onVariableWrite(2, re);
            thread.onStatementStart(77);
            try {
                thread.onStatementStart(79);
                thread.onObjectVariableDeclare("is", 3);
                InputStream is = Screen7e.am.open(name);
                thread.onVariableWrite(3, is);
                thread.onStatementStart(80);
                thread.onObjectVariableDeclare("b", 4);
                byte[] b = new byte[is.available()];
                thread.onVariableWrite(4, b);
                thread.onStatementStart(81);
                is.read(b);
                thread.onStatementStart(81);
                thread.onVariableWrite(2, re = new String(b));
                is.close();
            } catch (IOException o) {
                thread.onObjectVariableDeclare("e", 3);
                thread.onVariableWrite(3, o);
                thread.onStatementStart(83);
            }
            thread.onStatementStart(85);
            thread.onMethodExit();
            return re;
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Writes mc to Screen7e.FILE_SD + "/" + name and replaces any earlier content. The bytes use
     * the platform default charset, the same one the readwb helpers decode with. An IOException is
     * printed and not rethrown, so the caller gets no sign that the write failed.
     */
    public static final void writewb$(String mc, String name) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("mc", 0);
            thread.onVariableWrite(0, mc);
            thread.onObjectVariableDeclare("name", 1);
            thread.onVariableWrite(1, name);
            thread.onStatementStart(89);
            thread.onObjectVariableDeclare("ccs", 3);
            // The path is built the same way as in readwbsd$, which keeps a write here and a later
            // read there on the same file.
            String ccs = Screen7e.FILE_SD + "/" + name;
            thread.onVariableWrite(3, ccs);
            thread.onStatementStart(90);
            thread.onObjectVariableDeclare("file2", 4);
            File file2 = new File(ccs);
            thread.onVariableWrite(4, file2);
            thread.onStatementStart(91);
            // Every missing directory level is created here.
            if (!file2.getParentFile().exists()) {
                thread.onStatementStart(92);
                file2.getParentFile().mkdirs();
            }
            thread.onStatementStart(93);
            // The stream is closed on every path, the failed write's too.
            try (FileOutputStream outStream = new FileOutputStream(file2)) {
                thread.onStatementStart(94);
                thread.onObjectVariableDeclare("outStream", 5);
                thread.onVariableWrite(5, outStream);
                thread.onStatementStart(95);
                outStream.write(mc.getBytes());
            } catch (IOException re) {
                thread.onObjectVariableDeclare("e", 5);
                thread.onVariableWrite(5, re);
                thread.onStatementStart(97);
                thread.onStatementStart(98);
                re.printStackTrace();
            }
            thread.onStatementStart(100);
            thread.onMethodExit();
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Copies all of file_i's channel into t, which is created or truncated first, using
     * FileChannel.transferTo from position 0, whatever the stream had already read. file_i is
     * closed in the finally block, so the caller gives up the stream and must not use it
     * afterwards.
     */
    public static final void fileChannelCopy$(FileInputStream file_i, File t) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("fi", 0);
            thread.onVariableWrite(0, file_i);
            thread.onObjectVariableDeclare("t", 1);
            thread.onVariableWrite(1, t);
            thread.onStatementStart(103);
            thread.onObjectVariableDeclare("fo", 3);
            // The three handles start null so the finally block can tell which ones were opened.
            // If new FileOutputStream(t) fails, only file_i is closed.
            FileOutputStream fo = null;
            thread.onVariableWrite(3, fo);
            thread.onStatementStart(104);
            thread.onObjectVariableDeclare("in", 4);
            FileChannel in = null;
            thread.onVariableWrite(4, in);
            thread.onStatementStart(105);
            thread.onObjectVariableDeclare("out", 5);
            FileChannel out = null;
            thread.onVariableWrite(5, out);
            thread.onStatementStart(106);
            try {
                thread.onStatementStart(108);
                thread.onVariableWrite(3, fo = (new FileOutputStream(t)));
                thread.onStatementStart(109);
                thread.onVariableWrite(4, in = file_i.getChannel());
                thread.onStatementStart(110);
                thread.onVariableWrite(5, out = fo.getChannel());
                thread.onStatementStart(111);
                in.transferTo(0, in.size(), out);
            } catch (IOException e) {
                thread.onObjectVariableDeclare("e", 10);
                thread.onVariableWrite(10, e);
                thread.onStatementStart(112);
                thread.onStatementStart(113);
                e.printStackTrace();
            } finally {
                thread.onStatementStart(115);
                try {
                    thread.onStatementStart(116);
                    file_i.close();
                    thread.onStatementStart(117);
                    if (in != null) in.close();
                    thread.onStatementStart(118);
                    if (fo != null) fo.close();
                    thread.onStatementStart(119);
                    if (out != null) out.close();
                } catch (IOException e) {
                    thread.onObjectVariableDeclare("e", 11);
                    thread.onVariableWrite(11, e);
                    thread.onStatementStart(120);
                    thread.onStatementStart(121);
                    e.printStackTrace();
                }
            }
            thread.onStatementStart(124);
            thread.onMethodExit();
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Passes cover as true, so an existing target file is overwritten.
     */
    public static final void copyBigDataToSD$(String strOutFileName, String name) throws IOException {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("strOutFileName", 0);
            thread.onVariableWrite(0, strOutFileName);
            thread.onObjectVariableDeclare("name", 1);
            thread.onVariableWrite(1, name);
            thread.onStatementStart(127);
            tool.copyBigDataToSD(strOutFileName, name, true);
            thread.onStatementStart(128);
            thread.onMethodExit();
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Copies the stream from Screen7e.am.open(name) to the file strOutFileName in chunks of up to
     * 1024 bytes. When cover is false and the target already exists, it returns at once and the
     * old file stays. Any IOException goes to the caller.
     */
    public static final void copyBigDataToSD$(String strOutFileName, String name, boolean cover) throws IOException {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("strOutFileName", 0);
            thread.onVariableWrite(0, strOutFileName);
            thread.onObjectVariableDeclare("name", 1);
            thread.onVariableWrite(1, name);
            thread.onBoolVariableDeclare("cover", 2);
            thread.onVariableWrite(2, cover);
            thread.onStatementStart(131);
            // Only cover false together with an existing target takes this early exit. With cover
            // true, or with no target, the copy goes ahead.
            if (!cover && new File(strOutFileName).exists()) {
                thread.onStatementStart(131);
                thread.onMethodExit();
                return;
            }
            thread.onStatementStart(132);
            thread.onObjectVariableDeclare("myInput", 4);
            InputStream myInput;
            thread.onStatementStart(134);
            // The asset is opened first, so a missing one leaves no empty target behind.
            thread.onVariableWrite(4, myInput = Screen7e.am.open(name));
            thread.onStatementStart(133);
            thread.onObjectVariableDeclare("myOutput", 5);
            // FileOutputStream truncates an existing target, so with cover true the old content is
            // replaced and not appended to.
            OutputStream myOutput = new FileOutputStream(strOutFileName);
            thread.onVariableWrite(5, myOutput);
            thread.onStatementStart(135);
            thread.onObjectVariableDeclare("buffer", 6);
            // read returns how many bytes it filled, up to 1024, and -1 at the end. A 2500-byte
            // source is therefore written as 1024, 1024 and 452 bytes before the loop stops.
            byte[] buffer = new byte[1024];
            thread.onVariableWrite(6, buffer);
            thread.onStatementStart(136);
            thread.onIntVariableDeclare("length", 7);
            int length = myInput.read(buffer);
            thread.onVariableWrite(7, length);
            thread.onStatementStart(137);
            while (length > 0) {
                thread.onStatementStart(139);
                myOutput.write(buffer, 0, length);
                thread.onStatementStart(140);
                thread.onVariableWrite(7, length = myInput.read(buffer));
            }
            thread.onStatementStart(142);
            myOutput.flush();
            thread.onStatementStart(143);
            myInput.close();
            thread.onStatementStart(144);
            myOutput.close();
            thread.onStatementStart(145);
            thread.onMethodExit();
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Passes cover as false, the opposite default of copyBigDataToSD$, so files already at the
     * target are kept.
     */
    public static final void copyAssetsDatas$(String strOutFileName, String file) throws IOException {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("strOutFileName", 0);
            thread.onVariableWrite(0, strOutFileName);
            thread.onObjectVariableDeclare("file", 1);
            thread.onVariableWrite(1, file);
            thread.onStatementStart(148);
            tool.copyAssetsDatas(strOutFileName, file, false);
            thread.onStatementStart(149);
            thread.onMethodExit();
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Copies the tree under file into the directory strOutFileName. The target directory is
     * created first, then each entry that Screen7e.am.list(file) returns is either recursed into
     * or copied as a file, and cover is passed down unchanged.
     */
    public static final void copyAssetsDatas$(String strOutFileName, String file, boolean cover) throws IOException {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("strOutFileName", 0);
            thread.onVariableWrite(0, strOutFileName);
            thread.onObjectVariableDeclare("file", 1);
            thread.onVariableWrite(1, file);
            thread.onBoolVariableDeclare("cover", 2);
            thread.onVariableWrite(2, cover);
            thread.onStatementStart(152);
            // mkdirs also creates any missing parents, so a deep target such as "out/a/b" needs no
            // setup beforehand, and the files copied next have a directory to go into.
            if (!(new File(strOutFileName)).exists()) {
                thread.onStatementStart(152);
                (new File(strOutFileName)).mkdirs();
            }
            thread.onStatementStart(153);
            thread.onObjectVariableDeclare("files", 4);
            String[] files = Screen7e.am.list(file);
            thread.onVariableWrite(4, files);
            thread.onStatementStart(154);
            for (String i : files) {
                thread.onObjectVariableDeclare("i", 7);
                thread.onVariableWrite(7, i);
                thread.onStatementStart(155);
                // The dot in the name is the only test that tells entries apart. Under "data",
                // "maps" recurses as ("out/maps", "data/maps"), while "a.txt" is copied to
                // "out/a.txt". A file whose name has no dot is treated as a directory.
                if (!i.contains(".")) {
                    thread.onStatementStart(156);
                    // Both branches call through tool, so while the flag is set each level of the
                    // recursion is traced as its own call.
                    tool.copyAssetsDatas(tool.appedFile(strOutFileName, i), tool.appedFile(file, i), cover);
                } else {
                    thread.onStatementStart(155);
                    tool.copyBigDataToSD(tool.appedFile(strOutFileName, i), tool.appedFile(file, i), cover);
                }
            }
            thread.onStatementStart(158);
            thread.onMethodExit();
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Joins a path and a name with exactly one '/' between them: "out/" and "a" give "out/a", and
     * "out" and "a" give "out/a" too.
     */
    public static final String appedFile$(String file, String name) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("file", 0);
            thread.onVariableWrite(0, file);
            thread.onObjectVariableDeclare("name", 1);
            thread.onVariableWrite(1, name);
            thread.onStatementStart(160);
            String result = file.endsWith("/") ? file + name : file + "/" + name;
            thread.onMethodExit();
            return result;
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Returns the text between the first a found at or after index i and the next b after it, or
     * "" when a is not found. For "hp=5;" with a "hp=", b ";" and i 0, a is found at 0, p moves to
     * 3, ';' is found at 4, and the result is "5". A b must follow, because an end index of -1
     * makes substring throw.
     */
    public static final String getsubstr$(String str, String a, String b, int i) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("str", 0);
            thread.onVariableWrite(0, str);
            thread.onObjectVariableDeclare("a", 1);
            thread.onVariableWrite(1, a);
            thread.onObjectVariableDeclare("b", 2);
            thread.onVariableWrite(2, b);
            thread.onIntVariableDeclare("i", 3);
            thread.onVariableWrite(3, i);
            thread.onStatementStart(163);
            thread.onIntVariableDeclare("p", 5);
            int p = str.indexOf(a, i);
            thread.onVariableWrite(5, p);
            thread.onStatementStart(164);
            if (p != -1) {
                thread.onStatementStart(165);
                // p is moved past a before b is searched for, so a b inside a itself is never
                // taken as the end.
                thread.onVariableWrite(5, p += a.length());
                thread.onStatementStart(166);
                String result = str.substring(p, str.indexOf(b, p));
                thread.onMethodExit();
                return result;
            }
            thread.onStatementStart(164);
            thread.onMethodExit();
            return "";
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Reads the value of an entry written as skey=value;, the form putkey$ produces. Passing
     * findkey's index as the start makes getsubstr use the same occurrence that findkey accepted.
     */
    public static final String getkey$(String str, String skey, String notfind) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("str", 0);
            thread.onVariableWrite(0, str);
            thread.onObjectVariableDeclare("skey", 1);
            thread.onVariableWrite(1, skey);
            thread.onObjectVariableDeclare("notfind", 2);
            thread.onVariableWrite(2, notfind);
            thread.onStatementStart(169);
            // The value is read after skey + "=" where it starts an entry, so "hp" is not found
            // in "maxhp=". A skey with no such entry yields notfind.
            int p = tool.findkey(str, skey + "=");
            if (p != -1) {
                thread.onStatementStart(170);
                String result = tool.getsubstr(str, skey + "=", ";", p);
                thread.onMethodExit();
                return result;
            }
            thread.onStatementStart(169);
            thread.onMethodExit();
            return notfind;
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Reads an entry skey:a,b,c; and splits its value on ','. "pos:1,2;" gives {"1", "2"}, while
     * an empty "pos:;" gives one empty string, which str2int turns into 0. A missing entry returns
     * the notfind array itself.
     */
    public static final String[] getkeys$(String str, String skey, String[] notfind) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("str", 0);
            thread.onVariableWrite(0, str);
            thread.onObjectVariableDeclare("skey", 1);
            thread.onVariableWrite(1, skey);
            thread.onObjectVariableDeclare("notfind", 2);
            thread.onVariableWrite(2, notfind);
            thread.onStatementStart(173);
            int p = tool.findkey(str, skey + ":");
            if (p != -1) {
                thread.onStatementStart(174);
                String[] result = tool.getsubstr(str, skey + ":", ";", p).split(",");
                thread.onMethodExit();
                return result;
            }
            thread.onStatementStart(173);
            thread.onMethodExit();
            return notfind;
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Reads the block skey{...}. The block ends at the first '}' after it, so a block that holds
     * another '}' is cut off there. A missing block returns notfind.
     */
    public static final String getitem$(String str, String skey, String notfind) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("str", 0);
            thread.onVariableWrite(0, str);
            thread.onObjectVariableDeclare("skey", 1);
            thread.onVariableWrite(1, skey);
            thread.onObjectVariableDeclare("notfind", 2);
            thread.onVariableWrite(2, notfind);
            thread.onStatementStart(177);
            int p = tool.findkey(str, skey + "{");
            if (p != -1) {
                thread.onStatementStart(178);
                String result = tool.getsubstr(str, skey + "{", "}", p);
                thread.onMethodExit();
                return result;
            }
            thread.onStatementStart(177);
            thread.onMethodExit();
            return notfind;
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Sets skey's value and returns the new string; the caller's str is unchanged because Strings
     * are immutable. With no entry, "skey=;\n" is appended first. Then the text between '=' and
     * the next ';' is replaced: "hp=5;\n" with key "9" gives start 0+2+1 = 3, end 4, and
     * "hp=9;\n".
     */
    public static final String putkey$(String str, String skey, String key) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("str", 0);
            thread.onVariableWrite(0, str);
            thread.onObjectVariableDeclare("skey", 1);
            thread.onVariableWrite(1, skey);
            thread.onObjectVariableDeclare("key", 2);
            thread.onVariableWrite(2, key);
            thread.onStatementStart(181);
            thread.onIntVariableDeclare("st", 4);
            int st = tool.findkey(str, skey + "=");
            thread.onVariableWrite(4, st);
            thread.onStatementStart(182);
            if (st == -1) {
                thread.onStatementStart(182);
                thread.onVariableWrite(0, str += skey + "=;\n");
            }
            thread.onStatementStart(183);
            // The key is searched for again after the possible append, because a newly appended
            // entry has no known index until it is part of str.
            thread.onVariableWrite(4, st = tool.findkey(str, skey + "="));
            thread.onStatementStart(184);
            // key must not contain ';', because getkey$ stops reading at the first one.
            String result = tool.replace_str(str, st + skey.length() + 1, str.indexOf(";", st), key);
            thread.onMethodExit();
            return result;
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Writes key as skey:v1,v2,...; in the same way as putkey$. Each element becomes text through
     * string concatenation, so null is written as "null", and an empty array leaves the empty
     * entry "skey:;".
     */
    public static final String putkeys$(String str, String skey, Object[] key) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("str", 0);
            thread.onVariableWrite(0, str);
            thread.onObjectVariableDeclare("skey", 1);
            thread.onVariableWrite(1, skey);
            thread.onObjectVariableDeclare("key", 2);
            thread.onVariableWrite(2, key);
            thread.onStatementStart(187);
            thread.onIntVariableDeclare("st", 4);
            int st = tool.findkey(str, skey + ":");
            thread.onVariableWrite(4, st);
            thread.onStatementStart(188);
            if (st == -1) {
                thread.onStatementStart(188);
                thread.onVariableWrite(0, str += skey + ":;\n");
            }
            thread.onStatementStart(189);
            thread.onVariableWrite(4, st = tool.findkey(str, skey + ":"));
            thread.onStatementStart(190);
            thread.onObjectVariableDeclare("keys", 5);
            String keys = "";
            thread.onVariableWrite(5, keys);
            thread.onStatementStart(191);
            {
                // index and count stand in for the for-each loop so that index can decide whether
                // a ',' goes before the element.
                int index = 0, count = key.length;
                for (; index < count; index++) {
                    Object i = key[index];
                    thread.onObjectVariableDeclare("i", 8);
                    thread.onVariableWrite(8, i);
                    thread.onStatementStart(191);
                    // Elements are joined with ',' between them: {"1","2"} becomes "1,2".
                    thread.onVariableWrite(5, keys += (index == 0 ? "" : ",") + i);
                }
            }
            thread.onStatementStart(192);
            String result = tool.replace_str(str, st + skey.length() + 1, str.indexOf(";", st), keys);
            thread.onMethodExit();
            return result;
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Replaces the text inside skey{...} and appends "skey{}\n" first when the block is missing.
     * With "inv{a}\n", skey "inv" and key "b", start is 0+3+1 = 4 and end is 5, giving "inv{b}\n".
     */
    public static final String putitem$(String str, String skey, String key) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("str", 0);
            thread.onVariableWrite(0, str);
            thread.onObjectVariableDeclare("skey", 1);
            thread.onVariableWrite(1, skey);
            thread.onObjectVariableDeclare("key", 2);
            thread.onVariableWrite(2, key);
            thread.onStatementStart(195);
            thread.onIntVariableDeclare("st", 4);
            int st = tool.findkey(str, skey + "{");
            thread.onVariableWrite(4, st);
            thread.onStatementStart(196);
            if (st == -1) {
                thread.onStatementStart(196);
                thread.onVariableWrite(0, str += skey + "{}\n");
            }
            thread.onStatementStart(197);
            thread.onVariableWrite(4, st = tool.findkey(str, skey + "{"));
            thread.onStatementStart(198);
            String result = tool.replace_str(str, st + skey.length() + 1, str.indexOf("}", st), key);
            thread.onMethodExit();
            return result;
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Keeps res before start and from end onward, and puts str between them: ("abcdef", 2, 4,
     * "XY") gives "abXYef". When start equals end, str is inserted and nothing is removed.
     */
    public static final String replace_str$(String res, int start, int end, String str) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("res", 0);
            thread.onVariableWrite(0, res);
            thread.onIntVariableDeclare("start", 1);
            thread.onVariableWrite(1, start);
            thread.onIntVariableDeclare("end", 2);
            thread.onVariableWrite(2, end);
            thread.onObjectVariableDeclare("str", 3);
            thread.onVariableWrite(3, str);
            thread.onStatementStart(201);
            String result = res.substring(0, start) + str + res.substring(end);
            thread.onMethodExit();
            return result;
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Parses each string into the int at the same index. Any element that fails to parse, null
     * included, keeps the array's default 0, so {"3", "x"} gives {3, 0}. The result always has the
     * same length as a.
     */
    public static final int[] str2int$(String[] a) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("a", 0);
            thread.onVariableWrite(0, a);
            thread.onStatementStart(204);
            thread.onObjectVariableDeclare("b", 2);
            int[] b = new int[a.length];
            thread.onVariableWrite(2, b);
            thread.onStatementStart(205);
            {
                thread.onStatementStart(205);
                thread.onIntVariableDeclare("i", 3);
                int i = 0;
                thread.onVariableWrite(3, i);
                // i is reported to the thread after each increment.
                while (i < b.length) {
                    thread.onStatementStart(206);
                    try {
                        thread.onStatementStart(207);
                        b[i] = Integer.parseInt(a[i]);
                    } catch (Exception e) {
                        thread.onObjectVariableDeclare("e", 4);
                        thread.onVariableWrite(4, e);
                        thread.onStatementStart(208);
                    }
                    thread.onStatementStart(205);
                    i++;
                    thread.onVariableWrite(3, i);
                }
            }
            thread.onStatementStart(210);
            thread.onMethodExit();
            return b;
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Works like str2int$ with Float.parseFloat: an element that fails stays 0.0f, while a string
     * such as "NaN" parses to NaN and does not count as a failure.
     */
    public static final float[] str2float$(String[] a) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("a", 0);
            thread.onVariableWrite(0, a);
            thread.onStatementStart(213);
            thread.onObjectVariableDeclare("b", 2);
            float[] b = new float[a.length];
            thread.onVariableWrite(2, b);
            thread.onStatementStart(214);
            {
                thread.onStatementStart(214);
                thread.onIntVariableDeclare("i", 3);
                int i = 0;
                thread.onVariableWrite(3, i);
                while (i < b.length) {
                    thread.onStatementStart(215);
                    try {
                        thread.onStatementStart(216);
                        b[i] = Float.parseFloat(a[i]);
                    } catch (Exception e) {
                        thread.onObjectVariableDeclare("e", 4);
                        thread.onVariableWrite(4, e);
                        thread.onStatementStart(217);
                    }
                    thread.onStatementStart(214);
                    i++;
                    thread.onVariableWrite(3, i);
                }
            }
            thread.onStatementStart(219);
            thread.onMethodExit();
            return b;
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Writes value into every slot of arr in place and returns that same array; an empty array
     * comes back unchanged.
     */
    public static final Object[] setArray$(Object[] arr, Object value) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("arr", 0);
            thread.onVariableWrite(0, arr);
            thread.onObjectVariableDeclare("value", 1);
            thread.onVariableWrite(1, value);
            thread.onStatementStart(222);
            thread.onStatementStart(222);
            thread.onIntVariableDeclare("i", 3);
            int i = 0;
            thread.onVariableWrite(3, i);
            while (i < arr.length) {
                thread.onStatementStart(223);
                arr[i] = value;
                thread.onStatementStart(222);
                i++;
                thread.onVariableWrite(3, i);
            }
            thread.onStatementStart(225);
            thread.onMethodExit();
            return arr;
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Resizes to na by nb pixels by scaling with na/width and nb/height: a 100x50 bitmap with 200
     * and 25 uses the factors 2.0 and 0.5. An na of zero or below, or an nb that is not above
     * zero, returns the same bitmap at its own size.
     */
    public static final Bitmap ScaleTo$(Bitmap bitmap, float na, float nb) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("bitmap", 0);
            thread.onVariableWrite(0, bitmap);
            thread.onFloatVariableDeclare("na", 1);
            thread.onVariableWrite(1, na);
            thread.onFloatVariableDeclare("nb", 2);
            thread.onVariableWrite(2, nb);
            thread.onStatementStart(228);
            if (na <= 0 || !(nb > 0)) {
                thread.onStatementStart(228);
                thread.onMethodExit();
                return bitmap;
            }
            thread.onStatementStart(229);
            thread.onObjectVariableDeclare("matrix", 4);
            Matrix matrix = new Matrix();
            thread.onVariableWrite(4, matrix);
            thread.onStatementStart(230);
            // The division is in float because na and nb are float, so 150 over a width of 100
            // gives 1.5 and not 1.
            matrix.postScale(na / bitmap.getWidth(), nb / bitmap.getHeight());
            thread.onStatementStart(231);
            thread.onObjectVariableDeclare("resizeBmp", 5);
            Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            thread.onVariableWrite(5, resizeBmp);
            thread.onStatementStart(232);
            thread.onMethodExit();
            return resizeBmp;
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
    
    /**
     * Takes na and nb as scale factors, not pixel sizes: 2 and 0.5 turn a 100x50 bitmap into
     * 200x25.
     */
    public static final Bitmap Scale$(Bitmap bitmap, float na, float nb) {
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onObjectVariableDeclare("bitmap", 0);
            thread.onVariableWrite(0, bitmap);
            thread.onFloatVariableDeclare("na", 1);
            thread.onVariableWrite(1, na);
            thread.onFloatVariableDeclare("nb", 2);
            thread.onVariableWrite(2, nb);
            thread.onStatementStart(235);
            thread.onObjectVariableDeclare("matrix", 4);
            Matrix matrix = new Matrix();
            thread.onVariableWrite(4, matrix);
            thread.onStatementStart(236);
            matrix.postScale(na, nb);
            thread.onStatementStart(237);
            thread.onObjectVariableDeclare("resizeBmp", 5);
            Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            thread.onVariableWrite(5, resizeBmp);
            thread.onStatementStart(238);
            thread.onMethodExit();
            return resizeBmp;
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }
}
