// Stand-in for the exchange rendering SDK's rendering container presenter (its load listener and ad unit config).
package presenter;

public class RenderingContainerPresenter {
    public Object listener, config;
}
