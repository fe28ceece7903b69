// Stand-in for the support library's Fragment (com.android.support:support-fragment), which ARouter's navigation()
// tests fragment routes against (Jetifier would point it at androidx); only the member ARouter calls.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle arguments;

    /**
     * Stores the Bundle without any state check; the support Fragment refuses new arguments once
     * its state is saved.
     */
    public void setArguments(Bundle args) {
        arguments = args;
    }
}
