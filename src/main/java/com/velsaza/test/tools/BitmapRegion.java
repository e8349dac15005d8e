package com.velsaza.test.tools;

import android.graphics.Bitmap;

/**
 * 图像分割类
 * 将一张大图像分割成若干个小图像
 *
 */
public class BitmapRegion {
    public static Bitmap region(Bitmap bit , int X , int Y , int W , int H){
        // A null matrix means a plain copy of the region. createBitmap throws if the region goes
        // outside the source bitmap.
        return Bitmap.createBitmap(bit , X , Y , W , H , null , false);
    }
    /**
     * 从图像左上角裁切出固定宽高的区域
     * 比如 大图像1024 x 768 ， 裁切成32 x 32
     * */
    public static Bitmap region(Bitmap bit, int W , int H){
        return Bitmap.createBitmap(bit , 0 , 0 , W , H , null , false);
    }
    /**
     * 将位图按固定的尺寸分割开来
     * @param bit 需要处理的位图
     * @param subW 分割后的每个位图的宽度
     * @param subH 分割后的每个位图的高度
     * @return 所有的分割后的位图，按先上后下，先左后右排列
     *         *-*-*
     *         *-*-*
     *         *-*-*
     */
    public static Bitmap[] splitwh(Bitmap bit,int subW,int subH){
        int p = 0;
        int W = bit.getWidth();
        int H = bit.getHeight();
        // Evaluated left to right as (W/subW)*H/subH, e.g. 1024x768 with 32x32 tiles gives
        // 32*768/32 = 768. The width and height should be multiples of subW and subH so that the
        // loop count matches the array length.
        Bitmap[] re = new Bitmap[W/subW*H/subH];
        for(int i=0;i<H;i+=subH){
            for(int u=0;u<W;u+=subW){
                re[p] = region(bit,u,i,subW,subH);
                p++;
            }
        }
        return re;
    }
    /**
     * 将位图按规格分割成若干个子位图，返回数组，
     * @param bit 需要处理的位图
     * @param W 横向分割的子位图数量
     * @param H 纵向分割的子位图数量
     * @return 所有的分割后的位图，按先上后下，先左后右排列
     *         *-*-*-*
     *         *-*-*-*
     *         *-*-*-*
     *         *-*-*-*
     */
    public static Bitmap[] split(Bitmap bit,int W,int H){
        int p = 0;
        // Integer division drops leftover pixels at the right and bottom, e.g. a width of 100
        // split 3 ways gives w=33. A count of zero throws ArithmeticException.
        int w = bit.getWidth()/W;
        int h = bit.getHeight()/H;
        Bitmap[] re = new Bitmap[W*H];
        for(int i=0;i<H;i++){
            for(int u=0;u<W;u++){
                re[p] = region(bit,w*u,h*i,w,h);
                p++;
            }
        }
        return re;
    }

    /**
     * 将位图按规格分割成若干个子位图,返回二维组，
     * @param bit 需要处理的位图
     * @param W 横向分割的子位图数量
     * @param H 纵向分割的子位图数量
     * @return 所有的分割后的位图，按[行][列]排列
     *         *-*-*-*
     *         *-*-*-*
     *         *-*-*-*
     *         *-*-*-*
     */
    public static Bitmap[][] split2d(Bitmap bit,int W,int H){
        int p = 0;
        int w = bit.getWidth()/W;
        int h = bit.getHeight()/H;
        Bitmap[][] re = new Bitmap[H][W];
        for(int i=0;i<H;i++){
            for(int u=0;u<W;u++){
                re[i][u] = region(bit,w*u,h*i,w,h);
                p++;
            }
        }
        return re;
    }
}
