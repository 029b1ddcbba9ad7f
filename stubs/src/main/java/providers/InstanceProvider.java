// Stand-in for Play Core's internal injection provider (renamed).
package providers;

public interface InstanceProvider {
    Object provide();
}
