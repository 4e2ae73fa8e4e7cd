// Stands in for the ads SDK's native-ad options parcel; the placeholder ad needs none of them.
package d.e.b.b.i.a;

public class nw {
    public nw(int version, boolean returnUrlsForImages, int imageOrientation, boolean multipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
