/*
 * Declares the fiscal-printer driver surface as a property bag: callers fill input properties with
 * put_ methods, run an action method that sends a named request and returns 0 or -1, then read the
 * outcome through get_ResultCode, get_ResultDescription, get_BadParam and the getters the reply
 * fills. create comes first, connection settings next, then put_DeviceEnabled(true) opens the
 * connection that action methods need, and destroy ends it. Properties persist between calls, so a
 * value put for one action is also sent by any later action that uses it, as CheckType is by both
 * OpenCheck and GetRegister.
 */
package com.obvonex.drivers.fptr;

import android.content.Context;

import java.util.Date;

/**
 * The fiscal-printer driver interface. Each method here is one that FptrProxy implements.
 */
public interface IFptr {

    /**
     * FptrProxyTest calls it with the application context straight after construction and before
     * any setting is written; the defaults it installs (TextWrap 1, Scale 100.0, SummPointPosition
     * 2, ReportType 1, ClearFlag true) are what actions send until changed.
     */
    void create(Context context) throws NullPointerException;

    /**
     * In the tests it also leaves get_DeviceEnabled false and get_ResultCode 0, so a caller need
     * not disable first.
     */
    void destroy();

    int get_LicenseValid();

    String get_LicenseExpiredDate();

    String get_Version();

    String get_DriverName();

    boolean get_DeviceEnabled();

    /**
     * Returns 0 once connected to the configured address; if nothing listens there it returns -1,
     * sets result code -1 and leaves get_DeviceEnabled false. A false argument disconnects, after
     * which action methods fail with -11 and send nothing.
     */
    int put_DeviceEnabled(boolean DeviceEnabled);

    /**
     * Code of the last call: 0 on success, -1 when enabling cannot connect, -11 for an action
     * while disabled, -12 for actions answered without the hub, -21 once the hub connection is
     * lost, or a negative code copied from the hub's reply, e.g. -3807 from a refused Payment, in
     * which case the action itself returns -1.
     */
    int get_ResultCode();

    String get_ResultDescription();

    /**
     * Taken from the BadParam field of the hub's reply, e.g. 7 alongside -3807 in the refused
     * Payment case.
     */
    int get_BadParam();

    String get_BadParamDescription();

    /**
     * Returns the settings in force as XML (a settings element with version 4 and one value
     * element per name), which DeviceSettings.fromXML parses back; after put_DeviceSettings it
     * shows the new IPAddress and IPPort.
     */
    String get_DeviceSettings();

    /**
     * Replaces the settings from such an XML string and returns 0; the next
     * put_DeviceEnabled(true) connects to the address and port it names, not to ones applied
     * earlier through single settings.
     */
    int put_DeviceSettings(String DeviceSettings);

    String get_DeviceSingleSetting(String Name);

    /**
     * Stores one named setting such as IPAddress or IPPort; values from the int and double
     * overloads read back as text, so get_DeviceSingleSetting("IPPort") after putting port 40123
     * gives "40123".
     */
    int put_DeviceSingleSetting(String Name, String Value);

    int put_DeviceSingleSetting(String Name, int Value);

    int put_DeviceSingleSetting(String Name, double Value);

    String get_DeviceSingleSettingMapping(String Name);

    /**
     * The handler receives -21 when a call finds the hub connection lost, once per enable: later
     * failing calls still set -21 but do not call it again until put_DeviceEnabled(true)
     * reconnects.
     */
    int put_ErrorHandler(ErrorHandler ErrorHandler);

    /**
     * Answered locally: returns -1 with result code -12 and sends no request, as BeginAdd,
     * SetRecord, EndAdd and ClearOutput also do.
     */
    int ShowProperties();

    /**
     * The tests call it after putting IPAddress and IPPort and before enabling.
     */
    int ApplySingleSettings();

    int ResetSingleSettings();

    String get_Caption();

    int put_Caption(String Caption);

    int get_CaptionPurpose();

    int put_CaptionPurpose(int CaptionPurpose);

    boolean get_CaptionIsSupported();

    String get_CaptionName();

    double get_Value();

    int put_Value(double Value);

    int get_ValuePurpose();

    int put_ValuePurpose(int ValuePurpose);

