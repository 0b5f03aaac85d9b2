/*
 * Minimal activity that inflates the main layout and exposes its fragment container, so fragments
 * can be hosted in it.
 */
package dk.alririo.common.views;

import android.os.Bundle;
import android.widget.FrameLayout;

import dk.alririo.bicommon.R;

public class FragmentTestActivity extends BaseActivity {

    public FrameLayout fragmentContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);

        // Public so code that starts this activity can place fragments in the container after
        // onCreate.
        fragmentContainer = findViewById(R.id.fragmentContainer);
    }

}
