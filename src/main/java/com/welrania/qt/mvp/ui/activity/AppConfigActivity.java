/*
 * Shows the activity_app_config layout and nothing else; a plain AppCompatActivity with no
 * presenter or bound views.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welrania.taicangtc.R;

public class AppConfigActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_config);
    }
}
