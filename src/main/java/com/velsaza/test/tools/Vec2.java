/*
 * Holds a mutable 2D float vector: offest, add, minus and multiply change it in place and (except
 * offest) return this for chaining, while getUnityVec and getmirrorVec build new vectors.
 */
package com.velsaza.test.tools;

public class Vec2 {
	public float x,y;
	public Vec2(float x_,float y_){
		x=x_;
		y=y_;
	}
	public Vec2(Vec2 vec){
		x=vec.x;y=vec.y;
	}
	public void set(float x_, float y_) {
		x=x_;y=y_;
	}
    public void offest(float a,float b){
        x+=a;y+=b;
    }
    public Vec2 add(Vec2 vec){
        x+=vec.x;y+=vec.y;
        return this;
    }
    public Vec2 minus(Vec2 vec){
        x-=vec.x;y-=vec.y;
        return this;
    }
    // 点积
    public float multiply_in(Vec2 vec){
        return x*vec.x+y*vec.y;
    }
    public Vec2 multiply(float num){
        x*=num;
        y*=num;
        return this;
    }
    public float getlength(){
        return (float)Math.sqrt(x*x+y*y);
    }
    public float getsquare(){
        return x*x+y*y;
    }
    /**
     * For the zero vector the length is 0, so this and getsin give NaN.
     */
    public float getcos(){
        return x/getlength();
    }
    public float getsin(){
        return y/getlength();
    }
    // 单位向量
    public Vec2 getUnityVec(){
        float len=getlength();
        return new Vec2(x/len,y/len);
    }
    // 以 normalvec 为轴的镜像向量
    public Vec2 getmirrorVec(Vec2 normalvec){
        // Copying keeps normalvec unchanged; e.g. normalvec (1,0), this (1,1): pro becomes (2,0),
        // minus this gives (1,-1).
        Vec2 pro=new Vec2(normalvec);
        pro.multiply(2*normalvec.multiply_in(this)/normalvec.getsquare());
        return pro.minus(this);
    }
    @Override
    public String toString(){
        return x+","+y;
    }
}
