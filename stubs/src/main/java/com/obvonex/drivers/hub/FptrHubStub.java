package com.obvonex.drivers.hub;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the remote printer hub that FptrProxy talks to; it drives no printer. It listens on
 * 127.0.0.1, serves one connection after another, and answers each framed request (a 4-byte
 * big-endian length, then UTF-8 XML) with the same method name, ResultCode 0, a
 * ResultDescription and the request's typed params echoed back. It keeps every request it got.
 * <p>
 * Run: {@code java FptrHubStub.java [port]}, port 8123 by default.
 */
public class FptrHubStub {

    /** One typed param of a request, as it came over the wire. */
    public record Param(String type, String text) {
    }

    /** One request: the method name and its params by name. */
    public record Request(String method, Map<String, Param> params) {
    }

    private final ServerSocket server;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile Socket current;

    public FptrHubStub(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public static void main(String[] args) throws IOException {
        FptrHubStub hub = new FptrHubStub(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println("hub stand-in listening on 127.0.0.1:" + hub.getPort());
        hub.serve();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Serves on a background thread. */
    public FptrHubStub start() {
        Thread thread = new Thread(this::serve, "hub-stand-in");
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    /** Stops listening and drops the connection being served. */
    public void close() throws IOException {
        server.close();
        Socket socket = current;
        if (socket != null) {
            socket.close();
        }
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                current = socket;
                DataInputStream in = new DataInputStream(socket.getInputStream());
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                while (true) {
                    byte[] frame = new byte[in.readInt()];
                    in.readFully(frame);
                    byte[] reply = answer(frame).getBytes(StandardCharsets.UTF_8);
                    out.writeInt(reply.length);
                    out.write(reply);
                    out.flush();
                }
            } catch (EOFException e) {
                // the client closed the connection: wait for the next one
            } catch (Exception e) {
                if (!server.isClosed()) {
                    System.out.println("hub stand-in: " + e);
                }
            }
        }
    }

    private String answer(byte[] frame) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        Element method = factory.newDocumentBuilder().parse(new ByteArrayInputStream(frame)).getDocumentElement();
        Map<String, Param> params = new LinkedHashMap<>();
        NodeList list = method.getElementsByTagName("param");
        for (int i = 0; i < list.getLength(); i++) {
            Element param = (Element) list.item(i);
            params.put(param.getAttribute("name"), new Param(param.getAttribute("type"), param.getTextContent()));
        }
        Request request = new Request(method.getAttribute("name"), params);
        requests.add(request);
        System.out.println(request.method() + " " + params);

        Document doc = factory.newDocumentBuilder().newDocument();
        Element reply = doc.createElement("method");
        reply.setAttribute("name", request.method());
        doc.appendChild(reply);
        for (Map.Entry<String, Param> entry : params.entrySet()) {
            // a param without a type cannot be read back by the client
            if (!entry.getValue().type().isEmpty()) {
                addParam(reply, entry.getKey(), entry.getValue().type(), entry.getValue().text());
            }
        }
        addParam(reply, "ResultCode", "i", "0");
        addParam(reply, "ResultDescription", "s", request.method() + " OK");

        StringWriter writer = new StringWriter();
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        transformer.transform(new DOMSource(doc), new StreamResult(writer));
        return writer.toString();
    }

    private static void addParam(Element parent, String name, String type, String text) {
        Element param = parent.getOwnerDocument().createElement("param");
        param.setAttribute("name", name);
        param.setAttribute("type", type);
        param.setTextContent(text);
        parent.appendChild(param);
    }
}
