/*
 * Sets up the start screen and gives each of six controls a MainClickListener with its own code
 * from 0 to 5.
 */
package com.privivik.brawlstars.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.privivik.brawlstars.R;

import ui.MainClickListener;

public class MainActivity extends AppCompatActivity {
    /**
     * The same value as the code passed to the draw button's listener.
     */
    public static final int DRAW_MODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Button buttonDraw = findViewById(R.id.buttonDraw);
        buttonDraw.setOnClickListener(new MainClickListener(this,0));
        Button buttonColoring = findViewById(R.id.buttonColoring);
        buttonColoring.setOnClickListener(new MainClickListener(this,1));
        Button buttonTextAdBrawl = findViewById(R.id.buttonTextAdBrawl);
       buttonTextAdBrawl.setOnClickListener(new MainClickListener(this,2));
       ImageButton imageButtonTextAdBrawl = findViewById(R.id.imageButtonTextAdBrawl);
        imageButtonTextAdBrawl.setOnClickListener(new MainClickListener(this,3));
        Button buttonTextAdClash = findViewById(R.id.buttonTextAdClash);
        buttonTextAdClash.setOnClickListener(new MainClickListener(this,4));
        ImageButton imageButtonTextAdClash = findViewById(R.id.imageButtonTextAdClash);
        imageButtonTextAdClash.setOnClickListener(new MainClickListener(this,5));
    }

}
