package com.obvonex.drivers.usb;

import android.content.Context;

/**
 * Looks up resource ids by name, so the library ships without a generated R class.
 */
public class res {

    /**
     * The id of the resource with this name and type in the context's own package, or 0 when
     * there is none.
     */
    public static int get(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
