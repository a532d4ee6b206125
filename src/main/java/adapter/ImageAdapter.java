/*
 * Gives a grid one cell per drawable id in imageIds, in array order, with the ids themselves as
 * items.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evvarex.hineighbor.SquareImageView;

/**
 * One square grid cell per wallpaper drawable.
 */
public final class ImageAdapter extends BaseAdapter {

    public final int[] imageIds;
    public final Context context;

    public ImageAdapter(int[] imageIds, Context context) {
        this.imageIds = imageIds;
        this.context = context;
    }

    @Override
    public final int getCount() {
        return imageIds.length;
    }

    @Override
    public final Object getItem(int position) {
        // Returns the boxed drawable id; a position outside the array throws
        // ArrayIndexOutOfBoundsException.
        return imageIds[position];
    }

    @Override
    public final long getItemId(int position) {
        // The position itself serves as the id, so an id stays the same only while the array's
        // order does.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled cell when the grid offers one; the scale type and image are set on
        // every call because a reused cell still shows its previous image.
        SquareImageView cell = convertView != null ? (SquareImageView) convertView : new SquareImageView(context, null);
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.setImageResource(imageIds[position]);
        return cell;
    }
}
