package i;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the plain screens: AppCompat's activity.
 */
public class d_2 extends AppCompatActivity {
}
