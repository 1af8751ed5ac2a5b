package com.ixvivel.mobilebzt.entity;

public class SimpleData {

	/**
	 * id : 0
	 * name : 全部
	 */

	public String id;
	/**
	 * Both fields start as null until assigned.
	 */
	public String name;

}
