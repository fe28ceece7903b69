// Stand-in for AnyLayer (per.goweii.anylayer:anylayer) AnyLayer entry point: only dialog(Context).
package per.goweii.anylayer;

import android.content.Context;

public final class AnyLayer {
    private AnyLayer() {
    }

    public static DialogLayer dialog(Context context) {
        return new DialogLayer(context);
    }
}
