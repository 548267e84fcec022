/*
 * Shows a full-screen window without a title bar for a USB attach event. When it is started by the
 * attach action, it displays the device's node name and its vendor and product IDs. It closes
 * itself one second after each resume, or at the first touch. onNewIntent stores the newest intent
 * so that onResume reads the latest device.
 */
package com.obvonex.drivers.usb;

import android.app.Activity;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class UsbAttachedActivity extends Activity implements View.OnTouchListener {

    private static final String TAG = "UsbAttachedActivity";

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(res.get(this, "activity_usb_attached", "layout"));
        findViewById(res.get(this, "usbRootLayout", "id")).setOnTouchListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Intent intent = getIntent();
        // Other actions skip the info text but still schedule the close.
        if (intent.getAction().equals(UsbManager.ACTION_USB_DEVICE_ATTACHED)) {
            UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            String info = "";
            info += device.getDeviceName() + "\n";
            // Each ID prints as four hex digits, so vendor 1027 and product 24577 give 0403:6001.
            info += String.format("%04X:%04X", device.getVendorId(), device.getProductId());
            ((TextView) findViewById(res.get(this, "txtUsbInfo", "id"))).setText(info);
        }

        // Each resume starts a new one-second timer, and finish runs from that background thread.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(1000);
                    finish();
                } catch (InterruptedException e) {
                }
            }
        }).start();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Without this, getIntent in onResume would still return the first intent.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        finish();
        // Returning true consumes the touch.
        return true;
    }
}
