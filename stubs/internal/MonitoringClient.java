package internal;

/** Stand-in for Tink's MonitoringClient: where monitored primitives would report. */
public interface MonitoringClient {
}
