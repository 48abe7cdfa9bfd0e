package core;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import monitoring.MonitoringAnnotations;

/** Stand-in for Tink's PrimitiveSet: its primary entry, its annotations, and getPrimitive(prefix), the entries with that prefix. */
public final class PrimitiveSet {
    public final MonitoringAnnotations annotations;
    public final Entry primary;
    public final List<Entry> entries;

    public PrimitiveSet(MonitoringAnnotations annotations, Entry primary, List<Entry> entries) {
        this.annotations = annotations;
        this.primary = primary;
        this.entries = entries;
    }

    public List<Entry> getPrimitive(byte[] prefix) {
        return entries.stream().filter(entry -> Arrays.equals(entry.outputPrefix, prefix)).collect(Collectors.toList());
    }
}
