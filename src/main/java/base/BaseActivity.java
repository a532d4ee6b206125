package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the dashboard and the wallpaper parts: AppCompat's activity.
 */
public class BaseActivity extends AppCompatActivity {
}
