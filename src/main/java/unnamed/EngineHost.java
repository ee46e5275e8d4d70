/*
 * Declares what an engine host offers: script loading and evaluation, message dispatch, readiness,
 * its view and teardown.
 */
package unnamed;

public interface EngineHost extends JsTarget {

    void setListener(EngineListener engineEventsListener);

    void loadScript(String js);

    void evaluate(String js);

    void destroy();

    void dispatch(String jsonData);

    boolean isReady();

    EngineView getWebView();
}