    boolean get_ValueIsSupported();

    String get_ValueName();

    String get_ValueMapping();

    int get_CharLineLength();

    String get_SerialNumber();

    int put_SerialNumber(String SerialNumber);

    /**
     * Only the time of day is sent: SetTime carries hour, minute and second as an unpadded array,
     * so 14:30:05 goes as "14:30:5", and get_Time returns the Date given.
     */
    Date get_Time();

    int put_Time(Date time);

    Date get_Date();

    /**
     * Sent as a day:month:year array with a one-based month, e.g. 15 March 2017 as "15:3:2017";
     * SetDate and report type 3 send it.
     */
    int put_Date(Date value);

    boolean get_Fiscal();

    boolean get_TestMode();

    /**
     * Registration sends it as a boolean field; false unless changed.
     */
    int put_TestMode(boolean value);

    boolean get_EnableCheckSumm();

    int put_EnableCheckSumm(boolean value);

    String get_UserPassword();

    int put_UserPassword(String password);

    int get_Mode();

    int put_Mode(int value);

    int get_Alignment();

    int put_Alignment(int value);

    /**
     * Defaults to 1 after create and is sent with PrintString.
     */
    int get_TextWrap();

    int put_TextWrap(int value);

    String get_Barcode();

    int put_Barcode(String value);

    int get_BarcodeType();

    int put_BarcodeType(int value);

    boolean get_PrintBarcodeText();

    int put_PrintBarcodeText(boolean value);

    int get_SlipDocOrientation();

    int put_SlipDocOrientation(int value);

    double get_Scale();

    /**
     * Defaults to 100.0 after create and is sent as a float with PrintBarcode.
     */
    int put_Scale(double value);

    int get_Height();

    int put_Height(int value);

    int get_TypeClose();

    /**
     * Sent by Payment next to Summ, and by GetRegister for register 3.
     */
    int put_TypeClose(int value);

    double get_Summ();

    int put_Summ(double value);

    int get_CheckType();

    int get_CheckState();

    /**
     * Sent by OpenCheck, and by GetRegister for registers 3 and 31.
     */
    int put_CheckType(int value);

    int get_CheckNumber();

    int put_CheckNumber(int value);

    int get_RegisterNumber();

    /**
     * Chooses which other properties GetRegister sends: 3 adds CheckType and TypeClose, 31 adds
     * CheckType and TaxNumber, 38 adds PowerSupplyType, 41 adds Department, and 10 sends the
     * number alone.
     */
    int put_RegisterNumber(int value);

    int get_DocNumber();

    /**
     * Report type 34 sends this value in the Session field.
     */
    int put_DocNumber(int value);

    boolean get_SessionOpened();

    int get_Session();

    /**
     * Report type 4 sends it as Session together with SessionEnd, and no dates.
     */
    int put_Session(int value);

    boolean get_CheckPaperPresent();

    boolean get_ControlPaperPresent();

    int get_PLUNumber();

    int put_PLUNumber(int value);

    String get_Name();

    int put_Name(String value);

    double get_Price();

    int put_Price(double value);

    double get_Quantity();

    int put_Quantity(double value);

    int get_Department();

    int put_Department(int value);

    int get_DiscountType();

    int put_DiscountType(int value);

    int get_ReportType();

    /**
     * Defaults to 1, for which Report sends ReportType alone; type 3 adds Date and DateEnd, 4 adds
     * Session and SessionEnd, 25 sends EKLZKPKNumber as Session, 34 sends DocNumber as Session, 35
     * adds ClearFlag, and 2 sends nothing more.
     */
    int put_ReportType(int value);

    String get_InfoLine();

    int get_Model();

    boolean get_ClearFlag();

    /**
     * Defaults to true after create; report type 35 sends it.
     */
    int put_ClearFlag(boolean value);

    String get_FileName();

    int put_FileName(String value);

    String get_INN();

    int put_INN(String value);

    String get_MachineNumber();

    int put_MachineNumber(String value);

    String get_License();

    int put_License(String value);

    int get_LicenseNumber();

    int put_LicenseNumber(int value);

    int get_Table();

    int put_Table(int value);

    int get_Row();

    int put_Row(int value);

    int get_Field();

