package unnamed;

import android.content.Context;
import android.webkit.WebView;

/** The WebView the script runs in, with JavaScript enabled. */
public class EngineView extends WebView {

    public EngineView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }
}
