/*
 * Base logger that drops messages below a threshold level and hands the rest to the subclass's
 * write. Every level-named method funnels into logAt, which holds the only filtering rule.
 */
package app.log;

import kotlin.jvm.internal.Intrinsics;

public abstract class Logger {
    private LogLevel level;

    public abstract void write(LogLevel level, String str);

    public Logger(LogLevel level) {
        Intrinsics.checkNotNullParameter(level, "level");
        this.level = level;
    }

    public final void debug(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        logAt(LogLevel.DEBUG, msg);
    }

    public final void error(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        logAt(LogLevel.ERROR, msg);
    }

    public final LogLevel getLevel() {
        return this.level;
    }

    public final void info(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        logAt(LogLevel.INFO, msg);
    }

    public final void logAt(LogLevel lvl, String msg) {
        Intrinsics.checkNotNullParameter(lvl, "lvl");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Enum order decides: with level WARNING, INFO (lower) is dropped and ERROR passes; at
        // NONE every real level is dropped.
        if (getLevel().compareTo(lvl) <= 0) {
            write(lvl, msg);
        }
    }

    public final void warn(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        logAt(LogLevel.WARNING, msg);
    }
}
