// Empty stand-in for an Android 16 (SDK 36) class. Robolectric 4.18.1's WallpaperManager shadow
// names it in its methods, and on SDK 35 it is missing, so WallpaperManager could not load at all.
package android.app.wallpaper;

public final class WallpaperDescription {
}
