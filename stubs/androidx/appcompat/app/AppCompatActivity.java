package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for the AppCompat library's AppCompatActivity, which Maven Central does not serve.
 * The screens use only what android.app.Activity already gives, under a framework theme.
 */
public class AppCompatActivity extends Activity {
}
