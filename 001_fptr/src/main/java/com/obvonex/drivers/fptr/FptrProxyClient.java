/*
 * Sends a named method call with typed parameters to a TCP peer and returns the typed values of
 * its reply. call relies on the streams set by a successful connect, and disconnect closes the
 * socket. call encodes the request with methodToXml and sends it behind a 4-byte big-endian
 * length. It then reads a reply framed the same way and decodes it with xmlToParams into a map.
 */
package com.obvonex.drivers.fptr;

import android.util.Xml;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class FptrProxyClient {

    /**
     * True only between a connect that succeeded and the next disconnect; call never changes it,
     * even when it throws ConnectionLostException.
     */
    private boolean mConnected = false;

    private Socket mTcpSocket;
    private InputStream mReader;
    private OutputStream mWriter;

    public boolean connect(String address, int port) {

        try {
            mTcpSocket = new Socket();
            mTcpSocket.setSoTimeout(5000);
            mTcpSocket.connect(new InetSocketAddress(address, port), 5000);
            // Later reads in call wait up to 60 seconds; a timeout becomes
            // ConnectionLostException.
            mTcpSocket.setSoTimeout(60000);
            mReader = mTcpSocket.getInputStream();
            mWriter = mTcpSocket.getOutputStream();
            mConnected = true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Can run before connect or twice; a close failure is only printed and the client still ends
     * up disconnected.
     */
    public void disconnect() {
        if (mTcpSocket != null) {
            try {
                mTcpSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        mConnected = false;
        mTcpSocket = null;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public Map<String, Object> call(String name, Map<String, Object> params) throws ParseDataException,
            ConnectionLostException {
        String xmlCommand = methodToXml(name, params);

        try {
            // Drops bytes already waiting in the stream, such as leftovers of an earlier exchange,
            // so the next four bytes read are this reply's length.
            mReader.skip(mReader.available());

            byte[] byteCommand = xmlCommand.getBytes("UTF-8");

            // frame: 4-byte big-endian length followed by the XML payload
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // For a 300-byte payload the prefix is 00 00 01 2C.
            bos.write(ByteBuffer.allocate(4)
                    .order(ByteOrder.BIG_ENDIAN).putInt(byteCommand.length).array());
            bos.write(byteCommand);

            mWriter.write(bos.toByteArray());

            byte[] bytesResponseSize = new byte[4];
            // The prefix may arrive in pieces; a stream that ends first is a lost connection.
            new DataInputStream(mReader).readFully(bytesResponseSize);
            int responseSize = ByteBuffer.wrap(bytesResponseSize)
                    .order(ByteOrder.BIG_ENDIAN).getInt();

            // A prefix with its top bit set reads as negative and is refused; a zero length skips
            // the loop, and the empty string then fails in xmlToParams.
            if (responseSize < 0) {
                throw new ParseDataException();
            }

            // the buffer grows with the bytes actually received, not with the announced size
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            // Reads in pieces of at most 8192 bytes: a 20000-byte reply takes at least three
            // reads, such as 8192, 8192 and 3616.
            byte[] chunk = new byte[Math.min(responseSize, 8192)];
            int readed = 0;
            while (readed < responseSize) {
                int count = mReader.read(chunk, 0, Math.min(chunk.length, responseSize - readed));
                // With a positive remaining count, read returns less than one only at end of
                // stream.
                if (count <= 0) {
                    throw new ConnectionLostException();
                }
                response.write(chunk, 0, count);
                readed += count;
            }

            // Decodes with the platform default charset, which is UTF-8 on Android, the same
            // encoding as the request.
            return xmlToParams(new String(response.toByteArray()));
        } catch (IOException ex) {
            throw new ConnectionLostException(ex);
        }
    }

    /**
     * Expects a method root whose param children carry name and type attributes; a repeated name
     * keeps the last value. An unknown type reads no text, so the END_TAG check throws; a missing
     * type gives NullPointerException; both become ParseDataException.
     */
    private Map<String, Object> xmlToParams(String xmlData) throws ParseDataException {
        Map<String, Object> params = new HashMap<>();
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(new StringReader(xmlData));
            xpp.nextTag();

            xpp.require(XmlPullParser.START_TAG, null, "method");

            while (xpp.nextTag() == XmlPullParser.START_TAG) {
                xpp.require(XmlPullParser.START_TAG, null, "param");
                String type = xpp.getAttributeValue(null, "type");
                String key = xpp.getAttributeValue(null, "name");

                if (type.equals("i")) { // int
                    params.put(key, Integer.parseInt(xpp.nextText()));
                } else if (type.equals("f")) { //double
                    params.put(key, Double.parseDouble(xpp.nextText()));
                } else if (type.equals("b")) { //bool
                    params.put(key, Boolean.parseBoolean(xpp.nextText()));
                } else if (type.equals("s")) { //string
                    params.put(key, xpp.nextText());
                } else if (type.equals("array")) {
                    // Needs at least three parts: "1:2:3" gives {1, 2, 3}, extra parts are dropped
                    // and fewer throw IndexOutOfBoundsException.
                    String[] parts = xpp.nextText().split(":");
                    Integer[] values = new Integer[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
                            Integer.parseInt(parts[2])};
                    params.put(key, values);
                }
                xpp.require(XmlPullParser.END_TAG, null, "param");
            }

        } catch (XmlPullParserException | IOException | NullPointerException | NumberFormatException
                | IndexOutOfBoundsException e) {
            throw new ParseDataException(e);
        }

        return params;
    }

    /**
     * Writes params in the map's iteration order; a value of any other type, or null, yields a
     * param with a name but no type or text.
     */
    private String methodToXml(String name, Map<String, Object> params) throws ParseDataException {
        // The serializer gets no startDocument call, so the declaration is prepended to its output
        // by hand.
        String xmlToSend = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";

        XmlSerializer xml = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            xml.setOutput(writer);
            xml.startTag(null, "method");
            xml.attribute(null, "name", name);

            Iterator<String> i = params.keySet().iterator();

            while (i.hasNext()) {
                String key = i.next();
                xml.startTag(null, "param");
                xml.attribute(null, "name", key);
                Object param = params.get(key);

                if (param instanceof Integer) {
                    xml.attribute(null, "type", "i");
                    xml.text(String.valueOf(param));
                } else if (param instanceof Double) {
                    xml.attribute(null, "type", "f");
                    xml.text(String.valueOf(param));
                } else if (param instanceof Boolean) {
                    xml.attribute(null, "type", "b");
                    xml.text(String.valueOf(param));
                } else if (param instanceof String) {
                    xml.attribute(null, "type", "s");
                    xml.text((String) param);
                } else if (param instanceof Integer[]) {
                    // For {1, 2, 3} the loop builds "1:2:3:" and the trailing colon is then cut;
                    // an empty array gives substring an end index of -1, which throws and becomes
                    // ParseDataException.
                    String list = "";
                    for (int z = 0; z < ((Integer[]) param).length; z++) {
                        list += ((Integer[]) param)[z];
                        list += ":";
                    }
                    list = list.substring(0, list.length() - 1);
                    xml.attribute(null, "type", "array");
                    xml.text(list);
                }
                xml.endTag(null, "param");
            }

            xml.endTag(null, "method");
            xml.flush();
        } catch (Exception ex) {
            throw new ParseDataException(ex);
        }
        return xmlToSend + writer.toString();
    }

}
