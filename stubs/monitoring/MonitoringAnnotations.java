package monitoring;

import java.util.Map;

/** Stand-in for Tink's MonitoringAnnotations: the keyset's annotation entries. */
public final class MonitoringAnnotations {
    public final Map<String, String> entries;

    public MonitoringAnnotations(Map<String, String> entries) {
        this.entries = entries;
    }
}
