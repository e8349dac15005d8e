/*
 * Holds actor data; the varargs constructor forwards its arguments to setData, whose body is
 * empty.
 */
package com.velsaza.test.actors;

public class ActorInfo
{
	//人物数据（可自定义）
	public ActorInfo() { }
	
	public ActorInfo(Object... obj) { setData(obj); }
	
	public void setData(Object[] obj)
	{
		
	}
}
