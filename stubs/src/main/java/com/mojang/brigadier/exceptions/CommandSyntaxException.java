// Stand-in for Brigadier's CommandSyntaxException and its built-in exception types.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
    public static final BuiltInExceptions BUILT_IN_EXCEPTIONS = new BuiltInExceptions();

    public CommandSyntaxException(Message message, String input, int cursor) {
        super(describe(message.getString(), input, cursor));
    }

    private static String describe(String message, String input, int cursor) {
        if (input == null || cursor < 0) return message;
        int end = Math.min(input.length(), cursor);
        return message + " at position " + cursor + ": " + (end > 10 ? "..." : "") + input.substring(Math.max(0, end - 10), end) + "<--[HERE]";
    }

    public static class BuiltInExceptions {
        public SimpleCommandExceptionType dispatcherUnknownCommand() {
            return simple("Unknown command");
        }

        public SimpleCommandExceptionType dispatcherUnknownArgument() {
            return simple("Incorrect argument for command");
        }

        public SimpleCommandExceptionType dispatcherExpectedArgumentSeparator() {
            return simple("Expected whitespace to end one argument, but found trailing data");
        }

        public SimpleCommandExceptionType readerExpectedInt() {
            return simple("Expected integer");
        }

        public DynamicCommandExceptionType readerInvalidInt() {
            return new DynamicCommandExceptionType(number -> new LiteralMessage("Invalid integer '" + number + "'"));
        }

        /**
         * Brigadier's integerTooLow takes no argument and gives a two-argument type for the found
         * value and the minimum; here the minimum is fixed by this call.
         */
        public DynamicCommandExceptionType integerTooLow(int minimum) {
            return new DynamicCommandExceptionType(found -> new LiteralMessage("Integer must not be less than " + minimum + ", found " + found));
        }

        private static SimpleCommandExceptionType simple(String text) {
            return new SimpleCommandExceptionType(new LiteralMessage(text));
        }
    }
}
