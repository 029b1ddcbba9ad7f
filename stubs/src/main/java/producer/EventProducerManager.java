// Stand-in for datatransport's event producer (registry value) (the served artifact has no class under this name).
package producer;

public interface EventProducerManager {
}
