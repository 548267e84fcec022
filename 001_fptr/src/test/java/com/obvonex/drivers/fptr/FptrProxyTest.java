/*
 * Exercises FptrProxy against FptrHubStub, a local hub that records each request and answers with
 * a result description of the method name plus " OK". setUp starts a stub on a free port, creates
 * the proxy and points its IPAddress and IPPort settings at that stub; most tests then enable,
 * call actions and inspect the last recorded request through last() and sent(). Failure paths are
 * driven by closing the stub, by never enabling, or by callWithReply, which swaps in a raw socket
 * peer that sends a chosen reply. tearDown destroys the proxy before closing the stub.
 */
package com.obvonex.drivers.fptr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obvonex.drivers.hub.FptrHubStub;
import com.obvonex.drivers.hub.FptrHubStub.Param;
import com.obvonex.drivers.usb.DeviceSettings;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the Android application context that create needs.
 */
@RunWith(RobolectricTestRunner.class)
public class FptrProxyTest {

    /**
     * Replaced inside the dropped-hub test, so tearDown and last() follow the newest stub.
     */
    private FptrHubStub hub;
    private FptrProxy fptr;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the stub take any free port; getPort reports the one bound.
        hub = new FptrHubStub(0).start();
        fptr = new FptrProxy();
        fptr.create(RuntimeEnvironment.getApplication());
        // Points at the stub but does not enable, so tests expecting -11 start disabled.
        pointAt(hub);
    }

    @After
    public void tearDown() throws IOException {
        // The proxy is destroyed first; the stub is closed here even in tests that closed it
        // themselves.
        fptr.destroy();
        hub.close();
    }

    private void pointAt(FptrHubStub target) {
        // The port goes in through the int overload, and ApplySingleSettings makes both values the
        // ones the next enable uses.
        fptr.put_DeviceSingleSetting("IPAddress", "127.0.0.1");
        fptr.put_DeviceSingleSetting("IPPort", target.getPort());
        fptr.ApplySingleSettings();
    }

    private FptrHubStub.Request last() {
        // Fails with an index error if the stub has recorded nothing yet.
        List<FptrHubStub.Request> requests = hub.requests();
        return requests.get(requests.size() - 1);
    }

    private Map<String, Param> sent(String method) {
        // Checks the method name first so a field lookup never reads another call's request.
        assertEquals(method, last().method());
        return last().params();
    }

    /** Calls each action method by name; each must reach the hub under that name and take its reply. */
    private void assertEachReachesTheHub(String... methods) throws Exception {
        for (String method : methods) {
            // invoke returns the int boxed as Integer, which equals the boxed 0; the lookup
            // requires each name to be a no-argument IFptr method.
            assertEquals(method, 0, IFptr.class.getMethod(method).invoke(fptr));
            assertEquals(method, last().method());
            // The stub's description is the method name plus " OK", tying the stored reply to the
            // call just made.
            assertEquals(method + " OK", fptr.get_ResultDescription());
        }
    }

    // F1
    @Test
    public void settingsSetEitherWayAreTheOnesEnableConnectsTo() throws IOException {
        // The int port put in pointAt reads back as its decimal text.
        assertEquals(String.valueOf(hub.getPort()), fptr.get_DeviceSingleSetting("IPPort"));
        assertEquals(0, fptr.put_DeviceEnabled(true));
        assertEquals(0, fptr.Beep());
        assertEquals("Beep", last().method());

        // A second stub on another free port, so requests can be counted per address.
        FptrHubStub other = new FptrHubStub(0).start();
        try {
            // The XML replaces the settings while still enabled; enabling again must reconnect to
            // the new port.
            assertEquals(0, fptr.put_DeviceSettings("<settings version=\"4\"><value name=\"IPAddress\">127.0.0.1</value>"
                    + "<value name=\"IPPort\">" + other.getPort() + "</value></settings>"));
            assertEquals(0, fptr.put_DeviceEnabled(true));
            assertEquals(0, fptr.Beep());
            // One Beep landed on each stub: the first before the switch, the second after it.
            assertEquals(1, other.requests().size());
            assertEquals(1, hub.requests().size());

            // Parses the settings in force back to confirm the XML values replaced those from
            // pointAt.
            DeviceSettings inForce = new DeviceSettings();
            inForce.fromXML(fptr.get_DeviceSettings());
            assertEquals("127.0.0.1", inForce.get("IPAddress"));
            assertEquals(String.valueOf(other.getPort()), inForce.get("IPPort"));
        } finally {
            other.close();
        }
    }

    // F2
    @Test
    public void enableConnectsAndDisableOrDestroyDisconnects() {
        assertFalse(fptr.get_DeviceEnabled());
        assertEquals(0, fptr.put_DeviceEnabled(true));
        assertTrue(fptr.get_DeviceEnabled());
        assertEquals(0, fptr.put_DeviceEnabled(false));
        assertFalse(fptr.get_DeviceEnabled());
        assertEquals(0, fptr.put_DeviceEnabled(true));
        // Destroy without disabling first must still end the enabled state and leave code 0.
        fptr.destroy();
        assertFalse(fptr.get_DeviceEnabled());
        assertEquals(0, fptr.get_ResultCode());
    }

    @Test
    public void enableWithTheHubDownGivesNoConnection() throws IOException {
        // With the stub closed nothing listens on the port, so enabling fails with -1.
        hub.close();
        assertEquals(-1, fptr.put_DeviceEnabled(true));
        assertEquals(-1, fptr.get_ResultCode());
        assertEquals("Нет связи", fptr.get_ResultDescription());
        assertFalse(fptr.get_DeviceEnabled());
    }

    // F3
    @Test
    public void callsWhileDisabledGiveMinus11AndSendNothing() {
        // The action itself returns -1; the -11 detail is only in get_ResultCode.
        assertEquals(-1, fptr.Registration());
        assertEquals(-11, fptr.get_ResultCode());
        assertEquals("Устройство не включено", fptr.get_ResultDescription());
        fptr.put_DeviceEnabled(true);
        // Enable then disable, so the check also covers a disabled proxy that was once connected.
        fptr.put_DeviceEnabled(false);
        assertEquals(-1, fptr.Beep());
        assertEquals(-11, fptr.get_ResultCode());
        // Neither failed call nor the enable and disable pair recorded any request.
        assertTrue(hub.requests().isEmpty());
    }

    /**
     * Plays a hub that answers one request with the given reply, sending the first two bytes of its
     * length prefix apart from the rest, as TCP may deliver them.
     */
    private void callWithReply(String reply, Runnable call) throws Exception {
        // Backlog 1 on loopback: the peer serves the one connection the proxy makes.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread peer = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    DataInputStream in = new DataInputStream(socket.getInputStream());
                    // Reads the proxy's four-byte big-endian length and discards that many body
                    // bytes, so each request is one length prefix plus its body.
                    in.readFully(new byte[in.readInt()]);
                    byte[] body = reply.getBytes(StandardCharsets.UTF_8);
                    DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                    // Splits the reply's four-byte length into its high and low 16-bit halves,
                    // with a flush and a 200 ms pause between them, so the proxy first sees two
                    // bytes alone and must keep reading until all four arrive; a 300-byte reply
                    // goes as 0x0000, then 0x012C.
                    out.writeShort(body.length >>> 16);
                    out.flush();
                    Thread.sleep(200);
                    out.writeShort(body.length);
                    out.write(body);
                    // Blocks until the proxy closes its side, keeping the socket open while the
                    // call reads the reply.
                    in.read();
                } catch (IOException | InterruptedException ignored) {
                }
            });
            peer.start();
            // Only the port changes; the IPAddress from setUp still aims at loopback, where this
            // server listens.
            fptr.put_DeviceSingleSetting("IPPort", server.getLocalPort());
            assertEquals(0, fptr.put_DeviceEnabled(true));
            call.run();
            // Once disabled, the peer's final read can return; join is bounded to 5000 ms so a
            // peer still blocked does not hang the test.
            fptr.put_DeviceEnabled(false);
            peer.join(5000);
        }
    }

    @Test
    public void aNegativeResultCodeFromTheHubGivesMinus1() throws Exception {
        // The reply is a method element with typed param elements: i for ints, s for strings.
        callWithReply("<method name=\"Payment\"><param name=\"ResultCode\" type=\"i\">-3807</param>"
                + "<param name=\"ResultDescription\" type=\"s\">Недопустимый тип оплаты</param>"
                + "<param name=\"BadParam\" type=\"i\">7</param></method>", () -> {
            assertEquals(-1, fptr.Payment());
            assertEquals(-3807, fptr.get_ResultCode());
            assertEquals("Недопустимый тип оплаты", fptr.get_ResultDescription());
            assertEquals(7, fptr.get_BadParam());
        });
    }

    @Test
    public void aDroppedHubGivesMinus21AndTheHandlerHearsItOncePerEnable() throws IOException {
        List<Integer> heard = new ArrayList<>();
        // The method reference boxes each code into the list, so heard records every handler call
        // in order.
        fptr.put_ErrorHandler(heard::add);
        assertEquals(0, fptr.put_DeviceEnabled(true));
        assertEquals(0, fptr.Beep());
        hub.close();
        // First call after the drop: -21 and one handler call.
        assertEquals(-1, fptr.Beep());
        assertEquals(-21, fptr.get_ResultCode());
        // A second failing call keeps -21 but the handler list stays at one entry.
        assertEquals(-1, fptr.Beep());
        assertEquals(-21, fptr.get_ResultCode());
        assertEquals(List.of(-21), heard);

        // A fresh stub has a new port, so pointAt must run again before enabling.
        hub = new FptrHubStub(0).start();
        pointAt(hub);
        assertEquals(0, fptr.put_DeviceEnabled(true));
        assertEquals(0, fptr.Beep());
        hub.close();
        assertEquals(-1, fptr.Beep());
        // After re-enabling, a new drop calls the handler once more.
        assertEquals(List.of(-21, -21), heard);
    }

    @Test
    public void defaultsFromCreateAreSentWithTheirTypes() {
        fptr.put_DeviceEnabled(true);
        // Nothing was put before these calls, so each value seen comes from create's defaults.
        assertEquals(0, fptr.PrintString());
        // Param pairs a wire type (i, f, s, b or array) with the value's text.
        assertEquals(new Param("i", "1"), sent("PrintString").get("TextWrap"));
        assertEquals(0, fptr.PrintBarcode());
        assertEquals(new Param("f", "100.0"), sent("PrintBarcode").get("Scale"));
        assertEquals(0, fptr.SetPointPosition());
        assertEquals(new Param("i", "2"), sent("SetPointPosition").get("SummPointPosition"));
        assertEquals(0, fptr.Report());
        // Map.of equality means report type 1 sends ReportType and nothing else.
        assertEquals(Map.of("ReportType", new Param("i", "1")), sent("Report"));
        assertTrue(fptr.get_ClearFlag());
    }

    // F4
    @Test
    public void receiptCallsSendTypedFieldsAndTheReplyLandsInTheGetters() throws Exception {
        fptr.put_DeviceEnabled(true);
        fptr.put_CheckType(1);
        assertEquals(0, fptr.OpenCheck());
        assertEquals(new Param("i", "1"), sent("OpenCheck").get("CheckType"));

        fptr.put_Name("Молоко");
        fptr.put_Quantity(2);
        fptr.put_Price(45.5);
        fptr.put_Department(3);
        assertEquals(0, fptr.Registration());
        Map<String, Param> fields = sent("Registration");
        assertEquals(new Param("s", "Молоко"), fields.get("Name"));
        // Floats are sent in Java's double text form, so 2 becomes "2.0".
        assertEquals(new Param("f", "2.0"), fields.get("Quantity"));
        assertEquals(new Param("f", "45.5"), fields.get("Price"));
        assertEquals(new Param("i", "3"), fields.get("Department"));
        assertEquals(new Param("b", "false"), fields.get("TestMode"));
        assertEquals("Registration OK", fptr.get_ResultDescription());
        assertEquals("Молоко", fptr.get_Name());

        fptr.put_Summ(91);
        fptr.put_TypeClose(1);
        assertEquals(0, fptr.Payment());
        assertEquals(new Param("f", "91.0"), sent("Payment").get("Summ"));
        assertEquals(new Param("i", "1"), sent("Payment").get("TypeClose"));

        assertEachReachesTheHub("Return", "Annulate", "Buy", "BuyReturn", "BuyAnnulate", "Storno", "Discount",
                "Charge", "ResetChargeDiscount", "StornoPayment", "CancelCheck", "CloseCheck", "SummTax", "StornoTax",
                "Correction", "ReturnCorrection", "BuyCorrection", "BuyReturnCorrection");
    }

    // F5: Report's switch picks the fields for the report type
    @Test
    public void reportSendsTheFieldsItsSwitchPicks() throws Exception {
        fptr.put_DeviceEnabled(true);
        fptr.put_ReportType(3);
        // Deprecated Date takes years since 1900 and a zero-based month: 117, 2, 15 is 15 March
        // 2017, sent as "15:3:2017".
        fptr.put_Date(new Date(117, 2, 15));
        fptr.put_DateEnd(new Date(117, 2, 20));
        assertEquals(0, fptr.Report());
        Map<String, Param> fields = sent("Report");
        assertEquals(new Param("array", "15:3:2017"), fields.get("Date"));
        assertEquals(new Param("array", "20:3:2017"), fields.get("DateEnd"));
        assertFalse(fields.containsKey("Session"));

        fptr.put_ReportType(4);
        fptr.put_Session(7);
        fptr.put_SessionEnd(9);
        fptr.Report();
        assertEquals(new Param("i", "7"), sent("Report").get("Session"));
        assertEquals(new Param("i", "9"), sent("Report").get("SessionEnd"));
        assertFalse(sent("Report").containsKey("Date"));

        // Type 25 sends EKLZKPKNumber under the Session key, as type 34 does with DocNumber.
        fptr.put_ReportType(25);
        fptr.put_EKLZKPKNumber(11);
        fptr.Report();
        assertEquals(new Param("i", "11"), sent("Report").get("Session"));

        fptr.put_ReportType(34);
        fptr.put_DocNumber(12);
        fptr.Report();
        assertEquals(new Param("i", "12"), sent("Report").get("Session"));

        fptr.put_ReportType(35);
        fptr.put_ClearFlag(true);
        fptr.Report();
        assertEquals(new Param("b", "true"), sent("Report").get("ClearFlag"));

        // Type 2 sends ReportType alone even though Date, Session and ClearFlag were set earlier
        // in this test.
        fptr.put_ReportType(2);
        fptr.Report();
        assertEquals(Map.of("ReportType", new Param("i", "2")), sent("Report"));

        fptr.put_Summ(500);
        assertEquals(0, fptr.CashIncome());
        assertEquals(new Param("f", "500.0"), sent("CashIncome").get("Summ"));
        assertEachReachesTheHub("OpenSession", "CashOutcome", "NewDocument", "GetLastSummary");
    }

    // F6: GetRegister's switch picks the fields for the register
    @Test
    public void getRegisterSendsTheFieldsItsSwitchPicks() throws Exception {
        fptr.put_DeviceEnabled(true);
        // All candidate fields are set once up front, so each exact map below shows which ones the
        // register number selects.
        fptr.put_CheckType(2);
        fptr.put_TypeClose(1);
        fptr.put_TaxNumber(4);
        fptr.put_Department(5);
        fptr.put_PowerSupplyType(3);

        fptr.put_RegisterNumber(3);
        assertEquals(0, fptr.GetRegister());
        assertEquals(Map.of("RegisterNumber", new Param("i", "3"), "CheckType", new Param("i", "2"),
                "TypeClose", new Param("i", "1")), sent("GetRegister"));

        fptr.put_RegisterNumber(31);
        fptr.GetRegister();
        assertEquals(Map.of("RegisterNumber", new Param("i", "31"), "CheckType", new Param("i", "2"),
                "TaxNumber", new Param("i", "4")), sent("GetRegister"));

        fptr.put_RegisterNumber(41);
        fptr.GetRegister();
        assertEquals(new Param("i", "5"), sent("GetRegister").get("Department"));

        fptr.put_RegisterNumber(38);
        fptr.GetRegister();
        assertEquals(Map.of("RegisterNumber", new Param("i", "38"), "PowerSupplyType", new Param("i", "3")),
                sent("GetRegister"));

        fptr.put_RegisterNumber(10);
        fptr.GetRegister();
        assertEquals(Map.of("RegisterNumber", new Param("i", "10")), sent("GetRegister"));

        assertEachReachesTheHub("GetStatus", "GetRange", "GetSumm", "GetCurrentMode", "GetCurrentStatus",
                "GetDeviceMetrics", "GetUnitVersion", "EKLZActivate", "EKLZCloseArchive", "EKLZGetStatus", "EKLZGetKPK");
    }

    // F7
    @Test
    public void printingCallsReachTheHubUnderTheirOwnNames() throws Exception {
        fptr.put_DeviceEnabled(true);
        fptr.put_Caption("Спасибо за покупку");
        fptr.put_Alignment(1);
        assertEquals(0, fptr.PrintString());
        assertEquals(new Param("s", "Спасибо за покупку"), sent("PrintString").get("Caption"));
        assertEquals(new Param("i", "1"), sent("PrintString").get("Alignment"));

        fptr.put_FeedValue(4);
        assertEquals(0, fptr.Feed());
        assertEquals(new Param("i", "4"), sent("Feed").get("FeedValue"));

        assertEachReachesTheHub("AddTextField", "PrintFormattedText", "PrintHeader", "PrintFooter", "BeginDocument",
                "EndDocument", "PrintLastCheckCopy", "PrintBarcode", "AddBarcode", "GetBarcode", "PrintBarcodeByNumber",
                "DeleteLastBarcode", "ClearBarcodeArray", "GetBarcodeArrayStatus", "PrintPicture", "AddPicture",
                "AddPictureFromFile", "GetPicture", "GetPictureStatus", "GetPictureArrayStatus", "PrintPictureByNumber",
                "DeleteLastPicture", "ClearPictureArray", "FullCut", "PartialCut", "Beep", "Sound", "OpenDrawer",
                "AdvancedOpenDrawer");
    }

    @Test
    public void aReplyOfMoreThan8192BytesArrivesWhole() {
        fptr.put_DeviceEnabled(true);
        // Each repeat is 22 UTF-8 bytes, since Cyrillic letters take two, so 1000 repeats make
        // 22,000 bytes, far past 8192.
        String caption = "Строка чека ".repeat(1000);
        fptr.put_Caption(caption);
        assertEquals(0, fptr.PrintString());
        assertEquals("PrintString OK", fptr.get_ResultDescription());
        assertEquals(caption, fptr.get_Caption());
    }

    // F8
    @Test
    public void fileAndTableCallsReachTheHubUnderTheirOwnNames() throws Exception {
        fptr.put_DeviceEnabled(true);
        fptr.put_Table(2);
        // The table field's value goes through Caption as a string, here "1".
        fptr.put_Caption("1");
        assertEquals(0, fptr.SetTableField());
        assertEquals(new Param("i", "2"), sent("SetTableField").get("Table"));
        assertEquals(new Param("s", "1"), sent("SetTableField").get("Caption"));

        assertEachReachesTheHub("OpenDirectory", "ReadDirectory", "CloseDirectory", "OpenFile", "CloseFile",
                "ReadFile", "WriteFileToSD", "DeleteFileFromSD", "SetCaption", "GetCaption", "SetValue", "GetValue",
                "GetTableField", "SetMode", "ResetMode", "BeginReport", "GetRecord", "EndReport");
    }

    // F9
    @Test
    public void serviceCallsSendDatesAndTimesAsArrays() throws Exception {
        fptr.put_DeviceEnabled(true);
        fptr.put_Date(new Date(117, 2, 15));
        assertEquals(0, fptr.SetDate());
        assertEquals(new Param("array", "15:3:2017"), sent("SetDate").get("Date"));
        // The Date given comes back unchanged through get_Date.
        assertEquals(new Date(117, 2, 15), fptr.get_Date());

        // Year 0 and day 0 roll the date back to 31 December 1899; only 14:30:05 matters, sent
        // unpadded as "14:30:5".
        fptr.put_Time(new Date(0, 0, 0, 14, 30, 5));
        assertEquals(0, fptr.SetTime());
        assertEquals(new Param("array", "14:30:5"), sent("SetTime").get("Time"));
        assertEquals(new Date(0, 0, 0, 14, 30, 5), fptr.get_Time());

        fptr.put_LicenseNumber(3);
        fptr.put_License("ABC");
        assertEquals(0, fptr.SetLicense());
        assertEquals(new Param("s", "ABC"), sent("SetLicense").get("License"));

        assertEachReachesTheHub("Fiscalization", "ResetSummary", "GetLicense", "SetPointPosition", "SetSerialNumber",
                "InitTables", "TechZero", "RunCommand", "TestConnector", "DemoPrint", "PowerOff", "WriteData",
                "WriteFiscalProperty", "ReadFiscalProperty", "RunFNCommand");
    }

    // F10
    @Test
    public void pinPadAndModemCallsSendTheirFields() throws Exception {
        fptr.put_DeviceEnabled(true);
        // One ReadSize serves both ReadPinPad and ReadModem.
        fptr.put_ReadSize(16);
        assertEquals(0, fptr.ReadPinPad());
        assertEquals(new Param("i", "16"), sent("ReadPinPad").get("ReadSize"));
        assertEquals(0, fptr.ReadModem());
        assertEquals(new Param("i", "16"), sent("ReadModem").get("ReadSize"));

        fptr.put_ModemAddress("10.0.0.5");
        fptr.put_ModemPort(5555);
        assertEquals(0, fptr.OpenModem());
        assertEquals(new Param("s", "10.0.0.5"), sent("OpenModem").get("ModemAddress"));
        assertEquals(new Param("i", "5555"), sent("OpenModem").get("ModemPort"));
        assertEquals(0, fptr.OpenPinPad());
        assertTrue(sent("OpenPinPad").isEmpty());

        assertEachReachesTheHub("ClosePinPad", "PowerOnPinPad", "PowerOffPinPad", "WritePinPad", "GetPinPadStatus",
                "CloseModem", "PowerOnModem", "PowerOffModem", "WriteModem", "GetModemStatus");
    }

    // F11
    @Test
    public void localCallsAnswerMinus12WithoutTheHub() throws Exception {
        // Each local call returns -1 with -12 and never reaches the stub.
        for (String method : new String[]{"ShowProperties", "BeginAdd", "SetRecord", "EndAdd", "ClearOutput"}) {
            assertEquals(method, -1, IFptr.class.getMethod(method).invoke(fptr));
            assertEquals(method, -12, fptr.get_ResultCode());
        }
        // Checked after all five calls: the stub recorded no request.
        assertTrue(hub.requests().isEmpty());
    }
}
