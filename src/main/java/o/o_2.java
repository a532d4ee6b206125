package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Base of SquareImageView: AppCompat's image view.
 */
public class o_2 extends AppCompatImageView {
    public o_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