    int put_Field(int value);

    int get_FieldType();

    int put_FieldType(int value);

    String get_CommandBuffer();

    int put_CommandBuffer(String value);

    String get_AnswerBuffer();

    Date get_DateEnd();

    int put_DateEnd(Date value);

    int get_SessionEnd();

    int put_SessionEnd(int value);

    int get_EKLZFlags();

    int get_EKLZKPKNumber();

    /**
     * Report type 25 sends it in the Session field.
     */
    int put_EKLZKPKNumber(int value);

    int get_UnitType();

    int put_UnitType(int value);

    int get_PictureNumber();

    int put_PictureNumber(int value);

    int get_LeftMargin();

    int put_LeftMargin(int value);

    int get_Memory();

    int get_PictureState();

    int get_Width();

    int put_Width(int value);

    int get_Operator();

    int put_Operator(int value);

    int put_FontBold(boolean value);

    boolean get_FontBold();

    int put_FontItalic(boolean value);

    boolean get_FontItalic();

    int put_FontNegative(boolean value);

    boolean get_FontNegative();

    int put_FontUnderline(boolean value);

    boolean get_FontUnderline();

    int put_FontDblHeight(boolean value);

    boolean get_FontDblHeight();

    int put_FontDblWidth(boolean value);

    boolean get_FontDblWidth();

    int put_PrintPurpose(int value);

    int get_PrintPurpose();

    int put_ReceiptFont(int value);

    int get_ReceiptFont();

    int put_ReceiptFontHeight(int value);

    int get_ReceiptFontHeight();

    int put_ReceiptBrightness(int value);

    int get_ReceiptBrightness();

    int put_ReceiptLinespacing(int value);

    int get_ReceiptLinespacing();

    int put_JournalFont(int value);

    int get_JournalFont();

    int put_JournalFontHeight(int value);

    int get_JournalFontHeight();

    int put_JournalBrightness(int value);

    int get_JournalBrightness();

    int put_JournalLinespacing(int value);

    int get_JournalLinespacing();

    int put_SummPointPosition(int value);

    /**
     * Defaults to 2 after create; SetPointPosition sends it.
     */
    int get_SummPointPosition();

    int put_TaxNumber(int value);

    int get_TaxNumber();

    int put_BarcodePrintType(int value);

    int get_BarcodePrintType();

    int put_BarcodeControlCode(boolean value);

    boolean get_BarcodeControlCode();

    int put_BarcodeCorrection(int value);

    int get_BarcodeCorrection();

    int put_BarcodeEncoding(int value);

    int get_BarcodeEncoding();

    int put_BarcodeEncodingMode(int value);

    int get_BarcodeEncodingMode();

    int put_FeedValue(int value);

    int get_FeedValue();

    long get_ClsPtr();

    int get_PixelLineLength();

    int get_RcpPixelLineLength();

    int get_JrnPixelLineLength();

    int get_SlipPixelLineLength();

    int get_RcpCharLineLength();

    int get_JrnCharLineLength();

    int get_SlipCharLineLength();

    int put_Count(int value);

    int get_Count();

    int put_SlotNumber(int value);

    int get_SlotNumber();

    boolean get_DrawerOpened();

    boolean get_CoverOpened();

    boolean get_BatteryLow();

    String get_VerHi();

    String get_VerLo();

    String get_Build();

    int get_Codepage();

    double get_Remainder();

    double get_Change();

    int get_LogicalNumber();

    int put_LogicalNumber(int value);

    int get_OperationType();

    int put_OperationType(int value);

    int put_DiscountNumber(int value);

    int get_DiscountNumber();

    int put_CounterType(int value);

    int get_CounterType();

    double get_PowerSupplyValue();

    int get_PowerSupplyState();

    int put_PowerSupplyType(int value);

    int get_PowerSupplyType();

    int put_StepCounterType(int value);

    int get_StepCounterType();

    int put_Destination(int value);

    int get_Destination();

    int put_BarcodePixelProportions(int value);

    int get_BarcodePixelProportions();

    int put_BarcodeProportions(int value);

    int get_BarcodeProportions();

    int put_BarcodeColumns(int value);

    int get_BarcodeColumns();

    int put_BarcodeRows(int value);

