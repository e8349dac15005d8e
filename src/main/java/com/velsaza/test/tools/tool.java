/*
 * Provides static helpers for geometry, bitmap loading and scaling, reading and writing text,
 * copying from Screen7e.am to files, and a plain text format of skey=value;, skey:v1,v2; and
 * skey{...} entries. Each public method first checks adrt$enabled; when it is set, the method
 * hands its arguments to the same-named method in tool$0$debug, which calls back into tool for any
 * nested helper, and otherwise it runs the same logic directly. findkey has no debug counterpart,
 * and both classes use it to locate entries. The put methods return new strings that the get
 * methods read back, so both sides must use the same separators.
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

public class tool {
    // Set by the ADRT debugger runtime; routes every call to tool$0$debug.
    private static boolean adrt$enabled;

    static {
        // Registers the class with the ADRT runtime under the 398L id that tool$0$debug passes to
        // onMethodEnter.
        ADRT.onClassLoad(398L, "com.velsaza.test.tools.tool");
    }

    //方法：两点间距离
    public static double cd(float x, float y, float x1, float y1) {
        if (adrt$enabled) {
            return tool$0$debug.cd$(x, y, x1, y1);
        }
        // The squares and their sum are computed in float, and Math.sqrt then widens the result to
        // double; (0, 0) and (3, 4) give 5.0.
        return Math.sqrt((x1 - x) * (x1 - x) + (y1 - y) * (y1 - y));
    }
    ///方法：两点间距离
    public static double cd(Vec2 v1, Vec2 v2) {
        if (adrt$enabled) {
            return tool$0$debug.cd$(v1, v2);
        }
        return cd(v1.x, v1.y, v2.x, v2.y);
    }


    ///方法：加载图片
    public static Bitmap loadbitmap(String name) {
        if (adrt$enabled) {
            return tool$0$debug.loadbitmap$(name);
        }
        Bitmap bmp = null;
        // try-with-resources closes the stream after decoding. A failed open returns null, while
        // an IOException from close after decoding still returns the bitmap.
        try (InputStream is = Screen7e.am.open(name)) {
            bmp = BitmapFactory.decodeStream(is);
        } catch (IOException o) {
        }
        return bmp;
    }
    public static Bitmap loadbitmap(String name,float w,float h) {
        if (adrt$enabled) {
            return tool$0$debug.loadbitmap$(name, w, h);
        }
        Bitmap bmp = null;
        try (InputStream is = Screen7e.am.open(name)) {
            bmp = BitmapFactory.decodeStream(is);
        } catch (IOException o) {
        }
        // A missing or undecodable asset gives null, as loadbitmap(name) does.
        return bmp == null ? null : ScaleTo(bmp,w,h);
    }

    /**
     * The result is sized to the rotated bounds, so a 100x50 bitmap at 90 degrees gives 50x100.
     */
    public static Bitmap rotateToFit(Bitmap bm, float  degrees) {
        if (adrt$enabled) {
            return tool$0$debug.rotateToFit$(bm, degrees);
        }
        int width = bm.getWidth();
        int height = bm.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    ///method:读取基本数据
    public static String readwbfile(String file) {
        if (adrt$enabled) {
            return tool$0$debug.readwbfile$(file);
        }
        String re = null;
        // One read fills a buffer sized from available(). A failed open or read returns null.
        try (FileInputStream is = new FileInputStream(file)) {
            byte[] b = new byte[is.available()];
            is.read(b);
            re = new String(b);
        } catch (IOException o) {
        }
        return re;
    }

	public static String readwbsd(String name) {
        if (adrt$enabled) {
            return tool$0$debug.readwbsd$(name);
        }
        String re = null;
        // Reads from under Screen7e.FILE_SD, where writewb stores, using the platform default
        // charset that writewb writes with.
        try (FileInputStream is = new FileInputStream(Screen7e.FILE_SD + "/" + name)) {
            byte[] b = new byte[is.available()];
            is.read(b);
            re = new String(b);
        } catch (IOException o) {
        }
        return re;
    }

    ///method:读取基本数据
    public static String readwb(String name) {
        if (adrt$enabled) {
            return tool$0$debug.readwb$(name);
        }
        String re = null;
        // Same as readwbfile, but reads from Screen7e.am.open(name).
        try (InputStream is = Screen7e.am.open(name)) {
            byte[] b = new byte[is.available()];
            is.read(b);
            re = new String(b);
        } catch (IOException o) {
        }
        return re;
    }

    ///method:写入基本数据
    public static void writewb(String mc, String name) {
        if (adrt$enabled) {
            tool$0$debug.writewb$(mc, name);
            return;
        }
        String ccs = Screen7e.FILE_SD + "/" + name;
        File file2 = new File(ccs);
        // Every missing parent directory is created. A failed write is only printed.
        if (!file2.getParentFile().exists()) {
            file2.getParentFile().mkdirs();
        }

        try (FileOutputStream outStream = new FileOutputStream(file2)) {
            // getBytes uses the platform default charset, the same one new String(b) in the
            // readers decodes with.
            outStream.write(mc.getBytes());
        } catch (IOException re) {
            re.printStackTrace();
        }


    }
///文件复制
    public static void fileChannelCopy(FileInputStream file_i, File t)

    {
        if (adrt$enabled) {
            tool$0$debug.fileChannelCopy$(file_i, t);
            return;
        }
        FileOutputStream fo = null;
        FileChannel in = null;
        FileChannel out = null;

        try

        {
            // t is created or truncated before the copy starts. file_i is closed in the finally
            // block, so the caller gives up the stream.
            fo = new FileOutputStream(t);
            in = file_i.getChannel();//得到对应的文件通道
            out = fo.getChannel();//得到对应的文件通道
            in.transferTo(0, in.size(), out);//连接两个通道，并且从in通道读取，然后写入out通道
        }
        catch (IOException e)

        {
            e.printStackTrace();
        }
        finally {
            try
            {
                // Every handle except file_i is checked for null first, because each may not have
                // been opened before a failure; file_i comes from the caller already open.
                file_i.close();

                if (in != null) in.close();

                if (fo != null) fo.close();

                if (out != null) out.close();


            } catch (IOException e) {

                e.printStackTrace();
            }
        }
    }

    ///////////////////////////////////////////////////////////////
    //功　　能: 从assets拷贝文件
    //参　　数: strOutFileName 在SD卡上生成的文件名
    //返回值:无
    //////////////////////////////////////////////////////////////
    public static void copyBigDataToSD(String strOutFileName, String name) throws IOException {
        if (adrt$enabled) {
            tool$0$debug.copyBigDataToSD$(strOutFileName, name);
            return;
        }
        copyBigDataToSD(strOutFileName, name, true);
    }

    ///////////////////////////////////////////////////////////////
//功　　能: 从assets拷贝文件
//参　　数: strOutFileName 在SD卡上生成的文件名
//返回值:无
//////////////////////////////////////////////////////////////
    public static void copyBigDataToSD(String strOutFileName, String name, boolean cover) throws IOException {
        if (adrt$enabled) {
            tool$0$debug.copyBigDataToSD$(strOutFileName, name, cover);
            return;
        }
        File temp = new File(strOutFileName);

        // With cover false an existing file is kept; with cover true, or when there is no target
        // yet, the asset is copied over it.
        if (cover || !temp.exists()) {

            // The asset is opened first, so a missing one leaves no empty target behind.
            try (InputStream myInput = Screen7e.am.open(name);
                 OutputStream myOutput = new FileOutputStream(strOutFileName)) {

                byte[] buffer = new byte[1024];
                int length = myInput.read(buffer);
                // read returns -1 at the end, so a 2500-byte asset is written in chunks of 1024,
                // 1024 and 452 bytes.
                while (length > 0) {
                    myOutput.write(buffer, 0, length);
                    length = myInput.read(buffer);
                }

                myOutput.flush();
            }

        }
    }

    ///////////////////////////////////////////////////////////////
//功　　能: 将assets目录复制到strOutFileName
//参　　数: strOutFileName 在SD卡上生成的目录名
//返回值:无
//////////////////////////////////////////////////////////////
    public static void copyAssetsDatas(String strOutFileName, String file) throws IOException {
        if (adrt$enabled) {
            tool$0$debug.copyAssetsDatas$(strOutFileName, file);
            return;
        }
        // Passes cover as false, unlike copyBigDataToSD with two arguments, which passes true.
        copyAssetsDatas(strOutFileName, file, false);
    }

    ///////////////////////////////////////////////////////////////
//功　　能: 将assets目录复制到strOutFileName
//参　　数: strOutFileName 在SD卡上生成的目录名
//返回值:无
//////////////////////////////////////////////////////////////
    public static void copyAssetsDatas(String strOutFileName, String file, boolean cover) throws IOException {
        if (adrt$enabled) {
            tool$0$debug.copyAssetsDatas$(strOutFileName, file, cover);
            return;
        }
        if (!new File(strOutFileName).exists()) new File(strOutFileName).mkdirs();
        String[] fs = Screen7e.am.list(file);
        for (String i : fs) {


            // An entry name without '.' is treated as a directory and recursed into, so
            // "data/maps" goes to "out/maps", while "data/a.txt" is copied to "out/a.txt".
            if (!i.contains(".")) {
                copyAssetsDatas(appedFile(strOutFileName, i), appedFile(file, i), cover);
            } else {

                copyBigDataToSD(appedFile(strOutFileName, i), appedFile(file, i), cover);
            }

        }
    }

    public static String appedFile(String file, String name) {
        if (adrt$enabled) {
            return tool$0$debug.appedFile$(file, name);
        }
        // Adds a '/' only when file does not already end with one: "out" and "a" give "out/a".
        if (file.endsWith("/"))
            return file + name;
        return file + "/" + name;
    }

    ///method取字符串中间区段
    public static String getsubstr(String str, String a, String b, int i) {
        if (adrt$enabled) {
            return tool$0$debug.getsubstr$(str, a, b, i);
        }
        int p = str.indexOf(a, i);
        // Java evaluates the arguments left to right, so p is moved past a before indexOf(b, p)
        // looks for the end. "hp=5;" with "hp=", ";" and 0 gives "5". If b is missing, substring
        // gets -1 and throws.
        return p == -1 ? "" : str.substring(p += a.length(), str.indexOf(b, p));
    }

    // Where skey starts an entry: at the start of str or after white space, ';' or '}', the ends
    // of the three entry forms. -1 when it starts none, so a key inside a longer key's name is
    // passed over.
    static int findkey(String str, String skey) {
        int p = str.indexOf(skey);
        // In "maxhp=3;hp=5;" the first "hp=" at index 3 follows 'x' and is skipped, while the next
        // one at 8 follows ';' and is returned. A match at index 0 needs no check.
        while (p > 0 && !Character.isWhitespace(str.charAt(p - 1)) && ";}".indexOf(str.charAt(p - 1)) == -1)
            p = str.indexOf(skey, p + 1);
        return p;
    }

    ///method取字符串中间区段
    public static String getkey(String str, String skey, String notfind) {
        if (adrt$enabled) {
            return tool$0$debug.getkey$(str, skey, notfind);
        }
        // The value is read after skey + "=" where it starts an entry, so "hp" is not found in
        // "maxhp=". A skey with no such entry yields notfind.
        int p = findkey(str, skey + "=");
        return p == -1 ? notfind : getsubstr(str, skey + "=", ";", p);
    }

    ///method取字符串中间区段
    public static String[] getkeys(String str, String skey, String[] notfind) {
        if (adrt$enabled) {
            return tool$0$debug.getkeys$(str, skey, notfind);
        }
        int p = findkey(str, skey + ":");
        // An empty value such as "pos:;" splits into one empty string, not an empty array.
        return p == -1 ? notfind : getsubstr(str, skey + ":", ";", p).split(",");
    }

    public static String getitem(String str, String skey, String notfind) {
        if (adrt$enabled) {
            return tool$0$debug.getitem$(str, skey, notfind);
        }
        int p = findkey(str, skey + "{");
        // The block ends at the first '}' after skey.
        return p == -1 ? notfind : getsubstr(str, skey + "{", "}", p);
    }


    ///method:喂字段
    public static String putkey(String str, String skey, String key) {
        if (adrt$enabled) {
            return tool$0$debug.putkey$(str, skey, key);
        }
        // After a possible append the key is searched for again to get its index in the new str.
        // "hp=5;\n" with key "9" replaces indexes 3 to 4 and gives "hp=9;\n".
        if (findkey(str, skey + "=") == -1)
            str += skey + "=;\n";
        int st = findkey(str, skey + "=");
        return replace_str(str, st + skey.length() + 1, str.indexOf(";", st), key);
    }

    ///method:喂字段
    public static String putkeys(String str, String skey, Object[] key) {
        if (adrt$enabled) {
            return tool$0$debug.putkeys$(str, skey, key);
        }
        if (findkey(str, skey + ":") == -1)
            str += skey + ":;\n";
        int st = findkey(str, skey + ":");
        String keys = "";
        // Elements are joined with ',' between them, the separator getkeys splits on.
        for (int i = 0; i < key.length; i++) keys += (i == 0 ? "" : ",") + key[i];
        return replace_str(str, st + skey.length() + 1, str.indexOf(";", st), keys);
    }

    ///method:喂字段
    public static String putitem(String str, String skey, String key) {
        if (adrt$enabled) {
            return tool$0$debug.putitem$(str, skey, key);
        }
        if (findkey(str, skey + "{") == -1)
            str += skey + "{}\n";
        int st = findkey(str, skey + "{");
        // st + skey.length() + 1 is the index just past '{', so only the block's contents are
        // replaced.
        return replace_str(str, st + skey.length() + 1, str.indexOf("}", st), key);
    }

    ///method:替换文字
    public static String replace_str(String res, int start, int end, String str) {
        if (adrt$enabled) {
            return tool$0$debug.replace_str$(res, start, end, str);
        }
        // ("abcdef", 2, 4, "XY") gives "abXYef"; when start equals end, str is inserted without
        // removing anything.
        return res.substring(0, start) + str + res.substring(end);
    }

    ///method:强转，异常时返回0
    public static int[] str2int(String[] a) {
        if (adrt$enabled) {
            return tool$0$debug.str2int$(a);
        }
        int[] b = new int[a.length];
        for (int i = 0; i < b.length; i++) {
            try {
                // Any failed parse, null included, leaves the array's default 0, so {"3", "x"}
                // gives {3, 0}.
                b[i] = Integer.parseInt(a[i]);
            } catch (Exception e) {
            }
        }
        return b;
    }

    ///method:强转，异常时返回0
    public static float[] str2float(String[] a) {
        if (adrt$enabled) {
            return tool$0$debug.str2float$(a);
        }
        float[] b = new float[a.length];
        for (int i = 0; i < b.length; i++) {
            try {
                // Any failed parse leaves 0.0f, while "NaN" parses to NaN.
                b[i] = Float.parseFloat(a[i]);
            } catch (Exception e) {
            }
        }
        return b;
    }

    ///method:用同一个值填充数组
    public static <T> T[] setArray(T[] arr, T value) {
        if (adrt$enabled) {
            // The cast gives arr's own type back because setArray$ returns the same array it was
            // given.
            return (T[]) tool$0$debug.setArray$(arr, value);
        }
        for (int i = 0; i < arr.length; i++) arr[i] = value;
        return arr;
    }


    /***
     * 图片的缩放方法
     *
     * @param bitmap ：源图片资源
     * @param na : 缩放后图片宽度
     * @param nb : 缩放后图片高度
     **/
    public static Bitmap ScaleTo(Bitmap bitmap, float na, float nb) {
        if (adrt$enabled) {
            return tool$0$debug.ScaleTo$(bitmap, na, nb);
        }
        // !(na > 0) is also true for NaN, so a NaN width returns the bitmap at its own size too.
        if (!(na > 0) || nb <= 0) return bitmap;
        Matrix matrix = new Matrix();
        // A 100x50 bitmap with 200 and 25 uses the factors 2.0 and 0.5.
        matrix.postScale(na / bitmap.getWidth(), nb / bitmap.getHeight());
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizeBmp;
    }

    public static Bitmap Scale(Bitmap bitmap, float na, float nb) {
        if (adrt$enabled) {
            return tool$0$debug.Scale$(bitmap, na, nb);
        }
        Matrix matrix = new Matrix();
        // na and nb are factors here: 2 and 0.5 turn 100x50 into 200x25.
        matrix.postScale(na, nb);
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizeBmp;
    }

    /**
     * Returns at once unless the debugger flag is set; otherwise it only reports the new instance
     * to the thread.
     */
    public tool() {
        if (!adrt$enabled) {
            return;
        }
        ADRTThread thread = ADRT.onMethodEnter(398L);
        try {
            thread.onStatementStart(239);
            thread.onThisAvailable(this);
            thread.onStatementStart(240);
            thread.onMethodExit();
            return;
        } catch (Throwable throwable) {
            thread.onMethodExit();
            throw throwable;
        }
    }

}
