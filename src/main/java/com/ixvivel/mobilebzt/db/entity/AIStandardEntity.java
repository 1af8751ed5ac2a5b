package com.ixvivel.mobilebzt.db.entity;

/***
 * AIDao 读写的 ai_standard 行, 列与 AIstandard 相同
 */
public class AIStandardEntity extends AIstandard {
}