    int get_BarcodeRows();

    int put_BarcodePackingMode(int value);

    int get_BarcodePackingMode();

    int put_BarcodeUseProportions(boolean value);

    boolean get_BarcodeUseProportions();

    int put_BarcodeUseRows(boolean value);

    boolean get_BarcodeUseRows();

    int put_BarcodeUseColumns(boolean value);

    boolean get_BarcodeUseColumns();

    int put_BarcodeUseCorrection(boolean value);

    boolean get_BarcodeUseCorrection();

    int put_BarcodeUseCodeWords(boolean value);

    boolean get_BarcodeUseCodeWords();

    int put_BarcodeInvert(boolean value);

    boolean get_BarcodeInvert();

    int put_BarcodeDeferredPrint(boolean value);

    boolean get_BarcodeDeferredPrint();

    int put_BarcodeNumber(int value);

    int get_BarcodeNumber();

    int put_DrawerOnTimeout(int value);

    int get_DrawerOnTimeout();

    int put_DrawerOffTimeout(int value);

    int get_DrawerOffTimeout();

    int put_DrawerOnQuantity(int value);

    int get_DrawerOnQuantity();

    int put_Frequency(int value);

    int get_Frequency();

    int put_Duration(int value);

    int get_Duration();

    int put_Directory(String value);

    String get_Directory();

    int put_FileSize(int value);

    int get_FileSize();

    int put_FileOpenType(int value);

    int get_FileOpenType();

    int put_FileOpenMode(int value);

    int get_FileOpenMode();

    int put_FileOffset(int value);

    int get_FileOffset();

    int put_FileReadSize(int value);

    int get_FileReadSize();

    /**
     * Each action from here on sends a request under its own name with the properties it needs,
     * returns 0 on success and -1 when the reply's code is negative, and stores that reply's code
     * and description; while disabled it returns -1 with -11 and sends nothing.
     */
    int SetMode();

    int ResetMode();

    int Beep();

    int Sound();

    int OpenDrawer();

    int AdvancedOpenDrawer();

    int FullCut();

    int PartialCut();

    int OpenDirectory();

    int ReadDirectory();

    int CloseDirectory();

    int OpenFile();

    int CloseFile();

    int DeleteFileFromSD();

    int WriteFileToSD();

    int ReadFile();

    int GetStatus();

    int GetRegister();

    int GetRange();

    int GetSumm();

    int OpenSession();

    int CashIncome();

    int CashOutcome();

    int Report();

    int NewDocument();

    int OpenCheck();

    /**
     * Sends Name as a string, Quantity and Price as floats, Department as an int and TestMode as a
     * boolean; get_Name afterwards still gives the name.
     */
    int Registration();

    int Annulate();

    int Return();

    int Buy();

    int BuyReturn();

    int BuyAnnulate();

    int Storno();

    int Discount();

    int Charge();

    int ResetChargeDiscount();

    int Payment();

    int StornoPayment();

    int CancelCheck();

    int CloseCheck();

    int SummTax();

    int StornoTax();

    /**
     * Sends Caption, Alignment and TextWrap; a caption of 22,000 UTF-8 bytes still yields a whole
     * reply described "PrintString OK".
     */
    int PrintString();

    int AddTextField();

    int PrintFormattedText();

    int PrintHeader();

    int PrintFooter();

    int BeginDocument();

    int EndDocument();

    int PrintLastCheckCopy();

    int PrintBarcode();

    int PrintPicture();

    int GetPictureArrayStatus();

    int GetPictureStatus();

    int PrintPictureByNumber();

    int AddPicture();

    int AddPictureFromFile();

    int DeleteLastPicture();

    int ClearPictureArray();

    int GetPicture();

    int ClearBarcodeArray();

    int GetBarcode();

    int PrintBarcodeByNumber();

    int DeleteLastBarcode();

    int BeginReport();

    int GetRecord();

    int EndReport();

    int BeginAdd();

    int SetRecord();

    int EndAdd();

    int SetCaption();

    int GetCaption();

    int SetValue();

    int GetValue();

    int SetTableField();

    int GetTableField();

    int Fiscalization();

    int ResetSummary();

    int SetDate();

    int SetTime();

