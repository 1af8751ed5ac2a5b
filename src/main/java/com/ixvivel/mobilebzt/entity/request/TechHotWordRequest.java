/*
 * Carries only a type field fixed at 3, and extends nothing.
 */
package com.ixvivel.mobilebzt.entity.request;

public class TechHotWordRequest {
    private int type = 3;
}
