/*
 * Asks a hot patch whether it takes over a given method and, if it does, runs the patch in that
 * method's place, returning the patch's outcome in a PatchProxyResult.
 */
package com.xiaomi.gamecenter.sdk.robust;

public class PatchProxy {

    public static PatchProxyResult proxy(Object[] params, Object current, ChangeQuickRedirect redirect,
                                         boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        PatchProxyResult result = new PatchProxyResult();
        // With no patch, or one that declines, isSupported stays false, so the caller runs its own
        // body.
        if (redirect != null && redirect.isSupport(methodNumber, isStatic)) {
            result.isSupported = true;
            result.result = redirect.accessDispatch(methodNumber, current, params);
        }
        return result;
    }
}
