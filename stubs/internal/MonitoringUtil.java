package internal;

import core.PrimitiveSet;
import logging.MonitoringLogger;

/** Stand-in for Tink's MonitoringUtil: the no-op logger and a primitive set's description. */
public final class MonitoringUtil {
    public static final MonitoringLogger noopLogger = new MonitoringLogger() {};

    public static String describe(PrimitiveSet primitives) {
        return "primary key " + primitives.primary.keyId;
    }
}
