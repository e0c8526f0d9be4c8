package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's AppCompatActivity, which is served only as an AAR whose
 * resources need the Android Gradle build. The platform Activity does all that the app asks of it.
 */
public class AppCompatActivity extends Activity {
}
