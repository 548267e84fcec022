/*
 * Gives byte-stream access to one interface of a USB device, chosen by vendor ID, product ID and
 * interface number, which setSettings reads from a settings XML string. open obtains a connection
 * through UsbDeviceConnector, claims the interface, picks its in and out endpoints and starts
 * ReceiverThread. That thread keeps appending incoming bytes to the data list under lock, and read
 * polls the list for a whole block. write sends bulk transfers on the out endpoint and calls
 * reconnect when one fails. Calls go setSettings, then open, then read, write or controlTransfer,
 * with close last.
 */
package com.obvonex.drivers.usb;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbRequest;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class UsbPort {

    private Context context;
    private UsbDeviceConnection connection;
    private int vendorID;
    private int productID;
    private int interfaceNumber;
    private boolean connected;
    private volatile boolean connectionLost;
    private UsbEndpoint epIn;
    private UsbEndpoint epOut;
    private int timeout;
    private Object lock;
    private List<Byte> data;
    private byte[] writeBuffer;
    private ReceiverThread receiverThread;
    private boolean enableAsyncReads;

    public UsbPort(Context context) {
        connection = null;
        // 0xffff and -1 are defaults until setSettings parses real values, and open fails its
        // interface check while interfaceNumber is -1.
        vendorID = 0xffff;
        productID = 0xffff;
        interfaceNumber = -1;
        connected = false;
        connectionLost = false;
        epIn = null;
        epOut = null;
        timeout = 0;
        lock = new Object();
        data = new ArrayList<>();
        // Write chunks are limited to this buffer's 1024 bytes.
        writeBuffer = new byte[1024];
        receiverThread = null;

        this.context = context;
        // API level 17 and above read through UsbRequest, while older levels poll with
        // bulkTransfer.
        enableAsyncReads = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public void destroy() {
        close();
    }

    @Override
    protected void finalize() throws Throwable {
        close();
        super.finalize();
    }

    /**
     * Values are parsed as decimal, so Vid must be written as 1027, not 0x403. A missing key
     * yields an empty string, whose parse throws and leaves that field and the ones after it
     * unchanged.
     */
    public void setSettings(String settingsStr) {
        DeviceSettings settings = new DeviceSettings();

        settings.fromXML(settingsStr);

        try {
            vendorID = Integer.parseInt(settings.get("Vid"));
            productID = Integer.parseInt(settings.get("Pid"));
            interfaceNumber = Integer.parseInt(settings.get("Interface"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 0xff means no in endpoint was found.
     */
    public int getEndpointIn() {
        if (epIn == null)
            return 0xff;
        return epIn.getAddress();
    }

    public int getEndpointOut() {
        if (epOut == null)
            return 0xff;
        return epOut.getAddress();
    }

    public void open() {
        // Each call closes an earlier connection, asks for USB permission again and blocks until
        // the answer arrives.
        close();
        connectionLost = false;
        UsbDeviceConnector connector = new UsbDeviceConnector();
        connection = connector.getConnection(context, vendorID, productID);
        if (connection == null) {
            return;
        }
        UsbDevice device = connector.getDevice();
        if (device == null) {
            return;
        }
        // Valid indexes run from 0 to count minus 1, so with two interfaces, 0 and 1 pass and 2
        // returns. Each early return leaves connected false, so read and write refuse to run.
        if ((interfaceNumber < 0) || (interfaceNumber > (device.getInterfaceCount() - 1))) {
            return;
        }
        UsbInterface usbInterface = device.getInterface(interfaceNumber);
        if (!connection.claimInterface(usbInterface, true)) {
            return;
        }
        // Any endpoint that is not IN is taken as OUT, and a later endpoint of the same direction
        // replaces an earlier one.
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint ep = usbInterface.getEndpoint(i);
            if (ep.getDirection() == UsbConstants.USB_DIR_IN) {
                epIn = ep;
            } else {
                epOut = ep;
            }
        }
        if ((epIn == null) || (epOut == null)) {
            return;
        }

        receiverThread = new ReceiverThread();
        receiverThread.start();

        // connected is set only after every step above has succeeded.
        connected = true;
    }

    /**
     * The thread is stopped and joined before the connection closes, so it is no longer reading
     * when the connection goes away.
     */
    public void close() {
        if (receiverThread != null) {
            receiverThread.cancel();
            try {
                receiverThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            receiverThread = null;
        }
        if (connection != null) {
            connection.close();
            connection = null;
        }
        connected = false;
    }

    public boolean isEnabled() {
        return connected;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Returns exactly size bytes or null, never part of a block. With size 4 and 3 bytes buffered,
     * it keeps polling every 5 ms until timeout milliseconds pass, and the 3 bytes stay queued for
     * a later call.
     */
    public byte[] read(int size) {
        if (!isEnabled())
            return null;

        if (size <= 0)
            return null;

        long start = SystemClock.elapsedRealtime();
        long end = start + timeout;

        while (SystemClock.elapsedRealtime() <= end) {

            byte[] data = getData(size);
            if (data != null) {
                return data;
            }

            sleep(5);
        }
        return null;
    }

    public int write(byte[] data) {
        if (!isEnabled())
            return -1;

        // Sends in chunks of at most 1024 bytes. For 2500 bytes, chunks start at offsets 0, 1024
        // and 2048 when each transfer sends its full length.
        int offset = 0;
        while (offset < data.length) {
            int writeLength = Math.min(data.length - offset, writeBuffer.length);
            final byte[] writeBuffer;

            if (offset == 0) {
                // The first chunk needs no copy because bulkTransfer takes its length from the
                // start of the array.
                writeBuffer = data;
            } else {
                // bulkTransfer does not support offsets, make a copy.
                System.arraycopy(data, offset, this.writeBuffer, 0, writeLength);
                writeBuffer = this.writeBuffer;
            }

            int amtWritten = connection.bulkTransfer(epOut, writeBuffer, writeLength, timeout);

            // After a failed transfer and a successful reconnect, the same chunk is retried from
            // the same offset. If reconnecting fails, 0 is returned even when earlier chunks were
            // sent.
            if (amtWritten <= 0) {
                if (reconnect())
                    continue;
                return 0;
            }

            offset += amtWritten;
        }
        // On success this equals data.length.
        return offset;
    }

    private void sleep(int msec) {
        try {
            Thread.sleep(msec);
        } catch (InterruptedException ignored) {
        }
    }

    /**
     * Each attempt waits at least one second, and open blocks until the permission answer. So
     * about ten attempts fit in the 10 s window, and the last may end well after it.
     */
    private boolean reconnect() {
        long start = SystemClock.elapsedRealtime();
        long end = start + 10000;
        while (SystemClock.elapsedRealtime() <= end) {
            close();
            sleep(1000);
            open();
            if (isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public int controlTransfer(int requestType, int request, int value,
                               int index, byte[] buffer, int timeout) {
        // Otherwise the result is what UsbDeviceConnection.controlTransfer returns.
        if (!isEnabled())
            return -1;

        // The length is always the whole buffer, or 0 without one.
        return connection.controlTransfer(
                requestType,        // int requestType
                request,            // int request
                value,              // int value
                index,              // int index
                buffer,             // byte[] buffer
                buffer == null ? 0 : buffer.length, // int length
                timeout);           // int timeout
    }

    /**
     * Set by the reader thread when it stops on an error; open clears it.
     */
    public boolean isConnectionLost() {
        return this.connectionLost;
    }

    private class ReceiverThread extends Thread {

        private UsbRequest request;
        /**
         * It is volatile so the loop sees a cancel made from the thread calling close.
         */
        private volatile boolean canceled = false;

        public ReceiverThread() {
        }

        /**
         * Cancelling the pending request lets a blocked requestWait return, so the join in close
         * is not held by an open read.
         */
        public void cancel() {
            canceled = true;
            if (request != null) {
                request.cancel();
            }
        }

        @Override
        public void run() {

            ByteBuffer buf;
            UsbRequest response;
            byte[] readBuffer = new byte[1024];

            try {
                while (!canceled) {

                    if (enableAsyncReads) {
                        request = new UsbRequest();
                        try {
                            request.initialize(connection, epIn);
                            buf = ByteBuffer.wrap(readBuffer);
                            if (!request.queue(buf, readBuffer.length)) {
                                throw new IOException("Error queueing request");
                            }

                            // requestWait blocks until a queued request on this connection
                            // completes, and the ByteBuffer position then holds the number of
                            // bytes received.
                            response = connection.requestWait();
                            if (response == null) {
                                throw new IOException("Null response");
                            }

                            int nread = buf.position();
                            if (nread > 0) {
                                // The bytes are copied out because the next read reuses
                                // readBuffer.
                                byte[] tempBuf = new byte[nread];
                                System.arraycopy(readBuffer, 0, tempBuf, 0, nread);
                                addData(tempBuf);
                            }
                        } finally {
                            request.close();
                        }
                    } else {
                        // not async reads
                        int nread = connection.bulkTransfer(epIn, readBuffer, readBuffer.length, 100);
                        if (nread > 0) {
                            byte[] tempBuf = new byte[nread];
                            System.arraycopy(readBuffer, 0, tempBuf, 0, nread);
                            addData(tempBuf);
                        }
                    }
                }

            } catch (Throwable t) {
                // Stop the ReceiverThread if the
                // device has been disconnected or another
                // problem occurred.
                connectionLost = true;
                Log.d("DTO9_USB", "USB connection lost", t);
            }
        }
    }

    /**
     * lock guards data, which ReceiverThread appends to while read removes from it on another
     * thread.
     */
    private void addData(byte[] data) {
        synchronized (lock) {
            for (byte b : data)
                this.data.add(b);
        }
    }

    /**
     * Bytes leave from the front, so reads get them in arrival order. When fewer than count bytes
     * are buffered, nothing is removed.
     */
    private byte[] getData(int count) {
        synchronized (lock) {
            if (data.size() < count) {
                return null;
            }

            byte[] temp = new byte[count];
            for (int i = 0; i < count; i++) {
                temp[i] = data.remove(0);
            }
            return temp;
        }
    }

    private void clearData() {
        synchronized (lock) {
            data.clear();
        }
    }
}
