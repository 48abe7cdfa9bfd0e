package logging;

/** Stand-in for Tink's MonitoringClient.Logger: receives a primitive's use. */
public interface MonitoringLogger {
}
