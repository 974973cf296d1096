// Stand-in for Brigadier's CommandSyntaxException and its built-in exception types.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
    public static final BuiltInExceptions BUILT_IN_EXCEPTIONS = new BuiltInExceptions();

    private final Message message;
    private final String input;
    private final int cursor;

    public CommandSyntaxException(Message message) { this(message, null, -1); }

    public CommandSyntaxException(Message message, String input, int cursor) {
        super(message.getString());
        this.message = message;
        this.input = input;
        this.cursor = cursor;
    }

    @Override
    public String getMessage() {
        if (input == null || cursor < 0) return message.getString();
        int end = Math.min(input.length(), cursor);
        return message.getString() + " at position " + cursor + ": " + (end > 10 ? "..." : "") + input.substring(Math.max(0, end - 10), end) + "<--[HERE]";
    }

    public Message getRawMessage() { return message; }
    public String getInput() { return input; }
    public int getCursor() { return cursor; }

    public static class BuiltInExceptions {
        private final SimpleCommandExceptionType unknownCommand = simple("Unknown command"), unknownArgument = simple("Incorrect argument for command"),
            separator = simple("Expected whitespace to end one argument, but found trailing data"), expectedInt = simple("Expected integer");
        private final DynamicCommandExceptionType invalidInt = new DynamicCommandExceptionType(v -> new LiteralMessage("Invalid integer '" + v + "'"));
        private final Dynamic2CommandExceptionType tooLow =
            new Dynamic2CommandExceptionType((found, min) -> new LiteralMessage("Integer must not be less than " + min + ", found " + found));

        private static SimpleCommandExceptionType simple(String text) { return new SimpleCommandExceptionType(new LiteralMessage(text)); }

        public SimpleCommandExceptionType dispatcherUnknownCommand() { return unknownCommand; }
        public SimpleCommandExceptionType dispatcherUnknownArgument() { return unknownArgument; }
        public SimpleCommandExceptionType dispatcherExpectedArgumentSeparator() { return separator; }
        public SimpleCommandExceptionType readerExpectedInt() { return expectedInt; }
        public DynamicCommandExceptionType readerInvalidInt() { return invalidInt; }
        public Dynamic2CommandExceptionType integerTooLow() { return tooLow; }
    }
}
