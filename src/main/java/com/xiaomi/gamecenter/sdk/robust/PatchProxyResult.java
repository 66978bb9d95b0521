/*
 * Holds whether a patch handled a call and the value it returned; both stay at their defaults
 * otherwise.
 */
package com.xiaomi.gamecenter.sdk.robust;

public class PatchProxyResult {
    public boolean isSupported = false;
    public Object result = null;
}
