// Stand-in for Play Core's internal injection provider (renamed).
package app.provider;

public interface InstanceProvider {
    Object provide();
}
