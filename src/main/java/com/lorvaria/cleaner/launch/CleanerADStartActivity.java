/*
 * Activity that shows the activity_start layout, calling super.onCreate first as Android requires
 * before setting content.
 */
package com.lorvaria.cleaner.launch;

import android.app.Activity;
import android.os.Bundle;

import com.sponsandroid.server.ctsadequ.R;

public class CleanerADStartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
    }
}
