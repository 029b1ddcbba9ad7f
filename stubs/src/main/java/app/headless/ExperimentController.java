// Stand-in for Firebase In-App Messaging's AbtIntegrationHelper (holds the A/B Testing store).
package app.headless;

public class ExperimentController {
    public final app.abt.ExperimentStore store;

    public ExperimentController(app.abt.ExperimentStore store) { this.store = store; }
}