    int GetLicense();

    int SetLicense();

    int SetPointPosition();

    int SetSerialNumber();

    int InitTables();

    int TechZero();

    int RunCommand();

    int TestConnector();

    int DemoPrint();

    int PowerOff();

    int ClearOutput();

    int WriteData();

    int EKLZActivate();

    int EKLZCloseArchive();

    int EKLZGetStatus();

    /**
     * Takes a ScannerHandler, an interface that declares no methods.
     */
    int put_ScannerEventHandler(ScannerHandler ScannerEventHandler);

    long get_ScannerPortHandler();

    int put_ScannerMode(int ScannerMode);

    int get_ScannerMode();

    int put_PinPadMode(int PinPadMode);

    int get_PinPadMode();

    int PowerOnPinPad();

    int PowerOffPinPad();

    int WritePinPad();

    int ReadPinPad();

    long get_PinPadDevice();

    int put_ModemMode(int ModemMode);

    int get_ModemMode();

    int PowerOnModem();

    int PowerOffModem();

    int WriteModem();

    int ReadModem();

    long get_ModemDevice();

    int put_ReadSize(int ReadSize);

    /**
     * ReadPinPad and ReadModem each send it as ReadSize.
     */
    int get_ReadSize();

    int put_NeedResultFlag(boolean NeedResultFlag);

    boolean get_NeedResultFlag();

    /**
     * Sends a request with no fields at all.
     */
    int OpenPinPad();

    int ClosePinPad();

    /**
     * Sends ModemAddress as a string and ModemPort as an int.
     */
    int OpenModem();

    int CloseModem();

    int put_ModemConnectionType(int ModemConnectionType);

    int get_ModemConnectionType();

    int put_ModemAddress(String ModemAddress);

    String get_ModemAddress();

    int put_ModemPort(int ModemPort);

    int get_ModemPort();

    int GetModemStatus();

    int GetPinPadStatus();

    int get_WriteSize();

    int get_ModemStatus();

    int get_ModemSignal();

    String get_ModemOperator();

    String get_ModemError();

    int GetDeviceMetrics();

    String get_DeviceDescription();

    int GetCurrentMode();

    boolean get_OutOfPaper();

    boolean get_PrinterConnectionFailed();

    boolean get_PrinterMechanismError();

    boolean get_PrinterCutMechanismError();

    boolean get_PrinterOverheatError();

    int GetCurrentStatus();

    int GetLastSummary();

    int get_AdvancedMode();

    int put_BottomMargin(int BottomMargin);

    int get_BottomMargin();

    int EKLZGetKPK();

    int get_EKLZKPK();

    int Feed();

    int put_BarcodeVersion(int BarcodeVersion);

    int get_BarcodeVersion();

    int put_TaxPassword(String TaxPassword);

    String get_TaxPassword();

    int put_Classifier(String classifier);

    String get_Classifier();

    int put_FiscalPropertyNumber(int fiscalPropertyNumber);

    int get_FiscalPropertyNumber();

    int put_FiscalPropertyValue(String fiscalPropertyValue);

    String get_FiscalPropertyValue();

    int put_FiscalPropertyType(int fiscalPropertyType);

    int get_FiscalPropertyType();

    int put_FiscalPropertyPrint(boolean fiscalPropertyPrint);

    boolean get_FiscalPropertyPrint();

    int WriteFiscalProperty();

    int ReadFiscalProperty();

    boolean get_HasNotSendedDocs();

    int RunFNCommand();

    int get_CounterDimension();

    int put_CounterDimension(int counterDimension);

    double get_DiscountInSession();

    double get_ChargeInSession();

    int get_NetworkError();

    int get_OFDError();

    int get_FNError();

    int get_TimeoutACK();

    int put_TimeoutACK(int TimeoutACK);

    int get_TimeoutENQ();

    int put_TimeoutENQ(int TimeoutENQ);

    int AddBarcode();

    int GetBarcodeArrayStatus();

    int Correction();

    int ReturnCorrection();

    int BuyCorrection();

    int BuyReturnCorrection();

    int put_PrintCheck(boolean printCheck);

    boolean get_PrintCheck();

    int get_FNState();

    int GetUnitVersion();
}
