package sdk;

import android.content.Context;

/** Start-up singleton: the main screen hands it the application context once. */
public final class SdkInitializer {
    private static final SdkInitializer INSTANCE = new SdkInitializer();
    private Context context;

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Stores the application context so this static singleton holds no Activity.
        this.context = context.getApplicationContext();
    }
}
