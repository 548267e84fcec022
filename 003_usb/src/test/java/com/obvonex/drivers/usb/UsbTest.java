/*
 * Robolectric tests for the USB library: the attach screen, UsbPort's open, write, read and close
 * cycle, UsbDeviceConnector's device lookup and permission handshake, and DeviceSettings' XML
 * round trip. setUp builds one vendor-class device, and attach registers it with the shadow
 * UsbManager. answerPermission plays the system's part: it waits until a permission PendingIntent
 * exists and the calling thread has reached a given state, then sends the result broadcast and
 * runs the main looper. Calls that block run on their own threads through FutureTask, so the test
 * thread stays free to answer them and can bound the wait with a timeout.
 */
package com.obvonex.drivers.usb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UsbTest {

    /**
     * The attach screen prints these ids as four uppercase hex digits, 1A2B:00C3.
     */
    private static final int VID = 0x1A2B;
    private static final int PID = 0x00C3;

    /**
     * Both fields are rebuilt by setUp before each test.
     */
    private Application app;
    private UsbDevice device;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UsbInterface usbInterface = new UsbInterface(0, 0, "port", UsbConstants.USB_CLASS_VENDOR_SPEC, 0, 0);
        // Endpoint 0x81 has the direction bit set, so it is the bulk IN pipe; 0x02 is the bulk OUT
        // pipe. Both use 64-byte packets.
        usbInterface.setEndpoints(new Parcelable[]{
                new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
                new UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)});
        UsbConfiguration configuration = new UsbConfiguration(1, "config", 0, 50);
        configuration.setInterfaces(new Parcelable[]{usbInterface});
        // This device name is the path that getFilePath returns and that the attach screen shows.
        device = new UsbDevice.Builder("/dev/bus/usb/001/002", VID, PID, 0, 0, 0, "Maker", "Printer", "1.0",
                new UsbConfiguration[]{configuration}, "SN1", false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "SN1";
                    }
                });
    }

    private void attach() {
        // The true flag makes the shadow report permission for the device, as the hasPermission
        // checks in connectorFindsTheMatchingDevice show.
        shadowOf(app.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(device, true);
    }

    private static Thread start(Runnable task) {
        Thread thread = new Thread(task);
        thread.start();
        return thread;
    }

    private static void awaitState(Thread thread, Thread.State state) throws InterruptedException {
        // Polls every 5 ms with no time limit, so it spins forever if the thread never reaches the
        // state, for example if it ends first.
        while (thread.getState() != state) {
            Thread.sleep(5);
        }
    }

    /** Plays the system: answers the connector's permission request once the caller is in the given state. */
    private void answerPermission(Thread caller, Thread.State state, boolean granted) throws Exception {
        PendingIntent request;
        // With FLAG_NO_CREATE this returns null until the code under test has created a broadcast
        // PendingIntent for this action with request code 0, so the loop waits for the request to
        // be made.
        while ((request = PendingIntent.getBroadcast(app, 0, new Intent("com.android.example.USB_PERMISSION"),
                PendingIntent.FLAG_NO_CREATE)) == null) {
            Thread.sleep(10);
        }
        // Answering only once the caller is parked in the expected state is what each test means
        // to exercise.
        awaitState(caller, state);
        // The broadcast carries the device and the grant flag, as the system's permission result
        // does. Idling the main looper then delivers it to any receiver registered for it.
        request.send(app, 0, new Intent().putExtra(UsbManager.EXTRA_DEVICE, device)
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, granted));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Vid and Pid are written in decimal. A null interfaceNumber leaves the Interface setting out.
     * The open must finish within 5 seconds, or get throws a TimeoutException.
     */
    private UsbPort openPort(String interfaceNumber, boolean granted) throws Exception {
        attach();
        UsbPort port = new UsbPort(app);
        DeviceSettings settings = new DeviceSettings();
        settings.set("Vid", String.valueOf(VID));
        settings.set("Pid", String.valueOf(PID));
        if (interfaceNumber != null) {
            settings.set("Interface", interfaceNumber);
        }
        port.setSettings(settings.toXML());
        // The Runnable form with a null result lets get both wait for open and rethrow its
        // failure.
        FutureTask<Void> open = new FutureTask<>(port::open, null);
        answerPermission(start(open), Thread.State.WAITING, granted);
        open.get(5, TimeUnit.SECONDS);
        return port;
    }

    /** Sends one 1024-byte transfer from the device, once the port's reader has queued its request. */
    private static void sendFromDevice(ShadowUsbDeviceConnection device, byte[] chunk) throws InterruptedException {
        // Retries every 5 ms, with no limit, while the shadow throws because no read is queued
        // yet.
        while (true) {
            try {
                device.writeIncomingData(chunk);
                return;
            } catch (IllegalStateException notQueuedYet) {
                Thread.sleep(5);
            }
        }
    }

    // U1
    @Test
    public void attachScreenShowsTheDeviceAndClosesOnATouch() {
        // setPackage restricts the query to this app, so the first match must be the attach
        // activity from the manifest.
        Intent attached = new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).setPackage(app.getPackageName());
        List<ResolveInfo> starts = app.getPackageManager().queryIntentActivities(attached, 0);
        assertEquals(UsbAttachedActivity.class.getName(), starts.get(0).activityInfo.name);

        UsbAttachedActivity activity = Robolectric.buildActivity(UsbAttachedActivity.class,
                attached.putExtra(UsbManager.EXTRA_DEVICE, device)).setup().get();
        TextView info = activity.findViewById(res.get(activity, "txtUsbInfo", "id"));
        // The expected text is the device path, a newline, then VID:PID in uppercase hex.
        assertEquals("/dev/bus/usb/001/002\n1A2B:00C3", info.getText().toString());

        // A single ACTION_DOWN at (1,1) on the root layout is enough to finish the activity.
        activity.findViewById(res.get(activity, "usbRootLayout", "id"))
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(activity.isFinishing());
    }

    // U2
    @Test
    public void portStreamsBytesOnceThePermissionIsGranted() throws Exception {
        UsbPort port = openPort("0", true);
        assertTrue(port.isEnabled());
        // The port's private connection field is read to reach its shadow. The shadow records the
        // outgoing bulk data and feeds the incoming transfers.
        ShadowUsbDeviceConnection connection = shadowOf((UsbDeviceConnection) ReflectionHelpers.getField(port, "connection"));

        // write returns the number of bytes sent, 5 here.
        assertEquals(5, port.write(new byte[]{1, 2, 3, 4, 5}));
        byte[] received = new byte[5];
        connection.readOutgoingData(received);
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, received);
        // The control transfer reports the buffer length, 4.
        assertEquals(4, port.controlTransfer(0x40, 1, 0, 0, new byte[4], 100));

        // Only the first three bytes are set; the other 1021 are zeros that stay buffered after
        // read(3).
        byte[] chunk = new byte[1024];
        chunk[0] = 9;
        chunk[1] = 8;
        chunk[2] = 7;
        sendFromDevice(connection, chunk);
        assertArrayEquals(new byte[]{9, 8, 7}, port.read(3));

        // 1021 bytes are left: a read of 2000 gives null once the timeout has passed
        port.setTimeout(100);
        // read(2000) asks for more than is buffered, so it blocks. It runs on its own thread for
        // that reason.
        FutureTask<byte[]> read = new FutureTask<>(() -> port.read(2000));
        // The read is in a timed wait, so moving Robolectric's clock to 101 ms, just past the 100
        // ms timeout, ends it.
        awaitState(start(read), Thread.State.TIMED_WAITING);
        ShadowSystemClock.advanceBy(Duration.ofMillis(101));
        assertNull(read.get());
        // A timeout alone does not mark the connection as lost.
        assertFalse(port.isConnectionLost());

        Thread closer = start(port::close);
        // close does not end while this loop has nothing to feed. It keeps supplying empty
        // 1024-byte transfers and checks the closing thread every 10 ms until that thread has
        // finished.
        while (closer.isAlive()) {
            sendFromDevice(connection, new byte[1024]);
            closer.join(10);
        }
        assertFalse(port.isEnabled());
        // On a closed port, write returns -1 instead of throwing.
        assertEquals(-1, port.write(new byte[]{1}));
    }

    @Test
    public void aDeniedPermissionLeavesThePortClosed() throws Exception {
        // With the permission denied, open returns but the port stays closed, and read gives null.
        UsbPort port = openPort("0", false);
        assertFalse(port.isEnabled());
        assertNull(port.read(1));
    }

    @Test
    public void settingsWithoutAnInterfaceLeaveThePortClosed() throws Exception {
        // Permission is granted here, but without an Interface setting the port still does not
        // open.
        UsbPort port = openPort(null, true);
        assertFalse(port.isEnabled());
    }

    // U3
    @Test
    public void connectorFindsTheMatchingDevice() throws Exception {
        // Before attach, the device is unknown: the path is empty, there is no permission and the
        // descriptor is -1.
        assertEquals("", UsbDeviceConnector.getFilePath(app, VID, PID));
        assertFalse(UsbDeviceConnector.hasPermission(app, VID, PID));
        assertEquals(-1, new UsbDeviceConnector().getFD(app, VID, PID));

        attach();
        assertEquals("/dev/bus/usb/001/002", UsbDeviceConnector.getFilePath(app, VID, PID));
        assertTrue(UsbDeviceConnector.hasPermission(app, VID, PID));
        // A mismatch in either id is enough to miss the device.
        assertEquals("", UsbDeviceConnector.getFilePath(app, VID, 0x00C4));
        assertFalse(UsbDeviceConnector.hasPermission(app, 0x1A2C, PID));

        // Even though the device is attached, getFD still makes a permission request, which
        // answerPermission grants.
        FutureTask<Integer> fd = new FutureTask<>(() -> new UsbDeviceConnector().getFD(app, VID, PID));
        answerPermission(start(fd), Thread.State.WAITING, true);
        assertNotEquals(-1, (int) fd.get());
    }

    @Test
    public void anAnswerBeforeTheCallerWaitsStillReachesIt() throws Exception {
        attach();
        UsbDeviceConnector connector = new UsbDeviceConnector();
        FutureTask<Integer> fd = new FutureTask<>(() -> connector.getFD(app, VID, PID));
        // Holding the connector's lock keeps the caller from reaching its wait until the answer is in.
        synchronized (ReflectionHelpers.getField(connector, "lock")) {
            // While the lock is held, the caller shows as BLOCKED. The answer is therefore
            // delivered before the caller can wait, yet the descriptor must still arrive within 5
            // seconds once the lock is released.
            answerPermission(start(fd), Thread.State.BLOCKED, true);
        }
        assertNotEquals(-1, (int) fd.get(5, TimeUnit.SECONDS));
    }

    // U4
    @Test
    public void settingsRoundTripThroughXml() {
        DeviceSettings settings = new DeviceSettings();
        // Settings with no values give null XML, not an empty document.
        assertNull(settings.toXML());
        settings.set("Vid", "6699");
        // Markup characters and non-ASCII text must survive escaping and parsing.
        settings.set("Name", "<Принтер & Co>");
        DeviceSettings read = new DeviceSettings();
        read.fromXML(settings.toXML());
        assertEquals("6699", read.get("Vid"));
        assertEquals("<Принтер & Co>", read.get("Name"));
        // A key that was never set reads back as an empty string, not null.
        assertEquals("", read.get("Pid"));
    }
}
