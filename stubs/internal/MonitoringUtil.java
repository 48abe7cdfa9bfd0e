package internal;

import androidx.emoji2.text.r_2;
import logging.MonitoringLogger;

/** Stand-in for Tink's MonitoringUtil: the no-op logger and a primitive set's description. */
public final class MonitoringUtil {
    public static final MonitoringLogger noopLogger = new MonitoringLogger() {};

    public static String describe(r_2 primitives) {
        return "primary key " + primitives.b.keyId;
    }
}
