package com.Dordevex.Mode.Night;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.Dordevex.Mode.Night.Mode.Dark.Mode.ForInstagram.Night.Mode.R;

public class SplashActivity extends AppCompatActivity {
    private Thread thread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must come before setContentView; once content is set the window rejects
        // feature requests.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_splash);

        // Waits 3000 ms off the main thread, then opens LandingPage. finish() stops Back from
        // returning to the splash. Leaving the splash first interrupts the wait in onDestroy.
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(3000);
                    Intent intent = new Intent(getApplicationContext(), LandingPage.class);
                    startActivity(intent);
                    finish();
                } catch (Exception ignored) {

                }
            }
        };
        thread.start();
    }

    @Override
    public void onDestroy() {
        thread.interrupt();
        super.onDestroy();
    }
}
