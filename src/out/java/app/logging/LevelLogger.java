package app.logging;

public abstract class LevelLogger {

    public final LogLevel level;

    public LevelLogger(LogLevel level) {
        this.level = level;
    }

    public abstract void write(LogLevel msgLevel, String msg);

    // A message passes when its level is not ordered before the configured one.
    public final boolean isEnabled(LogLevel msgLevel) {
        // Equal levels pass too.
        return level.compareTo(msgLevel) <= 0;
    }

    public final void log(LogLevel msgLevel, String msg) {
        // Subclasses' write only receives messages that pass this check, so it need not filter
        // again.
        if (isEnabled(msgLevel))
            this.write(msgLevel, msg);
    }

    public final void debug(String msg) {
        this.log(LogLevel.DEBUG, msg);
    }
}
