package com.xiaomi.gamecenter.sdk.robust;

/**
 * A hot patch: set by the SDK's caller on a class's changeQuickRedirect field,
 * it takes over the methods it supports.
 */
public interface ChangeQuickRedirect {

    boolean isSupport(int methodNumber, boolean isStatic);

    Object accessDispatch(int methodNumber, Object current, Object[] params);
}
