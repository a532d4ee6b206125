package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in its methods, so on
 * SDK 35, whose framework lacks it, WallpaperManager fails to load. This empty class lets it load.
 */
public final class WallpaperDescription {
}
