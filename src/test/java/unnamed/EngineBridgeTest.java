/*
 * Robolectric tests of the script bridge. A JsBridgeCall named add runs against a real
 * EngineManager, and the tests drive the WebView's client and host.dispatch by hand to play the
 * page's load, its answers and a failed load. The same file also checks ExperimentIdAppender and
 * StringSource.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class EngineBridgeTest {
    /**
     * The script answers each call with {id, result: {sum: number + 3}}. The tests send such
     * answers themselves through host.dispatch, with the sums it would give, for example 2 + 3 =
     * 5.
     */
    private static final String SCRIPT = "function add(call) { engine.dispatch(JSON.stringify("
            + "{id: call.id, result: {sum: call.args.number + 3}})); }";

    private final EngineManager manager = new EngineManager(RuntimeEnvironment.getApplication(), SCRIPT);
    /**
     * The input converter puts the Integer under number. The output converter reads sum, so it
     * throws when handed a null json.
     */
    private final JsBridgeCall<Integer, Integer> add = new JsBridgeCall<>(manager, "add",
            number -> new JSONObject().put("number", number), json -> json.getInt("sum"));

    /** The {id, args} that the last evaluated call to add(...) passed to the script. */
    private static JSONObject lastCall(WebView webView) throws Exception {
        // Strips the 4 characters of add( and the 2 of ); to leave the JSON object passed to the
        // script. For example, add({"id":"x"}); becomes {"id":"x"}.
        String js = Shadows.shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("add(") && js.endsWith(");"));
        return new JSONObject(js.substring(4, js.length() - 2));
    }

    @Test
    public void callAsyncCallsTheScriptAndTakesItsAnswer() throws Exception {
        FutureResult<Integer> sum = add.callAsync(2);
        EngineHost host = manager.engine.host;
        ShadowWebView page = Shadows.shadowOf(host.getWebView());
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains(SCRIPT));

        // Playing the page's finish is what lets the queued call reach the script, so lastCall
        // reads the evaluated add(...) only after this.
        page.getWebViewClient().onPageFinished(host.getWebView(), "about:blank");
        JSONObject call = lastCall(host.getWebView());
        assertEquals(2, call.getJSONObject("args").getInt("number"));
        // An answer under an unknown id finds no handler and is only logged. The real call stays
        // pending until its own id arrives.
        host.dispatch("{\"id\": \"unknown\", \"result\": {}}");
        host.dispatch(new JSONObject().put("id", call.get("id")).put("result", new JSONObject().put("sum", 5)).toString());

        assertEquals(Integer.valueOf(5), sum.get());
        // The response handler released the session the call held, so the count is back to zero.
        assertEquals(0, manager.engine.sessions);

        // The engine is loaded now: the next call goes to the script at once.
        FutureResult<Integer> failed = add.callAsync(3);
        host.dispatch(new JSONObject().put("id", lastCall(host.getWebView()).get("id")).put("error", "no sum").toString());

        ExecutionException e = assertThrows(ExecutionException.class, failed::get);
        assertEquals("no sum", e.getCause().getMessage());
        assertEquals(0, manager.engine.sessions);

        // An answer with no object result fails the call too, and frees the engine.
        FutureResult<Integer> empty = add.callAsync(4);
        // JSONObject.NULL is not an object, so the handler gets a null json and the converter's
        // getInt throws. The result fails at once, and the session is still released.
        host.dispatch(new JSONObject().put("id", lastCall(host.getWebView()).get("id")).put("result", JSONObject.NULL).toString());

        assertTrue(empty.isDone());
        assertThrows(ExecutionException.class, empty::get);
        assertEquals(0, manager.engine.sessions);
    }

    @Test
    public void pageThatFailsToLoadFailsTheCallAndIsReplaced() {
        FutureResult<Integer> sum = add.callAsync(2);
        EngineInstance engine = manager.engine;
        WebView webView = engine.host.getWebView();

        // An error followed by the page's finish must count as a failure. The manager goes to
        // state 1, the waiting call fails, and the WebView is destroyed.
        Shadows.shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "no page", "about:blank");
        Shadows.shadowOf(webView).getWebViewClient().onPageFinished(webView, "about:blank");

        assertEquals(1, manager.state);
        assertThrows(ExecutionException.class, sum::get);
        assertTrue(Shadows.shadowOf(webView).wasDestroyCalled());
        // With state 1, acquireEngine builds a new engine instead of reusing the failed one. The
        // null options are never read.
        manager.acquireEngine(null);
        assertNotSame(engine, manager.engine);
    }

    @Test
    public void experimentIdAppenderJoinsTheIds() throws Exception {
        JSONObject json = new JSONObject();

        // The two ids are joined with a comma and stored under eid.
        new ExperimentIdAppender(List.of("e1", "e2")).apply(json);

        assertEquals("e1,e2", json.getString("eid"));
    }

    @Test
    public void stringSourceGivesACompletedValue() throws Exception {
        // asTask gives a result that is already complete, so get returns without waiting.
        FutureResult<StringValue> task = new StringSource("text").asTask();

        assertTrue(task.isDone());
        assertEquals("text", task.get().value);
    }
}
