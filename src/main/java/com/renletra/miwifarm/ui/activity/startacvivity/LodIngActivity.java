/*
 * Shows the activity_lod_ing layout; there is no other logic.
 */
package com.renletra.miwifarm.ui.activity.startacvivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renletra.miwifarm.R;

public class LodIngActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lod_ing);
    }
}
