package i;

import base.BaseActivity;

/**
 * Base of the plain screens: the app's base activity.
 */
public class d_2 extends BaseActivity {
}
