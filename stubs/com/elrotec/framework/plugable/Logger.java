package com.elrotec.framework.plugable;

/**
 * Stand-in for the host framework's logger: writes each line to standard error, as "D/tag: msg".
 */
public class Logger {
    public static void d(String tag, String msg) {
        log("D", tag, msg);
    }

    public static void i(String tag, String msg) {
        log("I", tag, msg);
    }

    public static void w(String tag, String msg) {
        log("W", tag, msg);
    }

    public static void e(String tag, String msg) {
        log("E", tag, msg);
    }

    private static void log(String level, String tag, String msg) {
        System.err.println(level + "/" + tag + ": " + msg);
    }
}
