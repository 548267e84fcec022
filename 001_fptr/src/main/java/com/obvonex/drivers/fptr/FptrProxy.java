/*
 * Acts as a remote proxy for the fiscal-printer driver interface. Property setters store values in
 * one shared parameter map. Each command method does the same steps: it checks the connection,
 * copies the values it needs from that map into a fresh argument map, sends that map by name
 * through the client, merges the reply back into the shared map, and turns the merged ResultCode
 * into 0 or -1. Getters only read the shared map, so a device-reported value becomes readable only
 * after a command whose reply carries that key. The connection address and port come from the
 * settings map, which is read when put_DeviceEnabled(true) opens a new client. Command failures
 * are recorded as ResultCode and ResultDescription entries rather than thrown, and a lost
 * connection is reported to the registered error handler once per enable or disable.
 */
package com.obvonex.drivers.fptr;

import android.content.Context;
import android.util.Log;

import com.obvonex.drivers.usb.DeviceSettings;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Fields are read and written with no synchronization. The parameter map is both the input of
 * every command and the place its reply lands, so each command's result depends on the order of
 * earlier setter and command calls.
 */
public class FptrProxy implements IFptr {

    /**
     * Connection to the remote side. It is null until put_DeviceEnabled(true), and null again
     * after put_DeviceEnabled(false) or destroy. Command methods reach it only after checkClient
     * has passed, so they never dereference it while it is null.
     */
    private FptrProxyClient mClient = null;

    // хеш с параметрами, заданными методами put_xxx
    private Map<String, Object> mParams = new HashMap<String, Object>();

    // хеш с сохраненными/фиксированными настройками
    private Map<String, String> mSingleSettings = new HashMap<String, String>();
    /**
     * Holds the settings that put_DeviceEnabled reads for IPAddress and IPPort, that
     * put_DeviceSettings writes and that get_DeviceSettings exports. ApplySingleSettings and
     * ResetSingleSettings make this field and mSingleSettings refer to the same map object, so
     * after either call a write through one is visible through the other.
     */
    private Map<String, String> mSettings = new HashMap<String, String>();

    /**
     * Listener told about a lost connection, set by put_ErrorHandler. It may stay null, in which
     * case handleMethodException only records the error code.
     */
    private ErrorHandler mErrorHandler;
    /**
     * Lets the lost-connection callback fire at most once between two put_DeviceEnabled calls.
     * handleMethodException sets it to true, and only put_DeviceEnabled sets it back to false.
     */
    private boolean mConnectionLostWasSended = false;

    private static final String TAG = "FptrProxy";
    private static final int DEFAULT_TIMEOUT = 10;
    private static final int REPORT_TIMEOUT = 120;

    /**
     * Merges a call reply into mParams, with reply keys overwriting older values. Keys the reply
     * lacks keep whatever an earlier setter or reply stored, including an earlier ResultCode. A
     * reply that is not a Map throws ClassCastException, and a null reply makes HashMap.putAll
     * throw NullPointerException; the caller's catch turns either one into the generic call error.
     */
    private void saveParams(Object hParams) {
        mParams.putAll((Map) hParams);
    }

    /**
     * Precondition for every remote command. It throws NoConnectionException when there is no
     * client or the client reports itself disconnected. It records ResultCode -11 first, so the
     * state is correct even before handleMethodException runs and writes the same values again.
     */
    private void checkClient() throws NoConnectionException {
        if (mClient == null) {
            initDisabledError();
            throw new NoConnectionException();
        } else {
            if (!mClient.isConnected()) {
                initDisabledError();
                throw new NoConnectionException();
            }
        }
    }

    /**
     * Shared catch handler for all command methods. It logs the full stack trace, maps the
     * exception type to one of the error states in mParams and always returns -1. A type not
     * tested below falls through to the generic call error; for example, a ClassCastException from
     * a malformed reply ends as ResultCode -1.
     */
    private int handleMethodException(Exception ex) {

        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Log.e(TAG, writer.toString());

        if (ex instanceof NoConnectionException) {
            initDisabledError();
            return -1;
        }
        if (ex instanceof ServerExchangeError) {
            initCallError();
            return -1;
        }
        // A lost connection records ResultCode -21. If a handler is registered and the flag is not
        // yet set, the handler is also called with -21. Further losses stay silent until
        // put_DeviceEnabled resets the flag.
        if (ex instanceof ConnectionLostException) {
            initConnectionLostError();

            if (mErrorHandler != null && !mConnectionLostWasSended) {
                mConnectionLostWasSended = true;
                mErrorHandler.onErrorOccurred(-21);
            }

            return -1;
        }
        initCallError();
        return -1;
    }

