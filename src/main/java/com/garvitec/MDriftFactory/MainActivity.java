/*
 * Launcher activity: each time it is created it passes itself to two startup helpers, and each
 * helper decides whether to show its toast.
 */
package com.garvitec.MDriftFactory;

import android.app.Activity;
import android.os.Bundle;

import com.app.notice.SourceNotice;
import com.torvelia.check.StartupCheck;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SourceNotice.showStartupNotice(this);
        StartupCheck.showCheckToast(this);
    }
}
