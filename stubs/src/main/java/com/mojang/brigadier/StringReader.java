// Stand-in for Brigadier's StringReader.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public boolean canRead(int length) {
        return cursor + length <= string.length();
    }

    public boolean canRead() {
        return canRead(1);
    }

    public char peek() {
        return string.charAt(cursor);
    }

    public char read() {
        return string.charAt(cursor++);
    }

    public void skip() {
        cursor++;
    }

    public String getRemaining() {
        return string.substring(cursor);
    }

    private String readWhile(String regex) {
        int start = cursor;
        while (canRead() && String.valueOf(peek()).matches(regex)) skip();
        return string.substring(start, cursor);
    }

    public String readUnquotedString() {
        return readWhile("[0-9A-Za-z_.+-]");
    }

    public int readInt() throws CommandSyntaxException {
        int start = cursor;
        // Brigadier reads only ASCII 0 to 9, '.' and '-' here; \p{IsDigit} also takes digits of
        // other scripts, which Integer.parseInt accepts.
        String number = readWhile("[\\p{IsDigit}.-]");
        if (number.isEmpty()) throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.readerExpectedInt().createWithContext(this);
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            cursor = start;
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.readerInvalidInt().createWithContext(this, number);
        }
    }
}
