/*
 * onCreate goes straight to the camera page when the stored licence flag is set. Otherwise it
 * shows the licence layout, whose accept and decline buttons get EulaClickListener kinds 0 and 1.
 * onEulaAccepted asks for the camera permission if needed and installs a one-page ViewPager2.
 */
package com.andwaves.camsnap;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.capture.EulaClickListener;
import app.capture.SingleItemAdapter;

import util.Utils;

/**
 * The start: shows the licence until it is accepted, then the camera page.
 */
public class MainActivity extends AppCompatActivity {
    public Context appContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        // The flag defaults to false, so a fresh install always sees the licence first.
        if (Utils.getPreferences(appContext).getBoolean("EULA_ACCEPT_KEY", false)) {
            onEulaAccepted();
        } else {
            setContentView(R.layout.activity_eula);
            findViewById(R.id.eula_accept).setOnClickListener(new EulaClickListener(this, 0));
            findViewById(R.id.eula_decline).setOnClickListener(new EulaClickListener(this, 1));
        }
    }

    /** Asks for the camera (request 56, which CameraFragment handles) and shows the camera page. */
    public void onEulaAccepted() {
        // The request is asynchronous: the pager is shown at once, before the user answers. The
        // fragment runs its setup again when result 56 arrives.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 56);
        }
        ViewPager2 pager = new ViewPager2(this);
        setContentView(pager);
        pager.setAdapter(new SingleItemAdapter(this));
    }
}
