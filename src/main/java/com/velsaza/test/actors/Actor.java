package com.velsaza.test.actors;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.velsaza.test.Animation;
import com.velsaza.test.View7e;

public class Actor extends View7e
{
	//动画队列
	Animation[] an;
	//当前动画索引
	public int fx;
	
	//人物属性
	public ActorInfo inform;
	
	//移动速度
	public float speed;
	
	//攻击间隔,负数则不监听
	public int atk_time;
	
	//现在攻击时间
	int atknowtime;
	
	//是否移动
	boolean move;
	
	//速度方向
	public float[] directions = {1,0, 0,1, -1,0, 0,-1};
	
	public Actor()
	{
		
	}
	
	public Actor(float w, float h)
	{
		setsize(w, h);
	}

	/**
	 * 绘制动画
	 * @param canvas 画布
	 */
	@Override
	public void Draw(Canvas canvas)
	{
		canvas.save();
		canvas.translate(this.x, this.y);
		//绘制动画
		an[fx].Draw(canvas);
		//调用重写方法
		draw(canvas);
		// restore undoes the translate so later drawing is not offset.
		canvas.restore();
	}
	
	/**
	 * 自定义归于动画后绘制方法
	 * @param canvas 画布
	 */
	public void draw(Canvas canvas)
	{
		
	}

	/**
	 * 开始播放动画
	 */
	public void start()
	{
		an[fx].start();
		move = true;
	}
	
	/**
	 * 清空动画
	 */
	public void stop()
	{
		an[fx].pause();
		an[fx].reset();
		move = false;
	}
	
	@Override
	public void poi()
	{
		//移动
		if(move)
		{
			// For example, fx 2 with speed 3 moves x by -3 per poi and leaves y unchanged.
			x += directions[fx * 2] * speed;
			y += directions[fx * 2 + 1] * speed;
		}
		
		//攻击
		if(atk_time >= 0)//若不被监听，则无需计时
		{
			// The counter grows by 20 per call, one tick. With atk_time 100, attack runs on every
			// 5th call.
			atknowtime += 20;
			if(atknowtime >= atk_time)
			{
				attack();
				atknowtime = 0;
			}
		}
		
	}

	/**
	 * 攻击事件,需要攻击时重写该函数
	 */
	public void attack()
	{
		
	}
	
	/**
	 * 将移动图片设置好
	 * @param bmps 图片二维数组
	 * @param T 时间
	 */
	public void setmoveBitmaps(Bitmap[][] bmps, int T)
	{
		an = new Animation[bmps.length];
		
		for(int i = 0; i < an.length; i ++)
		{
			// Each frame takes w and h as they are now, so set the size before calling this.
			an[i] = new Animation(0, 0, w, h);
			an[i].setbitmaps(bmps[i]);
			an[i].setloop(true);
			an[i].setT(T);
		}
	}
	
	public void setActorInfo(ActorInfo info)
	{
		this.inform = info;
	}
	
	public void setspeed(float speed)
	{
		this.speed = speed;
	}
	
	public void setAllDirections(float[] dir)
	{
		directions = dir;
	}
	
}
