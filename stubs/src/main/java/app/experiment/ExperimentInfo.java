// Stand-in for Firebase In-App Messaging's ExperimentPayload (the experiment a campaign belongs to).
package app.experiment;

public class ExperimentInfo {
    final String id, name, variant, triggerEvent;
    final long start;
    final byte[] payload;

    public ExperimentInfo(String id, String name, String variant, long start, String triggerEvent, byte[] payload) {
        this.id = id;
        this.name = name;
        this.variant = variant;
        this.start = start;
        this.triggerEvent = triggerEvent;
        this.payload = payload;
    }

    public String getExperimentId() { return id; }

    public String getExperimentName() { return name; }

    public String getVariantId() { return variant; }

    public long getStartTimeMillis() { return start; }

    public String getTriggerEvent() { return triggerEvent; }

    public byte[] getPayloadBytes() { return payload; }
}
