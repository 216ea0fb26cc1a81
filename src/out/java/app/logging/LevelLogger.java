package app.logging;

import org.koin.core.logger.Level;

public abstract class LevelLogger {

    public final Level level;

    public LevelLogger(Level level) {
        this.level = level;
    }

    public abstract void write(Level msgLevel, String msg);

    // A message passes when its level is not ordered before the configured one.
    public final boolean isEnabled(Level msgLevel) {
        // Equal levels pass too.
        return level.compareTo(msgLevel) <= 0;
    }

    public final void log(Level msgLevel, String msg) {
        // Subclasses' write only receives messages that pass this check, so it need not filter
        // again.
        if (isEnabled(msgLevel))
            this.write(msgLevel, msg);
    }

    public final void debug(String msg) {
        this.log(Level.DEBUG, msg);
    }
}
