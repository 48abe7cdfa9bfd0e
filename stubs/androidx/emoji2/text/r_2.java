package androidx.emoji2.text;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import core.Entry;
import monitoring.MonitoringAnnotations;

/** Stand-in for Tink's PrimitiveSet: b the primary entry, d the annotations, b(prefix) the entries with that prefix. */
public final class r_2 {
    public final MonitoringAnnotations d;
    public final Entry b;
    public final List<Entry> entries;

    public r_2(MonitoringAnnotations d, Entry b, List<Entry> entries) {
        this.d = d;
        this.b = b;
        this.entries = entries;
    }

    public List<Entry> b(byte[] prefix) {
        return entries.stream().filter(entry -> Arrays.equals(entry.outputPrefix, prefix)).collect(Collectors.toList());
    }
}
