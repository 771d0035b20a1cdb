package b.b.a.r;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/** Stand-in for libGDX's XmlReader: a file parsed into a tree of elements. */
public class j0 {
    /** XmlReader.Element: a name, attributes, children and text. */
    public static class a_2 {
        public String a;
        /** attributes, or null when there are none */
        public s<String, String> b_4;
        /** text */
        public String d;
        private final List<a_2> children = new ArrayList<>();

        /** getChildCount */
        public int a() {
            return children.size();
        }

        /** getChild */
        public a_2 a(int index) {
            return children.get(index);
        }

        /** getChildByName, or null */
        public a_2 b(String name) {
            for (a_2 child : children) {
                if (child.a.equals(name)) return child;
            }
            return null;
        }

        /** The attribute, else the text of the child of that name. */
        private String value(String name) {
            if (b_4 != null && b_4.containsKey(name)) return b_4.get(name);
            a_2 child = b(name);
            // This throws IllegalArgumentException, where libGDX's Element throws
            // GdxRuntimeException, so a catch of that type misses it.
            if (child == null || child.d == null) throw new IllegalArgumentException("Element " + a + " doesn't have attribute or child: " + name);
            return child.d;
        }

        /** getBoolean */
        public boolean a(String name) {
            return Boolean.parseBoolean(value(name).trim());
        }

        /** getInt */
        public int c(String name) {
            return Integer.parseInt(value(name).trim());
        }

        /** getIntAttribute */
        public int d(String name) {
            // This is also IllegalArgumentException here, not libGDX's GdxRuntimeException.
            if (b_4 == null || !b_4.containsKey(name)) throw new IllegalArgumentException("Element " + a + " doesn't have attribute: " + name);
            return Integer.parseInt(b_4.get(name).trim());
        }

        /** The element as XML, which parses back to the same tree. */
        @Override
        public String toString() {
            StringBuilder xml = new StringBuilder("<").append(a);
            if (b_4 != null) {
                for (java.util.Map.Entry<String, String> attribute : b_4.entrySet()) {
                    xml.append(' ').append(attribute.getKey()).append("=\"").append(escape(attribute.getValue())).append('"');
                }
            }
            if (children.isEmpty() && d == null) return xml.append("/>").toString();
            xml.append('>');
            if (d != null) xml.append(escape(d));
            for (a_2 child : children) xml.append('\n').append(child);
            if (!children.isEmpty()) xml.append('\n');
            return xml.append("</").append(a).append('>').toString();
        }

        private static String escape(String text) {
            return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
        }
    }

    /** parse */
    public a_2 a(b.b.a.m.a_2 file) {
        try (InputStream in = file.read()) {
            return element(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement());
        } catch (IOException | ParserConfigurationException | SAXException e) {
            // A failed parse becomes a plain RuntimeException here, where libGDX's XmlReader
            // throws SerializationException.
            throw new RuntimeException("Error parsing file: " + file.path(), e);
        }
    }

    private static a_2 element(Node node) {
        a_2 element = new a_2();
        element.a = node.getNodeName();
        if (node.getAttributes().getLength() > 0) {
            element.b_4 = new s<>();
            for (int index = 0; index < node.getAttributes().getLength(); index++) {
                Attr attribute = (Attr) node.getAttributes().item(index);
                element.b_4.put(attribute.getName(), attribute.getValue());
            }
        }
        StringBuilder text = new StringBuilder();
        NodeList nodes = node.getChildNodes();
        for (int index = 0; index < nodes.getLength(); index++) {
            Node child = nodes.item(index);
            if (child.getNodeType() == Node.ELEMENT_NODE) element.children.add(element(child));
            else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) text.append(child.getNodeValue());
        }
        if (!text.toString().trim().isEmpty()) element.d = text.toString().trim();
        return element;
    }
}
