// Stand-in for the RFix developer screen (com.tencent.rfix.lib.dev.AbsRFixDevActivity): shows that no patch is loaded.
package com.tencent.rfix.lib.dev;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.tencent.rfix.lib.RFixInitializer;

public abstract class AbsRFixDevActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(RFixInitializer.isInitialized() ? "RFix: no patch loaded" : "RFix: not initialized");
        setContentView(text);
    }
}
