/*
 * Turns values and Describable objects into text through two abstract sinks, writeChar and
 * writeString, which a subclass supplies. value picks a format by runtime type: it quotes and
 * escapes strings and characters and wraps other values in angle brackets. appendDescribable hands
 * this describer back to the object, so the object can write itself through text and value.
 */
package app.describe;

import D7.a_2;
import D7.c_2;

import java.util.Iterator;

public abstract class AbstractDescriber implements Describer {
    private Describer writeIterator(String start, String separator, String end, Iterator iterator) {
        writeString(start);
        // i stays 0 until the first element is written, so the separator goes only between
        // elements: three elements give "[a, b, c]" and an empty iterator gives "[]".
        int i = 0;
        while (iterator.hasNext()) {
            if (i != 0) {
                writeString(separator);
            }
            // Every element must be a Describable; anything else fails the cast with
            // ClassCastException.
            appendDescribable((Describable) iterator.next());
            i = 1;
        }
        writeString(end);
        return this;
    }

    private Describer appendIterator(String start, String separator, String end, Iterator iterator) {
        return writeIterator(start, separator, end, new c_2(iterator));
    }

    private String safeToString(Object object) {
        try {
            return String.valueOf(object);
        } catch (Exception exception) {
            return object.getClass().getName() + "@" + Integer.toHexString(object.hashCode());
        }
    }

    private void appendEscapedChar(char c) {
        if (c == '\t') {
            writeString("\\t");
        } else if (c == '\n') {
            writeString("\\n");
        } else if (c == '\r') {
            writeString("\\r");
        } else if (c == '"') {
            writeString("\\\"");
        } else {
            writeChar(c);
        }
    }

    private void appendQuoted(String string) {
        writeChar('"');
        for (int i = 0; i < string.length(); i++) {
            appendEscapedChar(string.charAt(i));
        }
        writeChar('"');
    }

    @Override
    public Describer text(String text) {
        writeString(text);
        return this;
    }

    @Override
    public Describer value(Object object) {
        if (object == null) {
            writeString("null");
        } else if (object instanceof String) {
            appendQuoted((String) object);
        } else if (object instanceof Character) {
            writeChar('"');
            appendEscapedChar(((Character) object).charValue());
            writeChar('"');
        } else if (object instanceof Short) {
            writeChar('<');
            writeString(safeToString(object));
            writeString("s>");
        } else if (object instanceof Long) {
            writeChar('<');
            writeString(safeToString(object));
            writeString("L>");
        } else if (object instanceof Float) {
            writeChar('<');
            writeString(safeToString(object));
            writeString("F>");
        } else if (object.getClass().isArray()) {
            appendIterator("[", ", ", "]", new a_2(object));
        } else {
            writeChar('<');
            writeString(safeToString(object));
            writeChar('>');
        }
        return this;
    }

    public Describer appendDescribable(Describable describable) {
        describable.describeTo(this);
        return this;
    }

    protected abstract void writeChar(char c);

    protected abstract void writeString(String str);
}