    /**
     * Turns the merged ResultCode into the command's return value: a negative code gives -1, zero
     * or a positive code gives 0, and a missing key gives 0. For example, a reply carrying
     * ResultCode -3 makes the command return -1 while get_ResultCode still yields -3. A ResultCode
     * that is not an Integer throws ClassCastException, which inside a command's try becomes the
     * generic call error.
     */
    private int getLastMethodResult() {
        if (mParams != null && mParams.containsKey("ResultCode")) {
            if ((Integer) mParams.get("ResultCode") < 0) {
                return -1;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Writes the no-error state. This method and every init*Error helper set all four keys
     * together (ResultCode, ResultDescription, BadParam, BadParamDescription), so the four getters
     * never show values from two different outcomes.
     */
    private void resetError() {
        setParam("ResultCode", 0);
        setParam("ResultDescription", "Ошибок нет");
        setParam("BadParam", 0);
        setParam("BadParamDescription", "Ошибок в параметрах нет");
    }

    /**
     * Generic exchange failure with ResultCode -1. It is used for ServerExchangeError and for any
     * exception type handleMethodException does not recognise.
     */
    private void initCallError() {
        setParam("ResultCode", -1);
        setParam("ResultDescription", "Ошибка обмена с УТМ АТОЛ HUB");
        setParam("BadParam", 0);
        setParam("BadParamDescription", "Ошибок в параметрах нет");
    }

    /**
     * Records a failed connection attempt in put_DeviceEnabled(true) as ResultCode -1, so it
     * shares the same negative code as the generic exchange error.
     */
    private void initConnectError() {
        setParam("ResultCode", -1);
        setParam("ResultDescription", "Нет связи");
        setParam("BadParam", 0);
        setParam("BadParamDescription", "Ошибок в параметрах нет");
    }

    /**
     * Connection dropped during a call, recorded as ResultCode -21. This is the same number
     * handleMethodException passes to the error handler.
     */
    private void initConnectionLostError() {
        setParam("ResultCode", -21);
        setParam("ResultDescription", "Потеряно соединение с УТМ АТОЛ HUB");
        setParam("BadParam", 0);
        setParam("BadParamDescription", "Ошибок в параметрах нет");
    }

    /**
     * No client, or the client is not connected: ResultCode -11. Set by checkClient and by
     * handleMethodException for NoConnectionException.
     */
    private void initDisabledError() {
        setParam("ResultCode", -11);
        setParam("ResultDescription", "Устройство не включено");
        setParam("BadParam", 0);
        setParam("BadParamDescription", "Ошибок в параметрах нет");
    }

    /**
     * Operation not offered by this proxy: ResultCode -12. Because -12 is negative,
     * getLastMethodResult returns -1 right after this call.
     */
    private void initNotSupportedError() {
        setParam("ResultCode", -12);
        setParam("ResultDescription", "Не поддерживается в данной версии оборудования");
        setParam("BadParam", 0);
        setParam("BadParamDescription", "Ошибок в параметрах нет");
    }

    /**
     * The single write path for local state. It recreates the map if it is null, so setters and
     * error helpers never fail on a missing map.
     */
    private void setParam(String name, Object value) {
        if (mParams == null) {
            mParams = new HashMap<String, Object>();
        }
        mParams.put(name, value);
    }

    /**
     * Typed read from mParams. It returns the stored String, or "" when the key is absent or the
     * value has another type, because the failed cast is caught. For example, if a reply stored an
     * Integer under SerialNumber, get_SerialNumber returns "". A key explicitly stored as null, as
     * after put_Caption(null), returns null.
     */
    private String getStringParam(String paramName) {
        try {
            if (mParams == null || !mParams.containsKey(paramName)) {
                return "";
            }
            return (String) mParams.get(paramName);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Returns the stored Double, or 0 when the key is absent. The cast accepts only Double, so an
     * Integer 5 merged under Summ reads as 0 rather than 5.0. A stored null fails to unbox, and
     * that exception is also caught and gives 0.
     */
    private double getDoubleParam(String paramName) {
        try {
            if (mParams == null || !mParams.containsKey(paramName)) {
                return 0;
            }
            return (Double) mParams.get(paramName);
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Same rule for Boolean: an absent, null or non-Boolean value reads as false. A flag never
     * written by create, a setter or a reply is therefore sent to the device as false.
     */
    private boolean getBoolParam(String paramName) {
        try {
            if (mParams == null || !mParams.containsKey(paramName)) {
                return false;
            }
            return (Boolean) mParams.get(paramName);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Same rule for Integer: an absent, null or non-Integer value reads as 0. This is what every
     * command sends for an integer property nobody set, for instance Department before
     * put_Department.
     */
    private int getIntParam(String paramName) {
        try {
            if (mParams == null || !mParams.containsKey(paramName)) {
                return 0;
            }
            return (Integer) mParams.get(paramName);
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Rebuilds a Date from a stored {day, month, year} array using the deprecated field
     * constructor, which counts years from 1900 and months from 0. For example, {1, 1, 1998}, the
     * value create stores, becomes new Date(98, 0, 1): 1 January 1998 at local midnight. A missing
     * or malformed value gives new Date(0, 0, 0, 0, 0, 0), which the constructor normalises to the
     * day before 1 January 1900.
     */
    private Date getDateParam(String paramName) {
        try {
            if (mParams == null || !mParams.containsKey(paramName)) {
                return new Date(0, 0, 0, 0, 0, 0);
            }

            // дата хранится как {день, месяц, год}
            Object[] d = (Object[]) mParams.get(paramName);
            return new Date((Integer) d[2] - 1900, (Integer) d[1] - 1, (Integer) d[0], 0, 0, 0);
        } catch (Exception ex) {
            // Unlike the other typed readers, this one prints the stack trace before falling back.
            ex.printStackTrace();
            return new Date(0, 0, 0, 0, 0, 0);
        }
    }

    /**
     * Reads a stored {hours, minutes, seconds} array into a Date. The date part is the same
     * normalised day before 1 January 1900 that the fallback uses, so only the time fields carry
     * meaning. For example, {14, 5, 30} gives 14:05:30 on that day.
     */
    private Date getTimeParam(String paramName) {
        try {
            if (mParams != null && mParams.containsKey(paramName)) {
                // время хранится как {часы, минуты, секунды}
                Object[] d = (Object[]) mParams.get(paramName);
                return new Date(0, 0, 0, (Integer) d[0], (Integer) d[1], (Integer) d[2]);
            }
            return new Date(0, 0, 0, 0, 0, 0);
        } catch (Exception ex) {
            return new Date(0, 0, 0, 0, 0, 0);
        }
    }

    /**
     * Returns the stored time array unchanged for sending to the device, or {0, 0, 0} when the key
     * is absent. The cast needs an actual Integer[]: put_Time stores one, but a plain Object[]
     * merged from a reply falls back to {0, 0, 0} here, even though getTimeParam can still read
     * it.
     */
    private Object[] getTimeParamRaw(String paramName) {
        try {
            if (mParams != null && mParams.containsKey(paramName)) {
                return (Integer[]) mParams.get(paramName);
            }
            return new Object[]{0, 0, 0};
        } catch (Exception ex) {
            return new Object[]{0, 0, 0};
        }
    }

    /**
     * Same rule for dates; the result is {day, month, year}, for example {1, 1, 1998} after
     * create. The fallback {0, 0, 0} holds a zero day and a zero month.
     */
    private Object[] getDateParamRaw(String paramName) {
        try {
            if (mParams != null && mParams.containsKey(paramName)) {
                return (Integer[]) mParams.get(paramName);
            }
            return new Object[]{0, 0, 0};
        } catch (Exception ex) {
            return new Object[]{0, 0, 0};
        }
    }

    /**
     * Seeds the initial state. It writes a default IPAddress and IPPort into the map mSettings
     * refers to at that moment. It then calls ApplySingleSettings, which makes mSettings refer to
     * mSingleSettings, so put_DeviceEnabled later reads whatever that map holds. Finally it stores
     * default property values and the no-error result state.
     */
    @Override
    public void create(Context context) throws NullPointerException {

        // значения настроек по умолчанию
        mSettings.put("IPAddress", "192.168.1.130");
        mSettings.put("IPPort", "8123");
        ApplySingleSettings();

        // инициализируем переменные стандартными значениями
        setParam("UserPassword", "30");
        setParam("TextWrap", 1);
        setParam("ReportType", 1);
        setParam("Scale", 100.0);
        setParam("ClearFlag", true);
        // Stored as {day, month, year}: 1 January 1998 for both ends of a date range, which Report
        // sends for the date-range types until put_Date or put_DateEnd replaces them.
        setParam("Date", new Integer[]{1, 1, 1998});
        setParam("DateEnd", new Integer[]{1, 1, 1998});
        setParam("SummPointPosition", 2);
        setParam("BarcodePrintType", 0);
        setParam("BarcodeControlCode", false);
        setParam("BottomMargin", 0);
        // Starts in the no-error state, with the same four values resetError writes.
        setParam("ResultCode", 0);
        setParam("ResultDescription", "Ошибок нет");
        setParam("BadParam", 0);
        setParam("BadParamDescription", "Ошибок в параметрах нет");

    }

    /**
     * Releases the connection by disabling the device. It disconnects the client if there is one,
     * drops it and resets the error state. The parameter map and the settings keep their contents.
     */
    @Override
    public void destroy() {
        put_DeviceEnabled(false);
    }

    /**
     * Fixed answer of 0; no remote call is made and the result state is not touched.
     */
    @Override
    public int get_LicenseValid() {
        Log.d(TAG, "get_LicenseValid()");
        return 0;
    }

    /**
     * Always the empty string; no remote call is made.
     */
    @Override
    public String get_LicenseExpiredDate() {
        Log.d(TAG, "get_LicenseExpiredDate()");
        return "";
    }

    /**
     * No setter in this class writes Version, so this returns "" until a merged reply carries that
     * key.
     */
    @Override
    public String get_Version() {
        Log.d(TAG, "get_Version()");
        return getStringParam("Version");
    }

    /**
     * No setter in this class writes DriverName; it is "" until a reply supplies it.
     */
    @Override
    public String get_DriverName() {
        Log.d(TAG, "get_DriverName()");
        return getStringParam("DriverName");
    }

    /**
     * Reports the live client state rather than a stored flag: false when there is no client,
     * otherwise the client's isConnected. It can therefore turn false after a drop without any
     * put_DeviceEnabled(false) call.
     */
    @Override
    public boolean get_DeviceEnabled() {
        Log.d(TAG, "get_DeviceEnabled()");
        if (mClient == null) {
            return false;
        }
        return mClient.isConnected();
    }

    /**
     * Opens or closes the connection. Enabling always replaces the client and connects to
     * IPAddress and IPPort from mSettings. A missing or non-numeric port makes Integer.parseInt
     * throw NumberFormatException, which this method does not catch. If connecting fails, the new
     * client stays in mClient and checkClient then relies on its isConnected. Disabling returns 0
     * even when nothing was connected.
     */
    @Override
    public int put_DeviceEnabled(boolean DeviceEnabled) {
        Log.d(TAG, "put_DeviceEnabled(" + DeviceEnabled + ")");
        // Each enable or disable re-arms the one-shot lost-connection callback.
        mConnectionLostWasSended = false;
        if (DeviceEnabled) {
            // включить
            if (mClient != null) {
                // Closes the previous client before the reference to it is overwritten.
                mClient.disconnect();
            }
            mClient = new FptrProxyClient();
            boolean connected = mClient.connect(mSettings.get("IPAddress"), Integer.parseInt(mSettings.get("IPPort")));
            if (!connected) {
                // не удалось соединится 
                initConnectError();
                return -1;
            } else {
                // соединение успещно установлено
                resetError();
                Log.d(TAG, "put_DeviceEnabled(OK)");
                return 0;
            }
        } else {
            // выключить
            if (mClient != null) {
                mClient.disconnect();
            }
            // Dropping the reference makes get_DeviceEnabled return false and makes every command
            // fail checkClient with ResultCode -11.
            mClient = null;
            resetError();
            return 0;
        }
    }

    /**
     * Code of the most recent outcome. It is 0 after a success or resetError; -1, -11, -12 or -21
     * from the local error helpers; or whatever ResultCode the last merged reply carried.
     */
    @Override
    public int get_ResultCode() {
        Log.d(TAG, "get_ResultCode()");
        Log.d(TAG, "ResultCode = " + getIntParam("ResultCode"));
        return getIntParam("ResultCode");
    }

    /**
     * Text paired with get_ResultCode. The error helpers and a reply both write it in the same
     * step as the code.
     */
    @Override
    public String get_ResultDescription() {
        Log.d(TAG, "get_ResultDescription()");
        Log.d(TAG, "ResultDescription = " + getStringParam("ResultDescription"));
        return getStringParam("ResultDescription");
    }

    /**
     * Each local error helper sets this to 0, so any other value comes from a reply.
     */
    @Override
    public int get_BadParam() {
        Log.d(TAG, "get_BadParam()");
        return getIntParam("BadParam");
    }

    /**
     * Written alongside BadParam by the error helpers; any other text comes from a reply.
     */
    @Override
    public String get_BadParamDescription() {
        Log.d(TAG, "get_BadParamDescription()");
        return getStringParam("BadParamDescription");
    }

    /**
     * The settings in force (mSettings), in the same document form that put_DeviceSettings reads.
     */
    @Override
    public String get_DeviceSettings() {
        Log.d(TAG, "get_DeviceSettings()");
        DeviceSettings settings = new DeviceSettings();
        for (Map.Entry<String, String> entry : mSettings.entrySet()) {
            settings.set(entry.getKey(), entry.getValue());
        }
        return settings.toXML();
    }

    /**
     * Parses an XML document and, for each element named value, stores its name attribute as the
     * key and its text as the value in mSettings. Other elements are ignored, and existing keys
     * not mentioned are kept. It does not reconnect, so a new IPAddress or IPPort takes effect at
     * the next put_DeviceEnabled(true). A parse or read error returns -1, but pairs stored before
     * the error stay in mSettings.
     */
    @Override
    public int put_DeviceSettings(String DeviceSettings) {
        Log.d(TAG, "put_DeviceSettings(" + DeviceSettings + ")");
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(new StringReader(DeviceSettings));
            int eventType = xpp.getEventType();
            String key = "";
            String value = "";
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // Every opening tag clears the key, and only a value element then supplies
                        // a new one. A value element without a name attribute gets a null key from
                        // getAttributeValue, and HashMap accepts null as a key.
                        key = "";
                        if (xpp.getName().equals("value")) {
                            key = xpp.getAttributeValue(null, "name");
                        }
                        break;
                    case XmlPullParser.TEXT:
                        // The text is kept until the next text event. A value element with no text
                        // of its own therefore stores the last text seen before it, such as the
                        // whitespace between two elements.
                        value = xpp.getText();
                        break;
                    case XmlPullParser.END_TAG:
                        // Pairs are stored at the closing value tag, so a later element with the
                        // same name overwrites an earlier one.
                        if (xpp.getName().equals("value")) {
                            mSettings.put(key, value);
                        }
                        break;
                }
                eventType = xpp.next();
            }
        } catch (XmlPullParserException ex) {
            return -1;
        } catch (IOException ex2) {
            return -1;
        }
        return 0;
    }

    /**
     * Reads from mSingleSettings and returns "" for an unknown name. After ApplySingleSettings or
     * ResetSingleSettings the two fields share one map, so this also sees values that
     * put_DeviceSettings wrote.
     */
    @Override
    public String get_DeviceSingleSetting(String Name) {
        Log.d(TAG, "get_DeviceSingleSetting(" + Name + ")");
        String result = mSingleSettings.get(Name);
        if (result == null) {
            result = "";
        }
        return result;
    }

    /**
     * Stores the text in mSingleSettings only; nothing is sent to the device and no reconnect
     * happens.
     */
    @Override
    public int put_DeviceSingleSetting(String Name, String Value) {
        Log.d(TAG, "put_DeviceSingleSetting(" + Name + ", " + Value + ")");
        mSingleSettings.put(Name, Value);
        return 0;
    }

    /**
     * Stored as decimal text, so port 8123 becomes "8123". That is the form Integer.parseInt reads
     * back in put_DeviceEnabled once this map is the one mSettings refers to.
     */
    @Override
    public int put_DeviceSingleSetting(String Name, int Value) {
        Log.d(TAG, "put_DeviceSingleSetting(" + Name + ", " + Value + ")");
        mSingleSettings.put(Name, String.valueOf(Value));
        return 0;
    }

    /**
     * Stored through String.valueOf(double), so 8123 becomes "8123.0", which Integer.parseInt
     * would reject if it were used as IPPort.
     */
    @Override
    public int put_DeviceSingleSetting(String Name, double Value) {
        Log.d(TAG, "put_DeviceSingleSetting(" + Name + ", " + Value + ")");
        mSingleSettings.put(Name, String.valueOf(Value));
        return 0;
    }

    /**
     * Always "" with no lookup.
     */
    @Override
    public String get_DeviceSingleSettingMapping(String Name) {
        Log.d(TAG, "get_DeviceSingleSettingMapping(" + Name + ")");
        return "";
    }

    /**
     * Replaces any earlier handler. With null, lost-connection callbacks stop, but ResultCode -21
     * is still recorded.
     */
    @Override
    public int put_ErrorHandler(ErrorHandler ErrorHandler) {
        Log.d(TAG, "put_ErrorHandler(" + ErrorHandler + ")");
        mErrorHandler = ErrorHandler;
        return 0;
    }

    /**
     * Records the not-supported state (ResultCode -12) and returns -1 directly, without calling
     * getLastMethodResult.
     */
    @Override
    public int ShowProperties() {
        Log.d(TAG, "ShowProperties()");
        initNotSupportedError();
        return -1;
    }

    /**
     * Makes mSettings refer to the mSingleSettings map object itself instead of copying it. From
     * then on, put_DeviceSingleSetting and put_DeviceSettings write into the same map until one of
     * the two fields is reassigned.
     */
    @Override
    public int ApplySingleSettings() {
        Log.d(TAG, "ApplySingleSettings()");
        mSettings = mSingleSettings;
        return 0;
    }

    /**
     * Makes mSingleSettings refer to the mSettings map, again sharing the object rather than
     * copying it. After this call or ApplySingleSettings, the two fields name one map.
     */
    @Override
    public int ResetSingleSettings() {
        Log.d(TAG, "ResetSingleSettings()");
        mSingleSettings = mSettings;
        return 0;
    }

    /**
     * Caption is shared input for many commands, among them PrintString, OpenSession,
     * WriteFileToSD, SetCaption, SetTableField and AddPicture. A reply that carries Caption, such
     * as one from GetCaption, replaces it.
     */
    @Override
    public String get_Caption() {
        Log.d(TAG, "get_Caption()");
        return getStringParam("Caption");
    }

    /**
     * Stores the text only; a later command sends it. Storing null makes both this getter and the
     * commands hand on null.
     */
    @Override
    public int put_Caption(String Caption) {
        Log.d(TAG, "put_Caption(" + Caption + ")");
        setParam("Caption", Caption);
        return 0;
    }

    /**
     * Selector sent by both SetCaption and GetCaption; it is 0 until set.
     */
    @Override
    public int get_CaptionPurpose() {
        Log.d(TAG, "get_CaptionPurpose()");
        return getIntParam("CaptionPurpose");
    }

    @Override
    public int put_CaptionPurpose(int CaptionPurpose) {
        Log.d(TAG, "put_CaptionPurpose(" + CaptionPurpose + ")");
        setParam("CaptionPurpose", CaptionPurpose);
        return 0;
    }

    /**
     * No setter writes this flag; it reads false until a merged reply carries it.
     */
    @Override
    public boolean get_CaptionIsSupported() {
        Log.d(TAG, "get_CaptionIsSupported()");
        return getBoolParam("CaptionIsSupported");
    }

    /**
     * Filled only by a reply; otherwise "".
     */
    @Override
    public String get_CaptionName() {
        Log.d(TAG, "get_CaptionName()");
        return getStringParam("CaptionName");
    }

    /**
     * Sent by SetValue. A reply carrying Value, such as one from GetValue, replaces it.
     */
    @Override
    public double get_Value() {
        Log.d(TAG, "get_Value()");
        return getDoubleParam("Value");
    }

    @Override
    public int put_Value(double Value) {
        Log.d(TAG, "put_Value(" + Value + ")");
        setParam("Value", Value);
        return 0;
    }

    /**
     * Selector shared by SetValue and GetValue; it is 0 until set.
     */
    @Override
    public int get_ValuePurpose() {
        Log.d(TAG, "get_ValuePurpose()");
        return getIntParam("ValuePurpose");
    }

    @Override
    public int put_ValuePurpose(int ValuePurpose) {
        Log.d(TAG, "put_ValuePurpose(" + ValuePurpose + ")");
        setParam("ValuePurpose", ValuePurpose);
        return 0;
    }

    /**
     * Reply-only flag; false until a reply carries it.
     */
    @Override
    public boolean get_ValueIsSupported() {
        Log.d(TAG, "get_ValueIsSupported()");
        return getBoolParam("ValueIsSupported");
    }

    /**
     * Reply-only text; "" until a reply carries it.
     */
    @Override
    public String get_ValueName() {
        Log.d(TAG, "get_ValueName()");
        return getStringParam("ValueName");
    }

    /**
     * Reply-only text; "" until a reply carries it.
     */
    @Override
    public String get_ValueMapping() {
        Log.d(TAG, "get_ValueMapping()");
        return getStringParam("ValueMapping");
    }

    /**
     * Reply-only value; 0 until a reply carries it.
     */
    @Override
    public int get_CharLineLength() {
        Log.d(TAG, "get_CharLineLength()");
        return getIntParam("CharLineLength");
    }

    /**
     * Sent by SetSerialNumber; a reply carrying SerialNumber as a non-String makes this return "".
     */
    @Override
    public String get_SerialNumber() {
        Log.d(TAG, "get_SerialNumber()");
        return getStringParam("SerialNumber");
    }

    @Override
    public int put_SerialNumber(String SerialNumber) {
        Log.d(TAG, "put_SerialNumber(" + SerialNumber + ")");
        setParam("SerialNumber", SerialNumber);
        return 0;
    }

    /**
     * Returns a Date whose time fields come from the stored {hours, minutes, seconds}; the date
     * part is fixed as described in getTimeParam.
     */
    @Override
    public Date get_Time() {
        Log.d(TAG, "get_Time()");
        return getTimeParam("Time");
    }

    /**
     * Keeps only the hours, minutes and seconds of the argument, as an Integer array, which is the
     * form SetTime sends. A null argument throws NullPointerException from this method.
     */
    @Override
    public int put_Time(Date time) {
        Log.d(TAG, "put_Time(" + time + ")");
        setParam("Time", new Integer[]{time.getHours(), time.getMinutes(), time.getSeconds()});
        return 0;
    }

    /**
     * Returns the stored {day, month, year} as a Date at local midnight, which is 1 January 1998
     * after create.
     */
    @Override
    public Date get_Date() {
        Log.d(TAG, "get_Date()");
        return getDateParam("Date");
    }

    /**
     * Converts from Date's 1900-based year and 0-based month to {day, month, year}. For example, a
     * Date for 1 January 1998 has getYear() 98 and getMonth() 0, and is stored as {1, 1, 1998}.
     */
    @Override
    public int put_Date(Date value) {
        Log.d(TAG, "put_Date(" + value + ")");
        setParam("Date", new Integer[]{value.getDate(), value.getMonth() + 1, value.getYear() + 1900});
        return 0;
    }

    /**
     * Reply-only flag; false until a reply carries Fiscal.
     */
    @Override
    public boolean get_Fiscal() {
        Log.d(TAG, "get_Fiscal()");
        return getBoolParam("Fiscal");
    }

    /**
     * Sent as TestMode by most cash, check and printing commands, including OpenSession,
     * OpenCheck, Registration, Payment, CloseCheck and AddTextField.
     */
    @Override
    public boolean get_TestMode() {
        Log.d(TAG, "get_TestMode()");
        return getBoolParam("TestMode");
    }

    /**
     * Stores the Boolean that the commands listed for get_TestMode send; it reads false until set.
     */
    @Override
    public int put_TestMode(boolean value) {
        Log.d(TAG, "put_TestMode(" + value + ")");
        setParam("TestMode", value);
        return 0;
    }

    /**
     * Sent only by Annulate, Return, ReturnCorrection and BuyReturnCorrection.
     */
    @Override
    public boolean get_EnableCheckSumm() {
        Log.d(TAG, "get_EnableCheckSumm()");
        return getBoolParam("EnableCheckSumm");
    }

    /**
     * Stored as a Boolean; the four commands listed for get_EnableCheckSumm read it, and it is
     * false until set.
     */
    @Override
    public int put_EnableCheckSumm(boolean value) {
        Log.d(TAG, "put_EnableCheckSumm(" + value + ")");
        setParam("EnableCheckSumm", value);
        return 0;
    }

    /**
     * Returns the String that put_UserPassword or create stored.
     */
    @Override
    public String get_UserPassword() {
        Log.d(TAG, "get_UserPassword()");
        return getStringParam("UserPassword");
    }

    /**
     * The log line leaves out the value. SetMode, OpenSession and NewDocument send it.
     */
    @Override
    public int put_UserPassword(String password) {
        Log.d(TAG, "put_UserPassword()");
        setParam("UserPassword", password);
        return 0;
    }

    /**
     * Sent by SetMode and NewDocument; a reply carrying Mode replaces it.
     */
    @Override
    public int get_Mode() {
        Log.d(TAG, "get_Mode()");
        return getIntParam("Mode");
    }

    @Override
    public int put_Mode(int value) {
        Log.d(TAG, "put_Mode(" + value + ")");
        setParam("Mode", value);
        return 0;
    }

    /**
     * Sent by PrintString, PrintFormattedText, PrintBarcode, AddBarcode, PrintPicture and
     * PrintPictureByNumber.
     */
    @Override
    public int get_Alignment() {
        Log.d(TAG, "get_Alignment()");
        return getIntParam("Alignment");
    }

    /**
     * Stored as an Integer for the six commands listed for get_Alignment.
     */
    @Override
    public int put_Alignment(int value) {
        Log.d(TAG, "put_Alignment(" + value + ")");
        setParam("Alignment", value);
        return 0;
    }

    /**
     * 1 after create. Sent by PrintString, PrintFormattedText and the item commands (Registration,
     * Return, Buy, Storno, the annulate and correction variants).
     */
    @Override
    public int get_TextWrap() {
        Log.d(TAG, "get_TextWrap()");
        return getIntParam("TextWrap");
    }

    @Override
    public int put_TextWrap(int value) {
        Log.d(TAG, "put_TextWrap(" + value + ")");
        setParam("TextWrap", value);
        return 0;
    }

    /**
     * Barcode content sent by PrintBarcode and AddBarcode; "" until set.
     */
    @Override
    public String get_Barcode() {
        Log.d(TAG, "get_Barcode()");
        return getStringParam("Barcode");
    }

    @Override
    public int put_Barcode(String value) {
        Log.d(TAG, "put_Barcode(" + value + ")");
        setParam("Barcode", value);
        return 0;
    }

    /**
     * Barcode type sent by PrintBarcode and AddBarcode; 0 until set.
     */
    @Override
    public int get_BarcodeType() {
        Log.d(TAG, "get_BarcodeType()");
        return getIntParam("BarcodeType");
    }

    @Override
    public int put_BarcodeType(int value) {
        Log.d(TAG, "put_BarcodeType(" + value + ")");
        setParam("BarcodeType", value);
        return 0;
    }

    /**
     * Sent by PrintBarcode and AddBarcode; false until set.
     */
    @Override
    public boolean get_PrintBarcodeText() {
        Log.d(TAG, "get_PrintBarcodeText()");
        return getBoolParam("PrintBarcodeText");
    }

    @Override
    public int put_PrintBarcodeText(boolean value) {
        Log.d(TAG, "put_PrintBarcodeText(" + value + ")");
        setParam("PrintBarcodeText", value);
        return 0;
    }

    /**
     * Sent only by BeginDocument.
     */
    @Override
    public int get_SlipDocOrientation() {
        Log.d(TAG, "get_SlipDocOrientation()");
        return getIntParam("SlipDocOrientation");
    }

    @Override
    public int put_SlipDocOrientation(int value) {
        Log.d(TAG, "put_SlipDocOrientation(" + value + ")");
        setParam("SlipDocOrientation", value);
        return 0;
    }

    /**
     * 100.0 after create; PrintBarcode, AddBarcode and PrintPicture send it. put_Scale always
     * stores a Double, but an Integer merged from a reply would read as 0.
     */
    @Override
    public double get_Scale() {
        Log.d(TAG, "get_Scale()");
        return getDoubleParam("Scale");
    }

    @Override
    public int put_Scale(double value) {
        Log.d(TAG, "put_Scale(" + value + ")");
        setParam("Scale", value);
        return 0;
    }

    /**
     * Sent by PrintBarcode, AddBarcode and AddPicture.
     */
    @Override
    public int get_Height() {
        Log.d(TAG, "get_Height()");
        return getIntParam("Height");
    }

    @Override
    public int put_Height(int value) {
        Log.d(TAG, "put_Height(" + value + ")");
        setParam("Height", value);
        return 0;
    }

    /**
     * Sent by Payment, StornoPayment and CloseCheck, and by GetRegister when RegisterNumber is 3.
     */
    @Override
    public int get_TypeClose() {
        Log.d(TAG, "get_TypeClose()");
        return getIntParam("TypeClose");
    }

    @Override
    public int put_TypeClose(int value) {
        Log.d(TAG, "put_TypeClose(" + value + ")");
        setParam("TypeClose", value);
        return 0;
    }

    /**
     * Shared amount field used by the cash, discount, tax, payment and item commands. A reply
     * carrying Summ replaces the stored amount before the next command reads it.
     */
    @Override
    public double get_Summ() {
        Log.d(TAG, "get_Summ()");
        return getDoubleParam("Summ");
    }

    /**
     * The amount is boxed as a Double, which is the only type getDoubleParam accepts.
     */
    @Override
    public int put_Summ(double value) {
        Log.d(TAG, "put_Summ(" + value + ")");
        setParam("Summ", value);
        return 0;
    }

    /**
     * OpenCheck sends it, and GetRegister sends it for registers 1, 2, 3, 6, 7, 31, 40, 41 and 42.
     */
    @Override
    public int get_CheckType() {
        Log.d(TAG, "get_CheckType()");
        return getIntParam("CheckType");
    }

    /**
     * Reply-only value; 0 until a reply carries CheckState.
     */
    @Override
    public int get_CheckState() {
        Log.d(TAG, "get_CheckState()");
        return getIntParam("CheckState");
    }

    @Override
    public int put_CheckType(int value) {
        Log.d(TAG, "put_CheckType(" + value + ")");
        setParam("CheckType", value);
        return 0;
    }

    @Override
    public int get_CheckNumber() {
        Log.d(TAG, "get_CheckNumber()");
        return getIntParam("CheckNumber");
    }

    @Override
    public int put_CheckNumber(int value) {
        Log.d(TAG, "put_CheckNumber(" + value + ")");
        setParam("CheckNumber", value);
        return 0;
    }

    /**
     * Selects which extra arguments GetRegister attaches; it is 0 until set, and 0 adds no extra
     * keys.
     */
    @Override
    public int get_RegisterNumber() {
        Log.d(TAG, "get_RegisterNumber()");
        return getIntParam("RegisterNumber");
    }

    @Override
    public int put_RegisterNumber(int value) {
        Log.d(TAG, "put_RegisterNumber(" + value + ")");
        setParam("RegisterNumber", value);
        return 0;
    }

    /**
     * Report type 34 sends this value under the key Session.
     */
    @Override
    public int get_DocNumber() {
        Log.d(TAG, "get_DocNumber()");
        return getIntParam("DocNumber");
    }

    @Override
    public int put_DocNumber(int value) {
        Log.d(TAG, "put_DocNumber(" + value + ")");
        setParam("DocNumber", value);
        return 0;
    }

    /**
     * Reply-only flag; false until a reply carries SessionOpened.
     */
    @Override
    public boolean get_SessionOpened() {
        Log.d(TAG, "get_SessionOpened()");
        return getBoolParam("SessionOpened");
    }

    /**
     * Sent by Report for types 4, 6, 23, 24 and 30 to 33.
     */
    @Override
    public int get_Session() {
        Log.d(TAG, "get_Session()");
        return getIntParam("Session");
    }

    @Override
    public int put_Session(int value) {
        Log.d(TAG, "put_Session(" + value + ")");
        setParam("Session", value);
        return 0;
    }

    /**
     * Reply-only flag; false until a reply carries it.
     */
    @Override
    public boolean get_CheckPaperPresent() {
        Log.d(TAG, "get_CheckPaperPresent()");
        return getBoolParam("CheckPaperPresent");
    }

    /**
     * Reply-only flag; false until a reply carries it.
     */
    @Override
    public boolean get_ControlPaperPresent() {
        Log.d(TAG, "get_ControlPaperPresent()");
        return getBoolParam("ControlPaperPresent");
    }

    @Override
    public int get_PLUNumber() {
        Log.d(TAG, "get_PLUNumber()");
        return getIntParam("PLUNumber");
    }

    @Override
    public int put_PLUNumber(int value) {
        Log.d(TAG, "put_PLUNumber(" + value + ")");
        setParam("PLUNumber", value);
        return 0;
    }

    /**
     * Item name sent by the item commands, Annulate and BuyAnnulate included.
     */
    @Override
    public String get_Name() {
        Log.d(TAG, "get_Name()");
        return getStringParam("Name");
    }

    @Override
    public int put_Name(String value) {
        Log.d(TAG, "put_Name(" + value + ")");
        setParam("Name", value);
        return 0;
    }

    /**
     * Sent as a Double by the item commands; an Integer merged from a reply would read as 0.
     */
    @Override
    public double get_Price() {
        Log.d(TAG, "get_Price()");
        return getDoubleParam("Price");
    }

    @Override
    public int put_Price(double value) {
        Log.d(TAG, "put_Price(" + value + ")");
        setParam("Price", value);
        return 0;
    }

    /**
     * Sent as a Double by the item commands, with the same Double-only rule as Price.
     */
    @Override
    public double get_Quantity() {
        Log.d(TAG, "get_Quantity()");
        return getDoubleParam("Quantity");
    }

    @Override
    public int put_Quantity(double value) {
        Log.d(TAG, "put_Quantity(" + value + ")");
        setParam("Quantity", value);
        return 0;
    }

    /**
     * Sent by the item commands, and by GetRegister when RegisterNumber is 41.
     */
    @Override
    public int get_Department() {
        Log.d(TAG, "get_Department()");
        return getIntParam("Department");
    }

    @Override
    public int put_Department(int value) {
        Log.d(TAG, "put_Department(" + value + ")");
        setParam("Department", value);
        return 0;
    }

    /**
     * Sent by Discount, Charge and all item commands except Annulate and BuyAnnulate.
     */
    @Override
    public int get_DiscountType() {
        Log.d(TAG, "get_DiscountType()");
        return getIntParam("DiscountType");
    }

    @Override
    public int put_DiscountType(int value) {
        Log.d(TAG, "put_DiscountType(" + value + ")");
        setParam("DiscountType", value);
        return 0;
    }

    /**
     * 1 after create. Report uses it to choose its extra arguments, and BeginReport sends it too.
     */
    @Override
    public int get_ReportType() {
        Log.d(TAG, "get_ReportType()");
        return getIntParam("ReportType");
    }

    @Override
    public int put_ReportType(int value) {
        Log.d(TAG, "put_ReportType(" + value + ")");
        setParam("ReportType", value);
        return 0;
    }

    /**
     * Always ""; no key is read.
     */
    @Override
    public String get_InfoLine() {
        Log.d(TAG, "get_InfoLine()");
        return "";
    }

    /**
     * Reply-only value; 0 until a reply carries Model.
     */
    @Override
    public int get_Model() {
        Log.d(TAG, "get_Model()");
        return getIntParam("Model");
    }

    /**
     * true after create; Report sends it only for types 35 and 36.
     */
    @Override
    public boolean get_ClearFlag() {
        Log.d(TAG, "get_ClearFlag()");
        return getBoolParam("ClearFlag");
    }

    @Override
    public int put_ClearFlag(boolean value) {
        Log.d(TAG, "put_ClearFlag(" + value + ")");
        setParam("ClearFlag", value);
        return 0;
    }

    /**
     * Used by ReadDirectory, OpenFile, DeleteFileFromSD, PrintPicture and AddPictureFromFile. A
     * reply carrying FileName replaces it.
     */
    @Override
    public String get_FileName() {
        Log.d(TAG, "get_FileName()");
        return getStringParam("FileName");
    }

    @Override
    public int put_FileName(String value) {
        Log.d(TAG, "put_FileName(" + value + ")");
        setParam("FileName", value);
        return 0;
    }

    /**
     * Sent by Fiscalization together with MachineNumber and TaxPassword.
     */
    @Override
    public String get_INN() {
        Log.d(TAG, "get_INN()");
        return getStringParam("INN");
    }

    @Override
    public int put_INN(String value) {
        Log.d(TAG, "put_INN(" + value + ")");
        setParam("INN", value);
        return 0;
    }

    /**
     * Sent by Fiscalization; "" until set.
     */
    @Override
    public String get_MachineNumber() {
        Log.d(TAG, "get_MachineNumber()");
        return getStringParam("MachineNumber");
    }

    @Override
    public int put_MachineNumber(String value) {
        Log.d(TAG, "put_MachineNumber(" + value + ")");
        setParam("MachineNumber", value);
        return 0;
    }

    /**
     * Sent only by SetLicense.
     */
    @Override
    public String get_License() {
        Log.d(TAG, "get_License()");
        return getStringParam("License");
    }

    @Override
    public int put_License(String value) {
        Log.d(TAG, "put_License(" + value + ")");
        setParam("License", value);
        return 0;
    }

    /**
     * SetLicense and GetLicense both send it.
     */
    @Override
    public int get_LicenseNumber() {
        Log.d(TAG, "get_LicenseNumber()");
        return getIntParam("LicenseNumber");
    }

    @Override
    public int put_LicenseNumber(int value) {
        Log.d(TAG, "put_LicenseNumber(" + value + ")");
        setParam("LicenseNumber", value);
        return 0;
    }

    /**
     * Table, Row, Field and FieldType address a table cell; SetTableField and GetTableField each
     * send all four.
     */
    @Override
    public int get_Table() {
        Log.d(TAG, "get_Table()");
        return getIntParam("Table");
    }

    @Override
    public int put_Table(int value) {
        Log.d(TAG, "put_Table(" + value + ")");
        setParam("Table", value);
        return 0;
    }

    @Override
    public int get_Row() {
        Log.d(TAG, "get_Row()");
        return getIntParam("Row");
    }

    @Override
    public int put_Row(int value) {
        Log.d(TAG, "put_Row(" + value + ")");
        setParam("Row", value);
        return 0;
    }

    @Override
    public int get_Field() {
        Log.d(TAG, "get_Field()");
        return getIntParam("Field");
    }

    @Override
    public int put_Field(int value) {
        Log.d(TAG, "put_Field(" + value + ")");
        setParam("Field", value);
        return 0;
    }

    @Override
    public int get_FieldType() {
        Log.d(TAG, "get_FieldType()");
        return getIntParam("FieldType");
    }

    @Override
    public int put_FieldType(int value) {
        Log.d(TAG, "put_FieldType(" + value + ")");
        setParam("FieldType", value);
        return 0;
    }

    /**
     * Raw payload sent by RunCommand, WriteData, WritePinPad, WriteModem and RunFNCommand.
     */
    @Override
    public String get_CommandBuffer() {
        Log.d(TAG, "get_CommandBuffer()");
        return getStringParam("CommandBuffer");
    }

    @Override
    public int put_CommandBuffer(String value) {
        Log.d(TAG, "put_CommandBuffer(" + value + ")");
        setParam("CommandBuffer", value);
        return 0;
    }

    /**
     * Reply-only text; "" until a reply carries AnswerBuffer.
     */
    @Override
    public String get_AnswerBuffer() {
        Log.d(TAG, "get_AnswerBuffer()");
        return getStringParam("AnswerBuffer");
    }

    /**
     * End of the range that Report sends with Date for types 3, 5 and 26 to 29; 1 January 1998
     * after create.
     */
    @Override
    public Date get_DateEnd() {
        Log.d(TAG, "get_DateEnd()");
        return getDateParam("DateEnd");
    }

    /**
     * Uses the same {day, month, year} conversion as put_Date; a null argument throws
     * NullPointerException.
     */
    @Override
    public int put_DateEnd(Date value) {
        Log.d(TAG, "put_DateEnd(" + value + ")");
        setParam("DateEnd", new Integer[]{value.getDate(), value.getMonth() + 1, value.getYear() + 1900});
        return 0;
    }

    /**
     * Sent by Report, next to Session, for types 4, 6 and 30 to 33.
     */
    @Override
    public int get_SessionEnd() {
        Log.d(TAG, "get_SessionEnd()");
        return getIntParam("SessionEnd");
    }

    @Override
    public int put_SessionEnd(int value) {
        Log.d(TAG, "put_SessionEnd(" + value + ")");
        setParam("SessionEnd", value);
        return 0;
    }

    /**
     * Reply-only value; 0 until a reply carries it.
     */
    @Override
    public int get_EKLZFlags() {
        Log.d(TAG, "get_EKLZFlags()");
        return getIntParam("EKLZFlags");
    }

    /**
     * EKLZGetKPK sends it, and Report type 25 sends it under the key Session.
     */
    @Override
    public int get_EKLZKPKNumber() {
        Log.d(TAG, "get_EKLZKPKNumber()");
        return getIntParam("EKLZKPKNumber");
    }

    @Override
    public int put_EKLZKPKNumber(int value) {
        Log.d(TAG, "put_EKLZKPKNumber(" + value + ")");
        setParam("EKLZKPKNumber", value);
        return 0;
    }

    /**
     * Sent by BeginReport and GetUnitVersion.
     */
    @Override
    public int get_UnitType() {
        Log.d(TAG, "get_UnitType()");
        return getIntParam("UnitType");
    }

    @Override
    public int put_UnitType(int value) {
        Log.d(TAG, "put_UnitType(" + value + ")");
        setParam("UnitType", value);
        return 0;
    }

    /**
     * Selects the picture for GetPictureStatus, PrintPictureByNumber and GetPicture.
     */
    @Override
    public int get_PictureNumber() {
        Log.d(TAG, "get_PictureNumber()");
        return getIntParam("PictureNumber");
    }

    @Override
    public int put_PictureNumber(int value) {
        Log.d(TAG, "put_PictureNumber(" + value + ")");
        setParam("PictureNumber", value);
        return 0;
    }

    /**
     * Sent by PrintBarcode, AddBarcode and PrintPicture.
     */
    @Override
    public int get_LeftMargin() {
        Log.d(TAG, "get_LeftMargin()");
        return getIntParam("LeftMargin");
    }

    @Override
    public int put_LeftMargin(int value) {
        Log.d(TAG, "put_LeftMargin(" + value + ")");
        setParam("LeftMargin", value);
        return 0;
    }

    /**
     * Reply-only value; 0 until a reply carries Memory.
     */
    @Override
    public int get_Memory() {
        Log.d(TAG, "get_Memory()");
        return getIntParam("Memory");
    }

    /**
     * Reply-only value; 0 until a reply carries PictureState.
     */
    @Override
    public int get_PictureState() {
        Log.d(TAG, "get_PictureState()");
        return getIntParam("PictureState");
    }

    /**
     * Sent only by AddPicture, together with Height.
     */
    @Override
    public int get_Width() {
        Log.d(TAG, "get_Width()");
        return getIntParam("Width");
    }

    @Override
    public int put_Width(int value) {
        Log.d(TAG, "put_Width(" + value + ")");
        setParam("Width", value);
        return 0;
    }

    @Override
    public int get_Operator() {
        Log.d(TAG, "get_Operator()");
        return getIntParam("Operator");
    }

    @Override
    public int put_Operator(int value) {
        Log.d(TAG, "put_Operator(" + value + ")");
        setParam("Operator", value);
        return 0;
    }

    /**
     * FontBold, FontNegative and FontUnderline go to AddTextField and PrintFormattedText.
     */
    @Override
    public int put_FontBold(boolean value) {
        Log.d(TAG, "put_FontBold(" + value + ")");
        setParam("FontBold", value);
        return 0;
    }

    @Override
    public boolean get_FontBold() {
        Log.d(TAG, "get_FontBold()");
        return getBoolParam("FontBold");
    }

    @Override
    public int put_FontItalic(boolean value) {
        Log.d(TAG, "put_FontItalic(" + value + ")");
        setParam("FontItalic", value);
        return 0;
    }

    @Override
    public boolean get_FontItalic() {
        Log.d(TAG, "get_FontItalic()");
        return getBoolParam("FontItalic");
    }

    @Override
    public int put_FontNegative(boolean value) {
        Log.d(TAG, "put_FontNegative(" + value + ")");
        setParam("FontNegative", value);
        return 0;
    }

    @Override
    public boolean get_FontNegative() {
        Log.d(TAG, "get_FontNegative()");
        return getBoolParam("FontNegative");
    }

    @Override
    public int put_FontUnderline(boolean value) {
        Log.d(TAG, "put_FontUnderline(" + value + ")");
        setParam("FontUnderline", value);
        return 0;
    }

    @Override
    public boolean get_FontUnderline() {
        Log.d(TAG, "get_FontUnderline()");
        return getBoolParam("FontUnderline");
    }

    @Override
    public int put_FontDblHeight(boolean value) {
        Log.d(TAG, "put_FontDblHeight(" + value + ")");
        setParam("FontDblHeight", value);
        return 0;
    }

    @Override
    public boolean get_FontDblHeight() {
        Log.d(TAG, "get_FontDblHeight()");
        return getBoolParam("FontDblHeight");
    }

    @Override
    public int put_FontDblWidth(boolean value) {
        Log.d(TAG, "put_FontDblWidth(" + value + ")");
        setParam("FontDblWidth", value);
        return 0;
    }

    @Override
    public boolean get_FontDblWidth() {
        Log.d(TAG, "get_FontDblWidth()");
        return getBoolParam("FontDblWidth");
    }

    /**
     * Sent by PrintFormattedText and PrintBarcodeByNumber.
     */
    @Override
    public int put_PrintPurpose(int value) {
        Log.d(TAG, "put_PrintPurpose(" + value + ")");
        setParam("PrintPurpose", value);
        return 0;
    }

    @Override
    public int get_PrintPurpose() {
        Log.d(TAG, "get_PrintPurpose()");
        return getIntParam("PrintPurpose");
    }

    /**
     * The receipt and journal font, height, brightness and line-spacing values below are all sent
     * together by PrintFormattedText, each as 0 when unset.
     */
    @Override
    public int put_ReceiptFont(int value) {
        Log.d(TAG, "put_ReceiptFont(" + value + ")");
        setParam("ReceiptFont", value);
        return 0;
    }

    @Override
    public int get_ReceiptFont() {
        Log.d(TAG, "get_ReceiptFont()");
        return getIntParam("ReceiptFont");
    }

    @Override
    public int put_ReceiptFontHeight(int value) {
        Log.d(TAG, "put_ReceiptFontHeight(" + value + ")");
        setParam("ReceiptFontHeight", value);
        return 0;
    }

    @Override
    public int get_ReceiptFontHeight() {
        Log.d(TAG, "get_ReceiptFontHeight()");
        return getIntParam("ReceiptFontHeight");
    }

    @Override
    public int put_ReceiptBrightness(int value) {
        Log.d(TAG, "put_ReceiptBrightness(" + value + ")");
        setParam("ReceiptBrightness", value);
        return 0;
    }

    @Override
    public int get_ReceiptBrightness() {
        Log.d(TAG, "get_ReceiptBrightness()");
        return getIntParam("ReceiptBrightness");
    }

    @Override
    public int put_ReceiptLinespacing(int value) {
        Log.d(TAG, "put_ReceiptLinespacing(" + value + ")");
        setParam("ReceiptLinespacing", value);
        return 0;
    }

    @Override
    public int get_ReceiptLinespacing() {
        Log.d(TAG, "get_ReceiptLinespacing()");
        return getIntParam("ReceiptLinespacing");
    }

    @Override
    public int put_JournalFont(int value) {
        Log.d(TAG, "put_JournalFont(" + value + ")");
        setParam("JournalFont", value);
        return 0;
    }

    @Override
    public int get_JournalFont() {
        Log.d(TAG, "get_JournalFont()");
        return getIntParam("JournalFont");
    }

    @Override
    public int put_JournalFontHeight(int value) {
        Log.d(TAG, "put_JournalFontHeight(" + value + ")");
        setParam("JournalFontHeight", value);
        return 0;
    }

    @Override
    public int get_JournalFontHeight() {
        Log.d(TAG, "get_JournalFontHeight()");
        return getIntParam("JournalFontHeight");
    }

    @Override
    public int put_JournalBrightness(int value) {
        Log.d(TAG, "put_JournalBrightness(" + value + ")");
        setParam("JournalBrightness", value);
        return 0;
    }

    @Override
    public int get_JournalBrightness() {
        Log.d(TAG, "get_JournalBrightness()");
        return getIntParam("JournalBrightness");
    }

    @Override
    public int put_JournalLinespacing(int value) {
        Log.d(TAG, "put_JournalLinespacing(" + value + ")");
        setParam("JournalLinespacing", value);
        return 0;
    }

    @Override
    public int get_JournalLinespacing() {
        Log.d(TAG, "get_JournalLinespacing()");
        return getIntParam("JournalLinespacing");
    }

    /**
     * 2 after create; sent by SetPointPosition.
     */
    @Override
    public int put_SummPointPosition(int value) {
        Log.d(TAG, "put_SummPointPosition(" + value + ")");
        setParam("SummPointPosition", value);
        return 0;
    }

    @Override
    public int get_SummPointPosition() {
        Log.d(TAG, "get_SummPointPosition()");
        return getIntParam("SummPointPosition");
    }

    /**
     * Sent by the item commands other than Annulate and BuyAnnulate, by SummTax and StornoTax, and
     * by GetRegister when RegisterNumber is 31.
     */
    @Override
    public int put_TaxNumber(int value) {
        Log.d(TAG, "put_TaxNumber(" + value + ")");
        setParam("TaxNumber", value);
        return 0;
    }

    @Override
    public int get_TaxNumber() {
        Log.d(TAG, "get_TaxNumber()");
        return getIntParam("TaxNumber");
    }

    /**
     * 0 after create; part of the barcode field set that PrintBarcode and AddBarcode send.
     */
    @Override
    public int put_BarcodePrintType(int value) {
        Log.d(TAG, "put_BarcodePrintType(" + value + ")");
        setParam("BarcodePrintType", value);
        return 0;
    }

    @Override
    public int get_BarcodePrintType() {
        Log.d(TAG, "get_BarcodePrintType()");
        return getIntParam("BarcodePrintType");
    }

    /**
     * false after create; sent by PrintBarcode and AddBarcode.
     */
    @Override
    public int put_BarcodeControlCode(boolean value) {
        Log.d(TAG, "put_BarcodeControlCode(" + value + ")");
        setParam("BarcodeControlCode", value);
        return 0;
    }

    @Override
    public boolean get_BarcodeControlCode() {
        Log.d(TAG, "get_BarcodeControlCode()");
        return getBoolParam("BarcodeControlCode");
    }

    /**
     * This and the barcode encoding, proportion, column, row and packing values that follow feed
     * the 25-key set PrintBarcode and AddBarcode send.
     */
    @Override
    public int put_BarcodeCorrection(int value) {
        Log.d(TAG, "put_BarcodeCorrection(" + value + ")");
        setParam("BarcodeCorrection", value);
        return 0;
    }

    @Override
    public int get_BarcodeCorrection() {
        Log.d(TAG, "get_BarcodeCorrection()");
        return getIntParam("BarcodeCorrection");
    }

    @Override
    public int put_BarcodeEncoding(int value) {
        Log.d(TAG, "put_BarcodeEncoding(" + value + ")");
        setParam("BarcodeEncoding", value);
        return 0;
    }

    @Override
    public int get_BarcodeEncoding() {
        Log.d(TAG, "get_BarcodeEncoding()");
        return getIntParam("BarcodeEncoding");
    }

    @Override
    public int put_BarcodeEncodingMode(int value) {
        Log.d(TAG, "put_BarcodeEncodingMode(" + value + ")");
        setParam("BarcodeEncodingMode", value);
        return 0;
    }

    @Override
    public int get_BarcodeEncodingMode() {
        Log.d(TAG, "get_BarcodeEncodingMode()");
        return getIntParam("BarcodeEncodingMode");
    }

    /**
     * Sent only by Feed.
     */
    @Override
    public int put_FeedValue(int value) {
        Log.d(TAG, "put_FeedValue(" + value + ")");
        setParam("FeedValue", value);
        return 0;
    }

    @Override
    public int get_FeedValue() {
        Log.d(TAG, "get_FeedValue()");
        return getIntParam("FeedValue");
    }

    /**
     * Always 0; no key is read.
     */
    @Override
    public long get_ClsPtr() {
        Log.d(TAG, "get_ClsPtr()");
        return 0;
    }

    /**
     * This and the following line-length getters have no setter; each reads 0 until a reply
     * carries its key.
     */
    @Override
    public int get_PixelLineLength() {
        Log.d(TAG, "get_PixelLineLength()");
        return getIntParam("PixelLineLength");
    }

    @Override
    public int get_RcpPixelLineLength() {
        Log.d(TAG, "get_RcpPixelLineLength()");
        return getIntParam("RcpPixelLineLength");
    }

    @Override
    public int get_JrnPixelLineLength() {
        Log.d(TAG, "get_JrnPixelLineLength()");
        return getIntParam("JrnPixelLineLength");
    }

    @Override
    public int get_SlipPixelLineLength() {
        Log.d(TAG, "get_SlipPixelLineLength()");
        return getIntParam("SlipPixelLineLength");
    }

    @Override
    public int get_RcpCharLineLength() {
        Log.d(TAG, "get_RcpCharLineLength()");
        return getIntParam("RcpCharLineLength");
    }

    @Override
    public int get_JrnCharLineLength() {
        Log.d(TAG, "get_JrnCharLineLength()");
        return getIntParam("JrnCharLineLength");
    }

    @Override
    public int get_SlipCharLineLength() {
        Log.d(TAG, "get_SlipCharLineLength()");
        return getIntParam("SlipCharLineLength");
    }

    @Override
    public int put_Count(int value) {
        Log.d(TAG, "put_Count(" + value + ")");
        setParam("Count", value);
        return 0;
    }

    @Override
    public int get_Count() {
        Log.d(TAG, "get_Count()");
        return getIntParam("Count");
    }

    /**
     * Sent by TestConnector and WriteData.
     */
    @Override
    public int put_SlotNumber(int value) {
        Log.d(TAG, "put_SlotNumber(" + value + ")");
        setParam("SlotNumber", value);
        return 0;
    }

    @Override
    public int get_SlotNumber() {
        Log.d(TAG, "get_SlotNumber()");
        return getIntParam("SlotNumber");
    }

    /**
     * Reply-only flag; false until a reply carries DrawerOpened.
     */
    @Override
    public boolean get_DrawerOpened() {
        Log.d(TAG, "get_DrawerOpened()");
        return getBoolParam("DrawerOpened");
    }

    /**
     * Reply-only flag; false until a reply carries CoverOpened.
     */
    @Override
    public boolean get_CoverOpened() {
        Log.d(TAG, "get_CoverOpened()");
        return getBoolParam("CoverOpened");
    }

    /**
     * Reply-only flag; false until a reply carries BatteryLow.
     */
    @Override
    public boolean get_BatteryLow() {
        Log.d(TAG, "get_BatteryLow()");
        return getBoolParam("BatteryLow");
    }

    /**
     * Reply-only texts VerHi, VerLo and Build; each is "" until a reply carries it, or if the
     * reply sends it as a non-String.
     */
    @Override
    public String get_VerHi() {
        Log.d(TAG, "get_VerHi()");
        return getStringParam("VerHi");
    }

    @Override
    public String get_VerLo() {
        Log.d(TAG, "get_VerLo()");
        return getStringParam("VerLo");
    }

    @Override
    public String get_Build() {
        Log.d(TAG, "get_Build()");
        return getStringParam("Build");
    }

    /**
     * Reply-only value; 0 until a reply carries Codepage.
     */
    @Override
    public int get_Codepage() {
        Log.d(TAG, "get_Codepage()");
        return getIntParam("Codepage");
    }

    /**
     * Reply-only amount, read as a Double only; 0 until a reply carries it.
     */
    @Override
    public double get_Remainder() {
        Log.d(TAG, "get_Remainder()");
        return getDoubleParam("Remainder");
    }

    /**
     * Reply-only amount, read as a Double only; 0 until a reply carries it.
     */
    @Override
    public double get_Change() {
        Log.d(TAG, "get_Change()");
        return getDoubleParam("Change");
    }

    /**
     * Sent only by OpenSession.
     */
    @Override
    public int get_LogicalNumber() {
        Log.d(TAG, "get_LogicalNumber()");
        return getIntParam("LogicalNumber");
    }

    @Override
    public int put_LogicalNumber(int value) {
        Log.d(TAG, "put_LogicalNumber(" + value + ")");
        setParam("LogicalNumber", value);
        return 0;
    }

    /**
     * GetRegister sends it for registers 12, 13, 14 and 30.
     */
    @Override
    public int get_OperationType() {
        Log.d(TAG, "get_OperationType()");
        return getIntParam("OperationType");
    }

    @Override
    public int put_OperationType(int value) {
        Log.d(TAG, "put_OperationType(" + value + ")");
        setParam("OperationType", value);
        return 0;
    }

    /**
     * GetRegister sends it for register 32.
     */
    @Override
    public int put_DiscountNumber(int value) {
        Log.d(TAG, "put_DiscountNumber(" + value + ")");
        setParam("DiscountNumber", value);
        return 0;
    }

    @Override
    public int get_DiscountNumber() {
        Log.d(TAG, "get_DiscountNumber()");
        return getIntParam("DiscountNumber");
    }

    /**
     * GetRegister sends it for registers 33, 34 and 35.
     */
    @Override
    public int put_CounterType(int value) {
        Log.d(TAG, "put_CounterType(" + value + ")");
        setParam("CounterType", value);
        return 0;
    }

    @Override
    public int get_CounterType() {
        Log.d(TAG, "get_CounterType()");
        return getIntParam("CounterType");
    }

    /**
     * Reply-only Double; 0 until a reply carries PowerSupplyValue.
     */
    @Override
    public double get_PowerSupplyValue() {
        Log.d(TAG, "get_PowerSupplyValue()");
        return getDoubleParam("PowerSupplyValue");
    }

    /**
     * Reply-only value; 0 until a reply carries PowerSupplyState.
     */
    @Override
    public int get_PowerSupplyState() {
        Log.d(TAG, "get_PowerSupplyState()");
        return getIntParam("PowerSupplyState");
    }

    /**
     * GetRegister sends it for register 38.
     */
    @Override
    public int put_PowerSupplyType(int value) {
        Log.d(TAG, "put_PowerSupplyType(" + value + ")");
        setParam("PowerSupplyType", value);
        return 0;
    }

    @Override
    public int get_PowerSupplyType() {
        Log.d(TAG, "get_PowerSupplyType()");
        return getIntParam("PowerSupplyType");
    }

    @Override
    public int put_StepCounterType(int value) {
        Log.d(TAG, "put_StepCounterType(" + value + ")");
        setParam("StepCounterType", value);
        return 0;
    }

    @Override
    public int get_StepCounterType() {
        Log.d(TAG, "get_StepCounterType()");
        return getIntParam("StepCounterType");
    }

    /**
     * Sent by Discount, Charge and SummTax.
     */
    @Override
    public int put_Destination(int value) {
        Log.d(TAG, "put_Destination(" + value + ")");
        setParam("Destination", value);
        return 0;
    }

    @Override
    public int get_Destination() {
        Log.d(TAG, "get_Destination()");
        return getIntParam("Destination");
    }

    @Override
    public int put_BarcodePixelProportions(int value) {
        Log.d(TAG, "put_BarcodePixelProportions(" + value + ")");
        setParam("BarcodePixelProportions", value);
        return 0;
    }

    @Override
    public int get_BarcodePixelProportions() {
        Log.d(TAG, "get_BarcodePixelProportions()");
        return getIntParam("BarcodePixelProportions");
    }

    @Override
    public int put_BarcodeProportions(int value) {
        Log.d(TAG, "put_BarcodeProportions(" + value + ")");
        setParam("BarcodeProportions", value);
        return 0;
    }

    @Override
    public int get_BarcodeProportions() {
        Log.d(TAG, "get_BarcodeProportions()");
        return getIntParam("BarcodeProportions");
    }

    @Override
    public int put_BarcodeColumns(int value) {
        Log.d(TAG, "put_BarcodeColumns(" + value + ")");
        setParam("BarcodeColumns", value);
        return 0;
    }

    @Override
    public int get_BarcodeColumns() {
        Log.d(TAG, "get_BarcodeColumns()");
        return getIntParam("BarcodeColumns");
    }

    @Override
    public int put_BarcodeRows(int value) {
        Log.d(TAG, "put_BarcodeRows(" + value + ")");
        setParam("BarcodeRows", value);
        return 0;
    }

    @Override
    public int get_BarcodeRows() {
        Log.d(TAG, "get_BarcodeRows()");
        return getIntParam("BarcodeRows");
    }

    @Override
    public int put_BarcodePackingMode(int value) {
        Log.d(TAG, "put_BarcodePackingMode(" + value + ")");
        setParam("BarcodePackingMode", value);
        return 0;
    }

    @Override
    public int get_BarcodePackingMode() {
        Log.d(TAG, "get_BarcodePackingMode()");
        return getIntParam("BarcodePackingMode");
    }

    @Override
    public int put_BarcodeUseProportions(boolean value) {
        Log.d(TAG, "put_BarcodeUseProportions(" + value + ")");
        setParam("BarcodeUseProportions", value);
        return 0;
    }

    @Override
    public boolean get_BarcodeUseProportions() {
        Log.d(TAG, "get_BarcodeUseProportions()");
        return getBoolParam("BarcodeUseProportions");
    }

    @Override
    public int put_BarcodeUseRows(boolean value) {
        Log.d(TAG, "put_BarcodeUseRows(" + value + ")");
        setParam("BarcodeUseRows", value);
        return 0;
    }

    @Override
    public boolean get_BarcodeUseRows() {
        Log.d(TAG, "get_BarcodeUseRows()");
        return getBoolParam("BarcodeUseRows");
    }

    @Override
    public int put_BarcodeUseColumns(boolean value) {
        Log.d(TAG, "put_BarcodeUseColumns(" + value + ")");
        setParam("BarcodeUseColumns", value);
        return 0;
    }

    @Override
    public boolean get_BarcodeUseColumns() {
        Log.d(TAG, "get_BarcodeUseColumns()");
        return getBoolParam("BarcodeUseColumns");
    }

    @Override
    public int put_BarcodeUseCorrection(boolean value) {
        Log.d(TAG, "put_BarcodeUseCorrection(" + value + ")");
        setParam("BarcodeUseCorrection", value);
        return 0;
    }

    @Override
    public boolean get_BarcodeUseCorrection() {
        Log.d(TAG, "get_BarcodeUseCorrection()");
        return getBoolParam("BarcodeUseCorrection");
    }

    @Override
    public int put_BarcodeUseCodeWords(boolean value) {
        Log.d(TAG, "put_BarcodeUseCodeWords(" + value + ")");
        setParam("BarcodeUseCodeWords", value);
        return 0;
    }

    @Override
    public boolean get_BarcodeUseCodeWords() {
        Log.d(TAG, "get_BarcodeUseCodeWords()");
        return getBoolParam("BarcodeUseCodeWords");
    }

    @Override
    public int put_BarcodeInvert(boolean value) {
        Log.d(TAG, "put_BarcodeInvert(" + value + ")");
        setParam("BarcodeInvert", value);
        return 0;
    }

    @Override
    public boolean get_BarcodeInvert() {
        Log.d(TAG, "get_BarcodeInvert()");
        return getBoolParam("BarcodeInvert");
    }

    @Override
    public int put_BarcodeDeferredPrint(boolean value) {
        Log.d(TAG, "put_BarcodeDeferredPrint(" + value + ")");
        setParam("BarcodeDeferredPrint", value);
        return 0;
    }

    @Override
    public boolean get_BarcodeDeferredPrint() {
        Log.d(TAG, "get_BarcodeDeferredPrint()");
        return getBoolParam("BarcodeDeferredPrint");
    }

    /**
     * Selects the stored barcode for GetBarcode, PrintBarcodeByNumber and DeleteLastBarcode.
     */
    @Override
    public int put_BarcodeNumber(int value) {
        Log.d(TAG, "put_BarcodeNumber(" + value + ")");
        setParam("BarcodeNumber", value);
        return 0;
    }

    @Override
    public int get_BarcodeNumber() {
        Log.d(TAG, "get_BarcodeNumber()");
        return getIntParam("BarcodeNumber");
    }

    /**
     * AdvancedOpenDrawer sends DrawerOnTimeout, DrawerOffTimeout and DrawerOnQuantity together.
     */
    @Override
    public int put_DrawerOnTimeout(int value) {
        Log.d(TAG, "put_DrawerOnTimeout(" + value + ")");
        setParam("DrawerOnTimeout", value);
        return 0;
    }

    @Override
    public int get_DrawerOnTimeout() {
        Log.d(TAG, "get_DrawerOnTimeout()");
        return getIntParam("DrawerOnTimeout");
    }

    @Override
    public int put_DrawerOffTimeout(int value) {
        Log.d(TAG, "put_DrawerOffTimeout(" + value + ")");
        setParam("DrawerOffTimeout", value);
        return 0;
    }

    @Override
    public int get_DrawerOffTimeout() {
        Log.d(TAG, "get_DrawerOffTimeout()");
        return getIntParam("DrawerOffTimeout");
    }

    @Override
    public int put_DrawerOnQuantity(int value) {
        Log.d(TAG, "put_DrawerOnQuantity(" + value + ")");
        setParam("DrawerOnQuantity", value);
        return 0;
    }

    @Override
    public int get_DrawerOnQuantity() {
        Log.d(TAG, "get_DrawerOnQuantity()");
        return getIntParam("DrawerOnQuantity");
    }

    /**
     * Sent by Sound together with Duration.
     */
    @Override
    public int put_Frequency(int value) {
        Log.d(TAG, "put_Frequency(" + value + ")");
        setParam("Frequency", value);
        return 0;
    }

    @Override
    public int get_Frequency() {
        Log.d(TAG, "get_Frequency()");
        return getIntParam("Frequency");
    }

    /**
     * Sent by Sound; 0 until set.
     */
    @Override
    public int put_Duration(int value) {
        Log.d(TAG, "put_Duration(" + value + ")");
        setParam("Duration", value);
        return 0;
    }

    @Override
    public int get_Duration() {
        Log.d(TAG, "get_Duration()");
        return getIntParam("Duration");
    }

    /**
     * Sent only by OpenDirectory.
     */
    @Override
    public int put_Directory(String value) {
        Log.d(TAG, "put_Directory(" + value + ")");
        setParam("Directory", value);
        return 0;
    }

    @Override
    public String get_Directory() {
        Log.d(TAG, "get_Directory()");
        return getStringParam("Directory");
    }

    /**
     * Sent by ReadDirectory; a reply carrying FileSize replaces it.
     */
    @Override
    public int put_FileSize(int value) {
        Log.d(TAG, "put_FileSize(" + value + ")");
        setParam("FileSize", value);
        return 0;
    }

    @Override
    public int get_FileSize() {
        Log.d(TAG, "get_FileSize()");
        return getIntParam("FileSize");
    }

    /**
     * Sent by OpenFile together with FileName and FileOpenMode.
     */
    @Override
    public int put_FileOpenType(int value) {
        Log.d(TAG, "put_FileOpenType(" + value + ")");
        setParam("FileOpenType", value);
        return 0;
    }

    @Override
    public int get_FileOpenType() {
        Log.d(TAG, "get_FileOpenType()");
        return getIntParam("FileOpenType");
    }

    /**
     * Sent by OpenFile; 0 until set.
     */
    @Override
    public int put_FileOpenMode(int value) {
        Log.d(TAG, "put_FileOpenMode(" + value + ")");
        setParam("FileOpenMode", value);
        return 0;
    }

    @Override
    public int get_FileOpenMode() {
        Log.d(TAG, "get_FileOpenMode()");
        return getIntParam("FileOpenMode");
    }

    /**
     * Sent by WriteFileToSD and ReadFile.
     */
    @Override
    public int put_FileOffset(int value) {
        Log.d(TAG, "put_FileOffset(" + value + ")");
        setParam("FileOffset", value);
        return 0;
    }

    @Override
    public int get_FileOffset() {
        Log.d(TAG, "get_FileOffset()");
        return getIntParam("FileOffset");
    }

    /**
     * Sent only by ReadFile.
     */
    @Override
    public int put_FileReadSize(int value) {
        Log.d(TAG, "put_FileReadSize(" + value + ")");
        setParam("FileReadSize", value);
        return 0;
    }

    @Override
    public int get_FileReadSize() {
        Log.d(TAG, "get_FileReadSize()");
        return getIntParam("FileReadSize");
    }

    /**
     * Sends UserPassword and Mode. Like every remote command here, it runs checkClient first, so
     * with no live connection it sends nothing and returns -1 with ResultCode -11.
     */
    @Override
    public int SetMode() {
        Log.d(TAG, "SetMode()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("UserPassword", getStringParam("UserPassword"));
            params.put("Mode", getIntParam("Mode"));
            Object ret = mClient.call("SetMode", params);
            // Merging before the result is read lets the caller fetch any reply values through the
            // ordinary getters right after this call returns.
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map; only the merged reply carries anything back.
     */
    @Override
    public int ResetMode() {
        Log.d(TAG, "ResetMode()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("ResetMode", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int Beep() {
        Log.d(TAG, "Beep()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("Beep", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Frequency and Duration go out as 0 unless set beforehand.
     */
    @Override
    public int Sound() {
        Log.d(TAG, "Sound()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("Frequency", getIntParam("Frequency"));
            params.put("Duration", getIntParam("Duration"));
            Object ret = mClient.call("Sound", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int OpenDrawer() {
        Log.d(TAG, "OpenDrawer()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("OpenDrawer", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends the three drawer timing values, each 0 unless set.
     */
    @Override
    public int AdvancedOpenDrawer() {
        Log.d(TAG, "AdvancedOpenDrawer()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("DrawerOnTimeout", getIntParam("DrawerOnTimeout"));
            params.put("DrawerOffTimeout", getIntParam("DrawerOffTimeout"));
            params.put("DrawerOnQuantity", getIntParam("DrawerOnQuantity"));
            Object ret = mClient.call("AdvancedOpenDrawer", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int FullCut() {
        Log.d(TAG, "FullCut()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("FullCut", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map, like FullCut.
     */
    @Override
    public int PartialCut() {
        Log.d(TAG, "PartialCut()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("PartialCut", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends only Directory, "" unless set.
     */
    @Override
    public int OpenDirectory() {
        Log.d(TAG, "OpenDirectory()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("Directory", getStringParam("Directory"));
            Object ret = mClient.call("OpenDirectory", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends FileName and FileSize. Any FileName or FileSize in the reply replaces the stored
     * values, and the next ReadDirectory sends those.
     */
    @Override
    public int ReadDirectory() {
        Log.d(TAG, "ReadDirectory()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("FileName", getStringParam("FileName"));
            params.put("FileSize", getIntParam("FileSize"));
            Object ret = mClient.call("ReadDirectory", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int CloseDirectory() {
        Log.d(TAG, "CloseDirectory()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("CloseDirectory", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends FileName, FileOpenMode and FileOpenType.
     */
    @Override
    public int OpenFile() {
        Log.d(TAG, "OpenFile()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("FileName", getStringParam("FileName"));
            params.put("FileOpenMode", getIntParam("FileOpenMode"));
            params.put("FileOpenType", getIntParam("FileOpenType"));
            Object ret = mClient.call("OpenFile", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int CloseFile() {
        Log.d(TAG, "CloseFile()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("CloseFile", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends only FileName.
     */
    @Override
    public int DeleteFileFromSD() {
        Log.d(TAG, "DeleteFileFromSD()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("FileName", getStringParam("FileName"));
            Object ret = mClient.call("DeleteFileFromSD", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends FileOffset and Caption as its only arguments.
     */
    @Override
    public int WriteFileToSD() {
        Log.d(TAG, "WriteFileToSD()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("FileOffset", getIntParam("FileOffset"));
            params.put("Caption", getStringParam("Caption"));
            Object ret = mClient.call("WriteFileToSD", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends FileOffset and FileReadSize; any reply keys land in mParams for the getters.
     */
    @Override
    public int ReadFile() {
        Log.d(TAG, "ReadFile()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("FileOffset", getIntParam("FileOffset"));
            params.put("FileReadSize", getIntParam("FileReadSize"));
            Object ret = mClient.call("ReadFile", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map. Getters with no setter, such as get_CheckState or get_Fiscal,
     * return device values only after a reply that carries those keys has been merged.
     */
    @Override
    public int GetStatus() {
        Log.d(TAG, "GetStatus()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("GetStatus", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Always sends RegisterNumber, plus extra keys chosen by its value; a number not listed in the
     * switch sends RegisterNumber alone. For example, RegisterNumber 31 adds CheckType and
     * TaxNumber, while 5 adds nothing.
     */
    @Override
    public int GetRegister() {
        Log.d(TAG, "GetRegister()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            // Read once, so the value sent and the value the switch tests are the same.
            int registerNumber = getIntParam("RegisterNumber");
            params.put("RegisterNumber", registerNumber);
            // дополнительные параметры в зависимости от номера регистра
            switch (registerNumber) {
                // Each case adds only the keys it names; any of them that was never set goes out
                // as 0 through getIntParam.
                case 1:
                case 2:
                case 6:
                case 7:
                case 40:
                case 42:
                    params.put("CheckType", getIntParam("CheckType"));
                    break;

                case 3:
                    params.put("CheckType", getIntParam("CheckType"));
                    params.put("TypeClose", getIntParam("TypeClose"));
                    break;

                case 12:
                case 13:
                case 14:
                case 30:
                    params.put("OperationType", getIntParam("OperationType"));
                    break;

                case 31:
                    params.put("CheckType", getIntParam("CheckType"));
                    params.put("TaxNumber", getIntParam("TaxNumber"));
                    break;

                case 32:
                    params.put("DiscountNumber", getIntParam("DiscountNumber"));
                    break;

                case 33:
                case 34:
                case 35:
                    params.put("CounterType", getIntParam("CounterType"));
                    break;

                case 38:
                    params.put("PowerSupplyType", getIntParam("PowerSupplyType"));
                    break;

                case 41:
                    params.put("CheckType", getIntParam("CheckType"));
                    params.put("Department", getIntParam("Department"));
                    break;

            }
            Object ret = mClient.call("GetRegister", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int GetRange() {
        Log.d(TAG, "GetRange()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("GetRange", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int GetSumm() {
        Log.d(TAG, "GetSumm()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("GetSumm", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends TestMode, Caption, LogicalNumber and UserPassword.
     */
    @Override
    public int OpenSession() {
        Log.d(TAG, "OpenSession()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("Caption", getStringParam("Caption"));
            params.put("LogicalNumber", getIntParam("LogicalNumber"));
            params.put("UserPassword", getStringParam("UserPassword"));
            Object ret = mClient.call("OpenSession", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends TestMode and Summ. Summ is read as a Double, so it goes out as 0 when unset.
     */
    @Override
    public int CashIncome() {
        Log.d(TAG, "CashIncome()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("Summ", getDoubleParam("Summ"));
            Object ret = mClient.call("CashIncome", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Same two keys as CashIncome; only the command name differs.
     */
    @Override
    public int CashOutcome() {
        Log.d(TAG, "CashOutcome()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("Summ", getDoubleParam("Summ"));
            Object ret = mClient.call("CashOutcome", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Always sends ReportType, plus keys chosen by it. With the create default ReportType 1, only
     * ReportType is sent. Type 3 adds Date and DateEnd as {day, month, year} arrays, each {1, 1,
     * 1998} if never changed.
     */
    @Override
    public int Report() {
        Log.d(TAG, "Report()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            int reportType = getIntParam("ReportType");
            params.put("ReportType", reportType);
            // дополнительные параметры в зависимости от типа отчета
            switch (reportType) {
                case 3:
                case 5:
                case 26:
                case 27:
                case 28:
                case 29:
                    params.put("Date", getDateParamRaw("Date"));
                    params.put("DateEnd", getDateParamRaw("DateEnd"));
                    break;
                case 4:
                case 6:
                case 30:
                case 31:
                case 32:
                case 33:
                    params.put("Session", getIntParam("Session"));
                    params.put("SessionEnd", getIntParam("SessionEnd"));
                    break;
                case 23:
                case 24:
                    params.put("Session", getIntParam("Session"));
                    break;
                // Here the Session key carries EKLZKPKNumber rather than a session number; type 34
                // below likewise carries DocNumber under Session.
                case 25:
                    params.put("Session", getIntParam("EKLZKPKNumber"));
                    break;
                case 34:
                    params.put("Session", getIntParam("DocNumber"));
                    break;
                case 35:
                case 36:
                    params.put("ClearFlag", getBoolParam("ClearFlag"));
                    break;
            }
            Object ret = mClient.call("Report", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends Mode and UserPassword.
     */
    @Override
    public int NewDocument() {
        Log.d(TAG, "NewDocument()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("Mode", getIntParam("Mode"));
            params.put("UserPassword", getStringParam("UserPassword"));
            Object ret = mClient.call("NewDocument", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends TestMode, CheckType and PrintCheck; PrintCheck is false unless put_PrintCheck set it.
     */
    @Override
    public int OpenCheck() {
        Log.d(TAG, "OpenCheck()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("CheckType", getIntParam("CheckType"));
            params.put("PrintCheck", getBoolParam("PrintCheck"));
            Object ret = mClient.call("OpenCheck", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends the full item field set: TestMode, TextWrap, Quantity, Price, Department, Name,
     * Classifier, DiscountType, Summ and TaxNumber. Return, Buy, BuyReturn, Storno and the
     * correction commands build the same set, and some of them add EnableCheckSumm.
     */
    @Override
    public int Registration() {
        Log.d(TAG, "Registration()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("TextWrap", getIntParam("TextWrap"));
            params.put("Quantity", getDoubleParam("Quantity"));
            params.put("Price", getDoubleParam("Price"));
            params.put("Department", getIntParam("Department"));
            params.put("Name", getStringParam("Name"));
            params.put("Classifier", getStringParam("Classifier"));
            params.put("DiscountType", getIntParam("DiscountType"));
            params.put("Summ", getDoubleParam("Summ"));
            params.put("TaxNumber", getIntParam("TaxNumber"));
            Object ret = mClient.call("Registration", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends a shorter set than Registration: no Classifier, DiscountType, Summ or TaxNumber, but
     * EnableCheckSumm, making seven keys in all.
     */
    @Override
    public int Annulate() {
        Log.d(TAG, "Annulate()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("TextWrap", getIntParam("TextWrap"));
            params.put("Quantity", getDoubleParam("Quantity"));
            params.put("Price", getDoubleParam("Price"));
            params.put("Department", getIntParam("Department"));
            params.put("EnableCheckSumm", getBoolParam("EnableCheckSumm"));
            params.put("Name", getStringParam("Name"));
            Object ret = mClient.call("Annulate", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends the ten Registration keys plus EnableCheckSumm, eleven keys in all.
     */
    @Override
    public int Return() {
        Log.d(TAG, "Return()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("TextWrap", getIntParam("TextWrap"));
            params.put("Quantity", getDoubleParam("Quantity"));
            params.put("Price", getDoubleParam("Price"));
            params.put("Department", getIntParam("Department"));
            params.put("EnableCheckSumm", getBoolParam("EnableCheckSumm"));
            params.put("Name", getStringParam("Name"));
            params.put("Classifier", getStringParam("Classifier"));
            params.put("DiscountType", getIntParam("DiscountType"));
            params.put("Summ", getDoubleParam("Summ"));
            params.put("TaxNumber", getIntParam("TaxNumber"));
            Object ret = mClient.call("Return", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends the same ten keys as Registration.
     */
    @Override
    public int Buy() {
        Log.d(TAG, "Buy()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("TextWrap", getIntParam("TextWrap"));
            params.put("Quantity", getDoubleParam("Quantity"));
            params.put("Price", getDoubleParam("Price"));
            params.put("Department", getIntParam("Department"));
            params.put("Name", getStringParam("Name"));
            params.put("Classifier", getStringParam("Classifier"));
            params.put("DiscountType", getIntParam("DiscountType"));
            params.put("Summ", getDoubleParam("Summ"));
            params.put("TaxNumber", getIntParam("TaxNumber"));
            Object ret = mClient.call("Buy", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends the ten Registration keys; unlike Return, it leaves out EnableCheckSumm.
     */
    @Override
    public int BuyReturn() {
        Log.d(TAG, "BuyReturn()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("TextWrap", getIntParam("TextWrap"));
            params.put("Quantity", getDoubleParam("Quantity"));
            params.put("Price", getDoubleParam("Price"));
            params.put("Department", getIntParam("Department"));
            params.put("Name", getStringParam("Name"));
            params.put("Classifier", getStringParam("Classifier"));
            params.put("DiscountType", getIntParam("DiscountType"));
            params.put("Summ", getDoubleParam("Summ"));
            params.put("TaxNumber", getIntParam("TaxNumber"));
            Object ret = mClient.call("BuyReturn", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends six keys: TestMode, TextWrap, Quantity, Price, Department and Name. Unlike Annulate,
     * it leaves out EnableCheckSumm.
     */
    @Override
    public int BuyAnnulate() {
        Log.d(TAG, "BuyAnnulate()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("TextWrap", getIntParam("TextWrap"));
            params.put("Quantity", getDoubleParam("Quantity"));
            params.put("Price", getDoubleParam("Price"));
            params.put("Department", getIntParam("Department"));
            params.put("Name", getStringParam("Name"));
            Object ret = mClient.call("BuyAnnulate", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends the same ten keys as Registration.
     */
    @Override
    public int Storno() {
        Log.d(TAG, "Storno()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("TextWrap", getIntParam("TextWrap"));
            params.put("Quantity", getDoubleParam("Quantity"));
            params.put("Price", getDoubleParam("Price"));
            params.put("Department", getIntParam("Department"));
            params.put("Name", getStringParam("Name"));
            params.put("Classifier", getStringParam("Classifier"));
            params.put("DiscountType", getIntParam("DiscountType"));
            params.put("Summ", getDoubleParam("Summ"));
            params.put("TaxNumber", getIntParam("TaxNumber"));
            Object ret = mClient.call("Storno", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends TestMode, Summ, Destination and DiscountType.
     */
    @Override
    public int Discount() {
        Log.d(TAG, "Discount()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("Summ", getDoubleParam("Summ"));
            params.put("Destination", getIntParam("Destination"));
            params.put("DiscountType", getIntParam("DiscountType"));
            Object ret = mClient.call("Discount", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Same four keys as Discount; only the command name differs.
     */
    @Override
    public int Charge() {
        Log.d(TAG, "Charge()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("Summ", getDoubleParam("Summ"));
            params.put("Destination", getIntParam("Destination"));
            params.put("DiscountType", getIntParam("DiscountType"));
            Object ret = mClient.call("Charge", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int ResetChargeDiscount() {
        Log.d(TAG, "ResetChargeDiscount()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("ResetChargeDiscount", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends TestMode, Summ and TypeClose; a reply carrying Summ or other amounts replaces the
     * stored values.
     */
    @Override
    public int Payment() {
        Log.d(TAG, "Payment()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("Summ", getDoubleParam("Summ"));
            params.put("TypeClose", getIntParam("TypeClose"));
            Object ret = mClient.call("Payment", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Same three keys as Payment.
     */
    @Override
    public int StornoPayment() {
        Log.d(TAG, "StornoPayment()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("Summ", getDoubleParam("Summ"));
            params.put("TypeClose", getIntParam("TypeClose"));
            Object ret = mClient.call("StornoPayment", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int CancelCheck() {
        Log.d(TAG, "CancelCheck()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("CancelCheck", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends TestMode and TypeClose.
     */
    @Override
    public int CloseCheck() {
        Log.d(TAG, "CloseCheck()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("TypeClose", getIntParam("TypeClose"));
            Object ret = mClient.call("CloseCheck", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends TestMode, Destination, TaxNumber and Summ.
     */
    @Override
    public int SummTax() {
        Log.d(TAG, "SummTax()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("Destination", getIntParam("Destination"));
            params.put("TaxNumber", getIntParam("TaxNumber"));
            params.put("Summ", getDoubleParam("Summ"));
            Object ret = mClient.call("SummTax", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Same as SummTax but without Destination.
     */
    @Override
    public int StornoTax() {
        Log.d(TAG, "StornoTax()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("TaxNumber", getIntParam("TaxNumber"));
            params.put("Summ", getDoubleParam("Summ"));
            Object ret = mClient.call("StornoTax", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends TextWrap, Caption and Alignment; TextWrap is 1 after create.
     */
    @Override
    public int PrintString() {
        Log.d(TAG, "PrintString()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TextWrap", getIntParam("TextWrap"));
            params.put("Caption", getStringParam("Caption"));
            params.put("Alignment", getIntParam("Alignment"));
            Object ret = mClient.call("PrintString", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends TestMode, Caption and three of the font flags: FontNegative, FontUnderline and
     * FontBold.
     */
    @Override
    public int AddTextField() {
        Log.d(TAG, "AddTextField()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("Caption", getStringParam("Caption"));
            params.put("FontNegative", getBoolParam("FontNegative"));
            params.put("FontUnderline", getBoolParam("FontUnderline"));
            params.put("FontBold", getBoolParam("FontBold"));
            Object ret = mClient.call("AddTextField", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends sixteen keys: the text, alignment, wrap and purpose, the receipt and journal font
     * settings, and three font flags. Each receipt or journal value is 0 unless set.
     */
    @Override
    public int PrintFormattedText() {
        Log.d(TAG, "PrintFormattedText()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("Caption", getStringParam("Caption"));
            params.put("Alignment", getIntParam("Alignment"));
            params.put("TextWrap", getIntParam("TextWrap"));
            params.put("PrintPurpose", getIntParam("PrintPurpose"));
            params.put("ReceiptFont", getIntParam("ReceiptFont"));
            params.put("ReceiptFontHeight", getIntParam("ReceiptFontHeight"));
            params.put("ReceiptLinespacing", getIntParam("ReceiptLinespacing"));
            params.put("ReceiptBrightness", getIntParam("ReceiptBrightness"));
            params.put("JournalFont", getIntParam("JournalFont"));
            params.put("JournalFontHeight", getIntParam("JournalFontHeight"));
            params.put("JournalLinespacing", getIntParam("JournalLinespacing"));
            params.put("JournalBrightness", getIntParam("JournalBrightness"));
            params.put("FontNegative", getBoolParam("FontNegative"));
            params.put("FontUnderline", getBoolParam("FontUnderline"));
            params.put("FontBold", getBoolParam("FontBold"));
            Object ret = mClient.call("PrintFormattedText", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int PrintHeader() {
        Log.d(TAG, "PrintHeader()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("PrintHeader", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int PrintFooter() {
        Log.d(TAG, "PrintFooter()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("PrintFooter", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends only SlipDocOrientation.
     */
    @Override
    public int BeginDocument() {
        Log.d(TAG, "BeginDocument()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("SlipDocOrientation", getIntParam("SlipDocOrientation"));
            Object ret = mClient.call("BeginDocument", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int EndDocument() {
        Log.d(TAG, "EndDocument()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("EndDocument", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int PrintLastCheckCopy() {
        Log.d(TAG, "PrintLastCheckCopy()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("PrintLastCheckCopy", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends the same field set as AddBarcode. Fields that neither create nor a put_ set go out as
     * 0, false or "".
     */
    @Override
    public int PrintBarcode() {
        Log.d(TAG, "PrintBarcode()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("Barcode", getStringParam("Barcode"));
            params.put("Alignment", getIntParam("Alignment"));
            params.put("Height", getIntParam("Height"));
            params.put("BottomMargin", getIntParam("BottomMargin"));
            params.put("LeftMargin", getIntParam("LeftMargin"));
            params.put("BarcodeType", getIntParam("BarcodeType"));
            params.put("Scale", getDoubleParam("Scale"));
            params.put("PrintBarcodeText", getBoolParam("PrintBarcodeText"));
            params.put("BarcodePrintType", getIntParam("BarcodePrintType"));
            params.put("BarcodeControlCode", getBoolParam("BarcodeControlCode"));
            params.put("BarcodeCorrection", getIntParam("BarcodeCorrection"));
            params.put("BarcodeEncoding", getIntParam("BarcodeEncoding"));
            params.put("BarcodeEncodingMode", getIntParam("BarcodeEncodingMode"));
            params.put("BarcodePixelProportions", getIntParam("BarcodePixelProportions"));
            params.put("BarcodeProportions", getIntParam("BarcodeProportions"));
            params.put("BarcodeColumns", getIntParam("BarcodeColumns"));
            params.put("BarcodeRows", getIntParam("BarcodeRows"));
            params.put("BarcodePackingMode", getIntParam("BarcodePackingMode"));
            params.put("BarcodeUseProportions", getBoolParam("BarcodeUseProportions"));
            params.put("BarcodeUseRows", getBoolParam("BarcodeUseRows"));
            params.put("BarcodeUseColumns", getBoolParam("BarcodeUseColumns"));
            params.put("BarcodeUseCorrection", getBoolParam("BarcodeUseCorrection"));
            params.put("BarcodeInvert", getBoolParam("BarcodeInvert"));
            params.put("BarcodeDeferredPrint", getBoolParam("BarcodeDeferredPrint"));
            // BarcodeVersion goes out as 0 until put_BarcodeVersion stores one.
            params.put("BarcodeVersion", getIntParam("BarcodeVersion"));
            Object ret = mClient.call("PrintBarcode", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends FileName, Scale, LeftMargin and Alignment; Scale is 100.0 after create.
     */
    @Override
    public int PrintPicture() {
        Log.d(TAG, "PrintPicture()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("FileName", getStringParam("FileName"));
            params.put("Scale", getDoubleParam("Scale"));
            params.put("LeftMargin", getIntParam("LeftMargin"));
            params.put("Alignment", getIntParam("Alignment"));
            Object ret = mClient.call("PrintPicture", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int GetPictureArrayStatus() {
        Log.d(TAG, "GetPictureArrayStatus()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("GetPictureArrayStatus", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends only PictureNumber.
     */
    @Override
    public int GetPictureStatus() {
        Log.d(TAG, "GetPictureStatus()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("PictureNumber", getIntParam("PictureNumber"));
            Object ret = mClient.call("GetPictureStatus", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends PictureNumber and Alignment.
     */
    @Override
    public int PrintPictureByNumber() {
        Log.d(TAG, "PrintPictureByNumber()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("PictureNumber", getIntParam("PictureNumber"));
            params.put("Alignment", getIntParam("Alignment"));
            Object ret = mClient.call("PrintPictureByNumber", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends Caption, Height and Width.
     */
    @Override
    public int AddPicture() {
        Log.d(TAG, "AddPicture()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("Caption", getStringParam("Caption"));
            params.put("Height", getIntParam("Height"));
            params.put("Width", getIntParam("Width"));
            Object ret = mClient.call("AddPicture", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends only FileName.
     */
    @Override
    public int AddPictureFromFile() {
        Log.d(TAG, "AddPictureFromFile()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("FileName", getStringParam("FileName"));
            Object ret = mClient.call("AddPictureFromFile", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int DeleteLastPicture() {
        Log.d(TAG, "DeleteLastPicture()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("DeleteLastPicture", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int ClearPictureArray() {
        Log.d(TAG, "ClearPictureArray()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("ClearPictureArray", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends only PictureNumber; the reply's keys are merged for the getters.
     */
    @Override
    public int GetPicture() {
        Log.d(TAG, "GetPicture()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("PictureNumber", getIntParam("PictureNumber"));
            Object ret = mClient.call("GetPicture", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int ClearBarcodeArray() {
        Log.d(TAG, "ClearBarcodeArray()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("ClearBarcodeArray", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends only BarcodeNumber; a reply that carries barcode fields overwrites the stored ones
     * that PrintBarcode and AddBarcode would send next.
     */
    @Override
    public int GetBarcode() {
        Log.d(TAG, "GetBarcode()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("BarcodeNumber", getIntParam("BarcodeNumber"));
            Object ret = mClient.call("GetBarcode", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends BarcodeNumber and PrintPurpose.
     */
    @Override
    public int PrintBarcodeByNumber() {
        Log.d(TAG, "PrintBarcodeByNumber()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("BarcodeNumber", getIntParam("BarcodeNumber"));
            params.put("PrintPurpose", getIntParam("PrintPurpose"));
            Object ret = mClient.call("PrintBarcodeByNumber", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends BarcodeNumber.
     */
    @Override
    public int DeleteLastBarcode() {
        Log.d(TAG, "DeleteLastBarcode()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("BarcodeNumber", getIntParam("BarcodeNumber"));
            Object ret = mClient.call("DeleteLastBarcode", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends ReportType and UnitType.
     */
    @Override
    public int BeginReport() {
        Log.d(TAG, "BeginReport()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("ReportType", getIntParam("ReportType"));
            params.put("UnitType", getIntParam("UnitType"));
            Object ret = mClient.call("BeginReport", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends a fresh empty map. Each merged reply overwrites the keys of the previous record, so a
     * record's values must be read before the next GetRecord.
     */
    @Override
    public int GetRecord() {
        Log.d(TAG, "GetRecord()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("GetRecord", new HashMap<String, Object>());
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends a fresh empty map.
     */
    @Override
    public int EndReport() {
        Log.d(TAG, "EndReport()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("EndReport", new HashMap<String, Object>());
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * No remote call and no connection check: it records ResultCode -12 and returns -1 through
     * getLastMethodResult.
     */
    @Override
    public int BeginAdd() {
        Log.d(TAG, "BeginAdd()");
        try {
            initNotSupportedError();
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Same as BeginAdd: ResultCode -12, return -1, nothing sent.
     */
    @Override
    public int SetRecord() {
        Log.d(TAG, "SetRecord()");
        try {
            initNotSupportedError();
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Same as BeginAdd: ResultCode -12, return -1, nothing sent.
     */
    @Override
    public int EndAdd() {
        Log.d(TAG, "EndAdd()");
        try {
            initNotSupportedError();
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends CaptionPurpose and Caption.
     */
    @Override
    public int SetCaption() {
        Log.d(TAG, "SetCaption()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("CaptionPurpose", getIntParam("CaptionPurpose"));
            params.put("Caption", getStringParam("Caption"));
            Object ret = mClient.call("SetCaption", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends only CaptionPurpose. A Caption in the reply replaces the stored text, which later
     * commands then send.
     */
    @Override
    public int GetCaption() {
        Log.d(TAG, "GetCaption()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("CaptionPurpose", getIntParam("CaptionPurpose"));
            Object ret = mClient.call("GetCaption", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends ValuePurpose and Value as a Double.
     */
    @Override
    public int SetValue() {
        Log.d(TAG, "SetValue()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("ValuePurpose", getIntParam("ValuePurpose"));
            params.put("Value", getDoubleParam("Value"));
            Object ret = mClient.call("SetValue", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends only ValuePurpose; a Value in the reply replaces the stored one.
     */
    @Override
    public int GetValue() {
        Log.d(TAG, "GetValue()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("ValuePurpose", getIntParam("ValuePurpose"));
            Object ret = mClient.call("GetValue", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends Table, Row, Field, FieldType and Caption.
     */
    @Override
    public int SetTableField() {
        Log.d(TAG, "SetTableField()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("Table", getIntParam("Table"));
            params.put("Row", getIntParam("Row"));
            params.put("Field", getIntParam("Field"));
            params.put("FieldType", getIntParam("FieldType"));
            params.put("Caption", getStringParam("Caption"));
            Object ret = mClient.call("SetTableField", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends the four address keys without Caption; a Caption in the reply replaces the stored
     * text.
     */
    @Override
    public int GetTableField() {
        Log.d(TAG, "GetTableField()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("Table", getIntParam("Table"));
            params.put("Row", getIntParam("Row"));
            params.put("Field", getIntParam("Field"));
            params.put("FieldType", getIntParam("FieldType"));
            Object ret = mClient.call("GetTableField", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends MachineNumber, INN and TaxPassword.
     */
    @Override
    public int Fiscalization() {
        Log.d(TAG, "Fiscalization()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("MachineNumber", getStringParam("MachineNumber"));
            params.put("INN", getStringParam("INN"));
            params.put("TaxPassword", getStringParam("TaxPassword"));
            Object ret = mClient.call("Fiscalization", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int ResetSummary() {
        Log.d(TAG, "ResetSummary()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("ResetSummary", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends the raw {day, month, year} Integer array rather than a Date. It is {0, 0, 0} if the
     * stored value is missing or is not an Integer[].
     */
    @Override
    public int SetDate() {
        Log.d(TAG, "SetDate()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("Date", getDateParamRaw("Date"));
            Object ret = mClient.call("SetDate", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends the raw {hours, minutes, seconds} array. create stores no Time, so without put_Time
     * this sends {0, 0, 0}.
     */
    @Override
    public int SetTime() {
        Log.d(TAG, "SetTime()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("Time", getTimeParamRaw("Time"));
            Object ret = mClient.call("SetTime", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends only LicenseNumber.
     */
    @Override
    public int GetLicense() {
        Log.d(TAG, "GetLicense()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("LicenseNumber", getIntParam("LicenseNumber"));
            Object ret = mClient.call("GetLicense", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends LicenseNumber and License.
     */
    @Override
    public int SetLicense() {
        Log.d(TAG, "SetLicense()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("LicenseNumber", getIntParam("LicenseNumber"));
            params.put("License", getStringParam("License"));
            Object ret = mClient.call("SetLicense", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends SummPointPosition, which is 2 after create.
     */
    @Override
    public int SetPointPosition() {
        Log.d(TAG, "SetPointPosition()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("SummPointPosition", getIntParam("SummPointPosition"));
            Object ret = mClient.call("SetPointPosition", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends only SerialNumber.
     */
    @Override
    public int SetSerialNumber() {
        Log.d(TAG, "SetSerialNumber()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("SerialNumber", getStringParam("SerialNumber"));
            Object ret = mClient.call("SetSerialNumber", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int InitTables() {
        Log.d(TAG, "InitTables()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("InitTables", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int TechZero() {
        Log.d(TAG, "TechZero()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("TechZero", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends CommandBuffer, NeedResultFlag, TimeoutACK and TimeoutENQ; the two timeouts go out as 0
     * unless set.
     */
    @Override
    public int RunCommand() {
        Log.d(TAG, "RunCommand()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("CommandBuffer", getStringParam("CommandBuffer"));
            params.put("NeedResultFlag", getBoolParam("NeedResultFlag"));
            params.put("TimeoutACK", getIntParam("TimeoutACK"));
            params.put("TimeoutENQ", getIntParam("TimeoutENQ"));
            Object ret = mClient.call("RunCommand", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends only SlotNumber.
     */
    @Override
    public int TestConnector() {
        Log.d(TAG, "TestConnector()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("SlotNumber", getIntParam("SlotNumber"));
            Object ret = mClient.call("TestConnector", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int DemoPrint() {
        Log.d(TAG, "DemoPrint()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("DemoPrint", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int PowerOff() {
        Log.d(TAG, "PowerOff()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("PowerOff", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Same as BeginAdd: records ResultCode -12 and returns -1 without any call.
     */
    @Override
    public int ClearOutput() {
        Log.d(TAG, "ClearOutput()");
        try {
            initNotSupportedError();
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends CommandBuffer and SlotNumber.
     */
    @Override
    public int WriteData() {
        Log.d(TAG, "WriteData()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("CommandBuffer", getStringParam("CommandBuffer"));
            params.put("SlotNumber", getIntParam("SlotNumber"));
            Object ret = mClient.call("WriteData", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int EKLZActivate() {
        Log.d(TAG, "EKLZActivate()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("EKLZActivate", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }

    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int EKLZCloseArchive() {
        Log.d(TAG, "EKLZCloseArchive()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("EKLZCloseArchive", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }

    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int EKLZGetStatus() {
        Log.d(TAG, "EKLZGetStatus()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("EKLZGetStatus", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }

    }

    /**
     * Only logs and returns 0; the handler is not kept.
     */
    @Override
    public int put_ScannerEventHandler(ScannerHandler ScannerEventHandler) {
        Log.d(TAG, "put_ScannerEventHandler(" + ScannerEventHandler + ")");
        return 0;
    }

    /**
     * Always 0.
     */
    @Override
    public long get_ScannerPortHandler() {
        Log.d(TAG, "get_ScannerPortHandler()");
        return 0;
    }

    /**
     * The mode is logged but not stored, so get_ScannerMode can only show a value that a reply
     * supplied.
     */
    @Override
    public int put_ScannerMode(int ScannerMode) {
        Log.d(TAG, "put_ScannerMode(" + ScannerMode + ")");
        return 0;
    }

    /**
     * Reads ScannerMode from mParams, which only a merged reply writes.
     */
    @Override
    public int get_ScannerMode() {
        Log.d(TAG, "get_ScannerMode()");
        return getIntParam("ScannerMode");
    }

    /**
     * Stored under PinPadMode for get_PinPadMode.
     */
    @Override
    public int put_PinPadMode(int PinPadMode) {
        Log.d(TAG, "put_PinPadMode(" + PinPadMode + ")");
        setParam("PinPadMode", PinPadMode);
        return 0;
    }

    @Override
    public int get_PinPadMode() {
        Log.d(TAG, "get_PinPadMode()");
        return getIntParam("PinPadMode");
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int PowerOnPinPad() {
        Log.d(TAG, "PowerOnPinPad()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("PowerOnPinPad", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int PowerOffPinPad() {
        Log.d(TAG, "PowerOffPinPad()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("PowerOffPinPad", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends only CommandBuffer.
     */
    @Override
    public int WritePinPad() {
        Log.d(TAG, "WritePinPad()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("CommandBuffer", getStringParam("CommandBuffer"));
            Object ret = mClient.call("WritePinPad", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends only ReadSize.
     */
    @Override
    public int ReadPinPad() {
        Log.d(TAG, "ReadPinPad()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("ReadSize", getIntParam("ReadSize"));
            Object ret = mClient.call("ReadPinPad", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Always 0.
     */
    @Override
    public long get_PinPadDevice() {
        Log.d(TAG, "get_PinPadDevice()");
        return 0;
    }

    /**
     * Stored for OpenModem, which sends it.
     */
    @Override
    public int put_ModemMode(int ModemMode) {
        Log.d(TAG, "put_ModemMode(" + ModemMode + ")");
        setParam("ModemMode", ModemMode);
        return 0;
    }

    @Override
    public int get_ModemMode() {
        Log.d(TAG, "get_ModemMode()");
        return getIntParam("ModemMode");
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int PowerOnModem() {
        Log.d(TAG, "PowerOnModem()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("PowerOnModem", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int PowerOffModem() {
        Log.d(TAG, "PowerOffModem()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("PowerOffModem", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends only CommandBuffer.
     */
    @Override
    public int WriteModem() {
        Log.d(TAG, "WriteModem()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("CommandBuffer", getStringParam("CommandBuffer"));
            Object ret = mClient.call("WriteModem", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends only ReadSize, the same key ReadPinPad uses.
     */
    @Override
    public int ReadModem() {
        Log.d(TAG, "ReadModem()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("ReadSize", getIntParam("ReadSize"));
            Object ret = mClient.call("ReadModem", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Always 0.
     */
    @Override
    public long get_ModemDevice() {
        Log.d(TAG, "get_ModemDevice()");
        return 0;
    }

    /**
     * Shared by ReadPinPad and ReadModem.
     */
    @Override
    public int put_ReadSize(int ReadSize) {
        Log.d(TAG, "put_ReadSize(" + ReadSize + ")");
        setParam("ReadSize", ReadSize);
        return 0;
    }

    @Override
    public int get_ReadSize() {
        Log.d(TAG, "get_ReadSize()");
        return getIntParam("ReadSize");
    }

    /**
     * Sent by RunCommand and RunFNCommand.
     */
    @Override
    public int put_NeedResultFlag(boolean NeedResultFlag) {
        Log.d(TAG, "put_NeedResultFlag(" + NeedResultFlag + ")");
        setParam("NeedResultFlag", NeedResultFlag);
        return 0;
    }

    @Override
    public boolean get_NeedResultFlag() {
        Log.d(TAG, "get_NeedResultFlag()");
        return getBoolParam("NeedResultFlag");
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int OpenPinPad() {
        Log.d(TAG, "OpenPinPad()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("OpenPinPad", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int ClosePinPad() {
        Log.d(TAG, "ClosePinPad()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("ClosePinPad", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends ModemAddress, ModemMode, ModemPort and ModemConnectionType; the address is "" and the
     * rest are 0 unless set.
     */
    @Override
    public int OpenModem() {
        Log.d(TAG, "OpenModem()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("ModemAddress", getStringParam("ModemAddress"));
            params.put("ModemMode", getIntParam("ModemMode"));
            params.put("ModemPort", getIntParam("ModemPort"));
            params.put("ModemConnectionType", getIntParam("ModemConnectionType"));
            Object ret = mClient.call("OpenModem", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int CloseModem() {
        Log.d(TAG, "CloseModem()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("CloseModem", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Stored for OpenModem.
     */
    @Override
    public int put_ModemConnectionType(int ModemConnectionType) {
        Log.d(TAG, "put_ModemConnectionType(" + ModemConnectionType + ")");
        setParam("ModemConnectionType", ModemConnectionType);
        return 0;
    }

    @Override
    public int get_ModemConnectionType() {
        Log.d(TAG, "get_ModemConnectionType()");
        return getIntParam("ModemConnectionType");
    }

    /**
     * Stored for OpenModem.
     */
    @Override
    public int put_ModemAddress(String ModemAddress) {
        Log.d(TAG, "put_ModemAddress(" + ModemAddress + ")");
        setParam("ModemAddress", ModemAddress);
        return 0;
    }

    @Override
    public String get_ModemAddress() {
        Log.d(TAG, "get_ModemAddress()");
        return getStringParam("ModemAddress");
    }

    /**
     * Stored for OpenModem.
     */
    @Override
    public int put_ModemPort(int ModemPort) {
        Log.d(TAG, "put_ModemPort(" + ModemPort + ")");
        setParam("ModemPort", ModemPort);
        return 0;
    }

    @Override
    public int get_ModemPort() {
        Log.d(TAG, "get_ModemPort()");
        return getIntParam("ModemPort");
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int GetModemStatus() {
        Log.d(TAG, "GetModemStatus()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("GetModemStatus", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int GetPinPadStatus() {
        Log.d(TAG, "GetPinPadStatus()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("GetPinPadStatus", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * This and the modem status, signal, operator and error getters below have no setter; each
     * reads its default until a reply carries the key.
     */
    @Override
    public int get_WriteSize() {
        Log.d(TAG, "get_WriteSize()");
        return getIntParam("WriteSize");
    }

    @Override
    public int get_ModemStatus() {
        Log.d(TAG, "get_ModemStatus()");
        return getIntParam("ModemStatus");
    }

    @Override
    public int get_ModemSignal() {
        Log.d(TAG, "get_ModemSignal()");
        return getIntParam("ModemSignal");
    }

    @Override
    public String get_ModemOperator() {
        Log.d(TAG, "get_ModemOperator()");
        return getStringParam("ModemOperator");
    }

    @Override
    public String get_ModemError() {
        Log.d(TAG, "get_ModemError()");
        return getStringParam("ModemError");
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int GetDeviceMetrics() {
        Log.d(TAG, "GetDeviceMetrics()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("GetDeviceMetrics", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Reply-only text; "" until a reply carries DeviceDescription.
     */
    @Override
    public String get_DeviceDescription() {
        Log.d(TAG, "get_DeviceDescription()");
        return getStringParam("DeviceDescription");
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int GetCurrentMode() {
        Log.d(TAG, "GetCurrentMode()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("GetCurrentMode", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * This and the printer error flags below have no setter; each is false until a reply carries
     * it.
     */
    @Override
    public boolean get_OutOfPaper() {
        Log.d(TAG, "get_OutOfPaper()");
        return getBoolParam("OutOfPaper");
    }

    @Override
    public boolean get_PrinterConnectionFailed() {
        Log.d(TAG, "get_PrinterConnectionFailed()");
        return getBoolParam("PrinterConnectionFailed");
    }

    @Override
    public boolean get_PrinterMechanismError() {
        Log.d(TAG, "get_PrinterMechanismError()");
        return getBoolParam("PrinterMechanismError");
    }

    @Override
    public boolean get_PrinterCutMechanismError() {
        Log.d(TAG, "get_PrinterCutMechanismError()");
        return getBoolParam("PrinterCutMechanismError");
    }

    @Override
    public boolean get_PrinterOverheatError() {
        Log.d(TAG, "get_PrinterOverheatError()");
        return getBoolParam("PrinterOverheatError");
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int GetCurrentStatus() {
        Log.d(TAG, "GetCurrentStatus()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("GetCurrentStatus", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int GetLastSummary() {
        Log.d(TAG, "GetLastSummary()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("GetLastSummary", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Reply-only value; 0 until a reply carries AdvancedMode.
     */
    @Override
    public int get_AdvancedMode() {
        Log.d(TAG, "get_AdvancedMode()");
        return getIntParam("AdvancedMode");
    }

    /**
     * 0 after create; sent by PrintBarcode and AddBarcode.
     */
    @Override
    public int put_BottomMargin(int BottomMargin) {
        Log.d(TAG, "put_BottomMargin(" + BottomMargin + ")");
        setParam("BottomMargin", BottomMargin);
        return 0;
    }

    @Override
    public int get_BottomMargin() {
        Log.d(TAG, "get_BottomMargin()");
        return getIntParam("BottomMargin");
    }

    /**
     * Sends only EKLZKPKNumber.
     */
    @Override
    public int EKLZGetKPK() {
        Log.d(TAG, "EKLZGetKPK()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("EKLZKPKNumber", getIntParam("EKLZKPKNumber"));
            Object ret = mClient.call("EKLZGetKPK", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Reply-only value; 0 until a reply carries EKLZKPK.
     */
    @Override
    public int get_EKLZKPK() {
        Log.d(TAG, "get_EKLZKPK()");
        return getIntParam("EKLZKPK");
    }

    /**
     * Sends only FeedValue.
     */
    @Override
    public int Feed() {
        Log.d(TAG, "Feed()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("FeedValue", getIntParam("FeedValue"));
            Object ret = mClient.call("Feed", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sent by PrintBarcode and AddBarcode.
     */
    @Override
    public int put_BarcodeVersion(int BarcodeVersion) {
        Log.d(TAG, "put_BarcodeVersion(" + BarcodeVersion + ")");
        setParam("BarcodeVersion", BarcodeVersion);
        return 0;
    }

    @Override
    public int get_BarcodeVersion() {
        Log.d(TAG, "get_BarcodeVersion()");
        return getIntParam("BarcodeVersion");
    }

    /**
     * The log line leaves out the value. Fiscalization sends it.
     */
    @Override
    public int put_TaxPassword(String TaxPassword) {
        Log.d(TAG, "put_TaxPassword()");
        setParam("TaxPassword", TaxPassword);
        return 0;
    }

    @Override
    public String get_TaxPassword() {
        Log.d(TAG, "get_TaxPassword()");
        return getStringParam("TaxPassword");
    }

    /**
     * Sent by all item commands except Annulate and BuyAnnulate; the log line leaves out the
     * value.
     */
    @Override
    public int put_Classifier(String classifier) {
        Log.d(TAG, "put_Classifier()");
        setParam("Classifier", classifier);
        return 0;
    }

    @Override
    public String get_Classifier() {
        Log.d(TAG, "get_Classifier()");
        return getStringParam("Classifier");
    }

    /**
     * WriteFiscalProperty sends the number, type, value and print flag together;
     * ReadFiscalProperty sends only the number.
     */
    @Override
    public int put_FiscalPropertyNumber(int fiscalPropertyNumber) {
        Log.d(TAG, "put_FiscalPropertyNumber()");
        setParam("FiscalPropertyNumber", fiscalPropertyNumber);
        return 0;
    }

    @Override
    public int get_FiscalPropertyNumber() {
        Log.d(TAG, "get_FiscalPropertyNumber()");
        return getIntParam("FiscalPropertyNumber");
    }

    /**
     * Sent by WriteFiscalProperty; a FiscalPropertyValue in a reply replaces it.
     */
    @Override
    public int put_FiscalPropertyValue(String fiscalPropertyValue) {
        Log.d(TAG, "put_FiscalPropertyValue()");
        setParam("FiscalPropertyValue", fiscalPropertyValue);
        return 0;
    }

    @Override
    public String get_FiscalPropertyValue() {
        Log.d(TAG, "get_FiscalPropertyValue()");
        return getStringParam("FiscalPropertyValue");
    }

    /**
     * Sent only by WriteFiscalProperty.
     */
    @Override
    public int put_FiscalPropertyType(int fiscalPropertyType) {
        Log.d(TAG, "put_FiscalPropertyType()");
        setParam("FiscalPropertyType", fiscalPropertyType);
        return 0;
    }

    @Override
    public int get_FiscalPropertyType() {
        Log.d(TAG, "get_FiscalPropertyType()");
        return getIntParam("FiscalPropertyType");
    }

    /**
     * Sent only by WriteFiscalProperty.
     */
    @Override
    public int put_FiscalPropertyPrint(boolean fiscalPropertyPrint) {
        Log.d(TAG, "put_FiscalPropertyPrint()");
        setParam("FiscalPropertyPrint", fiscalPropertyPrint);
        return 0;
    }

    @Override
    public boolean get_FiscalPropertyPrint() {
        Log.d(TAG, "get_FiscalPropertyPrint()");
        return getBoolParam("FiscalPropertyPrint");
    }

    /**
     * Sends FiscalPropertyNumber, FiscalPropertyType, FiscalPropertyValue and FiscalPropertyPrint.
     */
    @Override
    public int WriteFiscalProperty() {
        Log.d(TAG, "WriteFiscalProperty()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("FiscalPropertyNumber", getIntParam("FiscalPropertyNumber"));
            params.put("FiscalPropertyType", getIntParam("FiscalPropertyType"));
            params.put("FiscalPropertyValue", getStringParam("FiscalPropertyValue"));
            params.put("FiscalPropertyPrint", getBoolParam("FiscalPropertyPrint"));
            Object ret = mClient.call("WriteFiscalProperty", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends only FiscalPropertyNumber; the reply's keys are merged for the fiscal property
     * getters.
     */
    @Override
    public int ReadFiscalProperty() {
        Log.d(TAG, "ReadFiscalProperty()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("FiscalPropertyNumber", getIntParam("FiscalPropertyNumber"));
            Object ret = mClient.call("ReadFiscalProperty", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Reply-only flag; false until a reply carries it.
     */
    @Override
    public boolean get_HasNotSendedDocs() {
        Log.d(TAG, "get_HasNotSendedDocs()");
        return getBoolParam("HasNotSendedDocs");
    }

    /**
     * Sends CommandBuffer and NeedResultFlag but, unlike RunCommand, no timeouts.
     */
    @Override
    public int RunFNCommand() {
        Log.d(TAG, "RunFNCommand()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("CommandBuffer", getStringParam("CommandBuffer"));
            params.put("NeedResultFlag", getBoolParam("NeedResultFlag"));
            Object ret = mClient.call("RunFNCommand", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    @Override
    public int get_CounterDimension() {
        Log.d(TAG, "get_CounterDimension()");
        return getIntParam("CounterDimension");
    }

    @Override
    public int put_CounterDimension(int counterDimension) {
        Log.d(TAG, "put_CounterDimension()");
        setParam("CounterDimension", counterDimension);
        return 0;
    }

    /**
     * Reply-only amounts DiscountInSession and ChargeInSession, read as Doubles only.
     */
    @Override
    public double get_DiscountInSession() {
        Log.d(TAG, "get_DiscountInSession()");
        return getDoubleParam("DiscountInSession");
    }

    @Override
    public double get_ChargeInSession() {
        Log.d(TAG, "get_ChargeInSession()");
        return getDoubleParam("ChargeInSession");
    }

    /**
     * This and the OFDError and FNError getters below have no setter; each is 0 until a reply
     * carries the key.
     */
    @Override
    public int get_NetworkError() {
        Log.d(TAG, "get_NetworkError()");
        return getIntParam("NetworkError");
    }

    @Override
    public int get_OFDError() {
        Log.d(TAG, "get_OFDError()");
        return getIntParam("OFDError");
    }

    @Override
    public int get_FNError() {
        Log.d(TAG, "get_FNError()");
        return getIntParam("FNError");
    }

    /**
     * Sent only by RunCommand.
     */
    @Override
    public int get_TimeoutACK() {
        Log.d(TAG, "get_TimeoutACK()");
        return getIntParam("TimeoutACK");
    }

    @Override
    public int put_TimeoutACK(int TimeoutACK) {
        Log.d(TAG, "put_TimeoutACK()");
        setParam("TimeoutACK", TimeoutACK);
        return 0;
    }

    /**
     * Sent only by RunCommand.
     */
    @Override
    public int get_TimeoutENQ() {
        Log.d(TAG, "get_TimeoutENQ()");
        return getIntParam("TimeoutENQ");
    }

    @Override
    public int put_TimeoutENQ(int TimeoutENQ) {
        Log.d(TAG, "put_TimeoutENQ()");
        setParam("TimeoutENQ", TimeoutENQ);
        return 0;
    }

    /**
     * Sends the same 25 keys as PrintBarcode. After create, Scale is 100.0, BarcodePrintType and
     * BottomMargin are 0, and BarcodeControlCode is false; every other key is 0, false or ""
     * unless a setter or reply stored it.
     */
    @Override
    public int AddBarcode() {
        Log.d(TAG, "AddBarcode()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("Barcode", getStringParam("Barcode"));
            params.put("Alignment", getIntParam("Alignment"));
            params.put("Height", getIntParam("Height"));
            params.put("BottomMargin", getIntParam("BottomMargin"));
            params.put("LeftMargin", getIntParam("LeftMargin"));
            params.put("BarcodeType", getIntParam("BarcodeType"));
            params.put("Scale", getDoubleParam("Scale"));
            params.put("PrintBarcodeText", getBoolParam("PrintBarcodeText"));
            params.put("BarcodePrintType", getIntParam("BarcodePrintType"));
            params.put("BarcodeControlCode", getBoolParam("BarcodeControlCode"));
            params.put("BarcodeCorrection", getIntParam("BarcodeCorrection"));
            params.put("BarcodeEncoding", getIntParam("BarcodeEncoding"));
            params.put("BarcodeEncodingMode", getIntParam("BarcodeEncodingMode"));
            params.put("BarcodePixelProportions", getIntParam("BarcodePixelProportions"));
            params.put("BarcodeProportions", getIntParam("BarcodeProportions"));
            params.put("BarcodeColumns", getIntParam("BarcodeColumns"));
            params.put("BarcodeRows", getIntParam("BarcodeRows"));
            params.put("BarcodePackingMode", getIntParam("BarcodePackingMode"));
            params.put("BarcodeUseProportions", getBoolParam("BarcodeUseProportions"));
            params.put("BarcodeUseRows", getBoolParam("BarcodeUseRows"));
            params.put("BarcodeUseColumns", getBoolParam("BarcodeUseColumns"));
            params.put("BarcodeUseCorrection", getBoolParam("BarcodeUseCorrection"));
            params.put("BarcodeInvert", getBoolParam("BarcodeInvert"));
            params.put("BarcodeDeferredPrint", getBoolParam("BarcodeDeferredPrint"));
            params.put("BarcodeVersion", getIntParam("BarcodeVersion"));
            Object ret = mClient.call("AddBarcode", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }

    }

    /**
     * Sends an empty argument map.
     */
    @Override
    public int GetBarcodeArrayStatus() {
        Log.d(TAG, "GetBarcodeArrayStatus()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            Object ret = mClient.call("GetBarcodeArrayStatus", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends the same ten keys as Registration.
     */
    @Override
    public int Correction() {
        Log.d(TAG, "Correction()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("TextWrap", getIntParam("TextWrap"));
            params.put("Quantity", getDoubleParam("Quantity"));
            params.put("Price", getDoubleParam("Price"));
            params.put("Department", getIntParam("Department"));
            params.put("Name", getStringParam("Name"));
            params.put("Classifier", getStringParam("Classifier"));
            params.put("DiscountType", getIntParam("DiscountType"));
            params.put("Summ", getDoubleParam("Summ"));
            params.put("TaxNumber", getIntParam("TaxNumber"));
            Object ret = mClient.call("Correction", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends the ten Registration keys plus EnableCheckSumm, like Return.
     */
    @Override
    public int ReturnCorrection() {
        Log.d(TAG, "ReturnCorrection()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("TextWrap", getIntParam("TextWrap"));
            params.put("Quantity", getDoubleParam("Quantity"));
            params.put("Price", getDoubleParam("Price"));
            params.put("Department", getIntParam("Department"));
            params.put("EnableCheckSumm", getBoolParam("EnableCheckSumm"));
            params.put("Name", getStringParam("Name"));
            params.put("Classifier", getStringParam("Classifier"));
            params.put("DiscountType", getIntParam("DiscountType"));
            params.put("Summ", getDoubleParam("Summ"));
            params.put("TaxNumber", getIntParam("TaxNumber"));
            Object ret = mClient.call("ReturnCorrection", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends the same ten keys as Buy.
     */
    @Override
    public int BuyCorrection() {
        Log.d(TAG, "BuyCorrection()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("TextWrap", getIntParam("TextWrap"));
            params.put("Quantity", getDoubleParam("Quantity"));
            params.put("Price", getDoubleParam("Price"));
            params.put("Department", getIntParam("Department"));
            params.put("Name", getStringParam("Name"));
            params.put("Classifier", getStringParam("Classifier"));
            params.put("DiscountType", getIntParam("DiscountType"));
            params.put("Summ", getDoubleParam("Summ"));
            params.put("TaxNumber", getIntParam("TaxNumber"));
            Object ret = mClient.call("BuyCorrection", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Sends eleven keys; unlike BuyReturn, it includes EnableCheckSumm.
     */
    @Override
    public int BuyReturnCorrection() {
        Log.d(TAG, "BuyReturnCorrection()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("TestMode", getBoolParam("TestMode"));
            params.put("TextWrap", getIntParam("TextWrap"));
            params.put("Quantity", getDoubleParam("Quantity"));
            params.put("Price", getDoubleParam("Price"));
            params.put("Department", getIntParam("Department"));
            params.put("EnableCheckSumm", getBoolParam("EnableCheckSumm"));
            params.put("Name", getStringParam("Name"));
            params.put("Classifier", getStringParam("Classifier"));
            params.put("DiscountType", getIntParam("DiscountType"));
            params.put("Summ", getDoubleParam("Summ"));
            params.put("TaxNumber", getIntParam("TaxNumber"));
            Object ret = mClient.call("BuyReturnCorrection", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }

    /**
     * Stored for OpenCheck, which sends it.
     */
    @Override
    public int put_PrintCheck(boolean printCheck) {
        Log.d(TAG, "put_PrintCheck()");
        setParam("PrintCheck", printCheck);
        return 0;
    }

    @Override
    public boolean get_PrintCheck() {
        Log.d(TAG, "get_PrintCheck()");
        return getBoolParam("PrintCheck");
    }

    /**
     * Reply-only value; 0 until a reply carries FNState.
     */
    @Override
    public int get_FNState() {
        Log.d(TAG, "get_FNState()");
        return getIntParam("FNState");
    }

    /**
     * Sends only UnitType; the reply is merged into mParams like every other command's.
     */
    @Override
    public int GetUnitVersion() {
        Log.d(TAG, "GetUnitVersion()");
        try {
            checkClient();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("UnitType", getIntParam("UnitType"));
            Object ret = mClient.call("GetUnitVersion", params);
            saveParams(ret);
            return getLastMethodResult();
        } catch (Exception ex) {
            return handleMethodException(ex);
        }
    }
}
