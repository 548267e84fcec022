/*
 * Keeps string settings in a map and converts them to and from a small XML form. That form has a
 * settings root with a version attribute and one value element per entry, whose name attribute is
 * the key and whose text is the value. fromXML replaces the map's contents with the parsed
 * entries, get reads them back, and toXML writes the current map out again.
 */
package com.obvonex.drivers.usb;

import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class DeviceSettings {
    /**
     * Keys are unique, so a repeated name keeps only its last value.
     */
    private Map<String, String> map = new HashMap<String, String>();

    private final static String SETTINGS_VERSION = "4";

    public DeviceSettings() {
    }

    public void add(String name, String value) {
        map.put(name, value);
    }

    public void set(String name, String value) {
        map.put(name, value);
    }

    /**
     * A missing name gives an empty string, never null.
     */
    public String get(String name) {
        if (map.containsKey(name)) {
            return map.get(name);
        }
        return "";
    }

    /**
     * A null input leaves the map unchanged. Otherwise the map is cleared first, and a parse error
     * stops reading but keeps the entries read before it.
     */
    public void fromXML(String settings) {
        if (settings == null)
            return;

        map.clear();

        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(new StringReader(settings));

            parser.nextTag();
            // The root's version attribute is not checked here.
            parser.require(XmlPullParser.START_TAG, null, "settings");
            while (parser.nextTag() == XmlPullParser.START_TAG) {
                parser.require(XmlPullParser.START_TAG, null, "value");
                set(parser.getAttributeValue(null, "name"), parser.nextText());
                parser.require(XmlPullParser.END_TAG, null, "value");
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for an empty map. Entries come out in HashMap order, so {Vid=1027} becomes the
     * declaration followed by a settings element with version 4 and one value element named Vid
     * holding 1027.
     */
    public String toXML() {
        if (map.isEmpty())
            return null;

        // The declaration is prepended by hand rather than through the serializer.
        String head = "<?xml version=\"1.0\"?>";

        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag(null, "settings");
            serializer.attribute(null, "version", SETTINGS_VERSION);
            for (Map.Entry<String, String> entry : map.entrySet()) {
                serializer.startTag(null, "value");
                serializer.attribute(null, "name", entry.getKey());
                serializer.text(entry.getValue());
                serializer.endTag(null, "value");
            }
            serializer.endTag(null, "settings");
            serializer.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return head + writer.toString();
    }
}
