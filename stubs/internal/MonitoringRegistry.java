package internal;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Tink's MutableMonitoringRegistry: the globally set client, or none. */
public final class MonitoringRegistry {
    public static final MonitoringRegistry global = new MonitoringRegistry();
    public static final MonitoringClient defaultClient = new MonitoringClient() {};

    public final AtomicReference<MonitoringClient> client = new AtomicReference<>();
}
