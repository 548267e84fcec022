/*
 * Finds an attached USB device by vendor and product ID and opens a connection to it after asking
 * the user for permission. getConnection registers mUsbReceiver, has a helper thread send the
 * permission request, and then waits on lock. The receiver stores the device and, if permission
 * was granted, the opened connection in the shared fields, then sets answered to release the wait.
 * The static helpers only look devices up and never ask for permission.
 */
package com.obvonex.drivers.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

public class UsbDeviceConnector {
    private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    private final Object lock = new Object();
    private UsbDeviceConnection connection = null;
    private UsbDevice device = null;
    private boolean answered = false;

    /**
     * Returns the device node name of the first match, or an empty string when nothing matches or
     * the lookup throws.
     */
    static String getFilePath(Context ctx, int vendorID, int productID) {
        String file = "";
        try {
            UsbManager manager = (UsbManager) ctx.getSystemService(Context.USB_SERVICE);
            for (UsbDevice d : manager.getDeviceList().values()) {
                if ((d.getVendorId() == vendorID) && (d.getProductId() == productID)) {
                    file = d.getDeviceName();
                    break;
                }
            }
        } catch (Exception e) {
        }
        return file;
    }

    /**
     * Reports the permission of the first matching device only, and gives false when none matches
     * or on any exception.
     */
    static boolean hasPermission(Context ctx, int vendorID, int productID) {
        try {
            UsbManager manager = (UsbManager) ctx.getSystemService(Context.USB_SERVICE);
            for (UsbDevice d : manager.getDeviceList().values())
                if ((d.getVendorId() == vendorID) && (d.getProductId() == productID)) {
                    return manager.hasPermission(d);
                }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Opens through getConnection, so it blocks until the permission answer, and gives -1 when no
     * connection was opened.
     */
    int getFD(Context ctx, int vendorID, int productID) {
        UsbDeviceConnection conn = getConnection(ctx, vendorID, productID);
        if (conn == null)
            return -1;
        return conn.getFileDescriptor();
    }

    /**
     * connection and answered are reset before each request so an earlier answer cannot satisfy
     * this wait. When no attached device matches, no receiver is registered, nothing is asked and
     * null comes back at once.
     */
    UsbDeviceConnection getConnection(final Context context, final int vendorID, final int productID) {
        connection = null;
        answered = false;
        final UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        for (final UsbDevice d : manager.getDeviceList().values())
            if ((d.getVendorId() == vendorID) && (d.getProductId() == productID)) {
                IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
                context.registerReceiver(mUsbReceiver, filter);
                // The request goes out from another thread after 300 ms. An answer that comes
                // before this thread reaches wait() is kept in answered, so it is not lost.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        PendingIntent permissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), 0);
                        manager.requestPermission(d, permissionIntent);
                    }
                }).start();
                // Blocks until mUsbReceiver sets answered. The receiver is registered without a
                // handler, so it runs on the main thread, and calling this from the main thread
                // would block forever.
                synchronized (lock) {
                    try {
                        while (!answered)
                            lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Only the first matching device is asked for, and others with the same IDs are
                // ignored.
                break;
            }
        return connection;
    }

    /**
     * Holds the device carried by the last permission answer, which may be null.
     */
    UsbDevice getDevice() {
        return device;
    }

    private final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_USB_PERMISSION.equals(action)) {
                try {
                    // The device is stored even when permission is denied, but connection is then
                    // left null.
                    device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        if (device != null) {
                            UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
                            connection = manager.openDevice(device);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    connection = null;
                }
                // answered is set under lock, and notify wakes the waiting getConnection, which
                // then returns connection.
                synchronized (lock) {
                    answered = true;
                    lock.notify();
                }
                // Unregistering after every answer matches the registration made for each request.
                context.unregisterReceiver(mUsbReceiver);
            }
        }
    };
}
