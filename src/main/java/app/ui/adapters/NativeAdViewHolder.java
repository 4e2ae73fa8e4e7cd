/*
 * Prepares the native ad row. It finds the NativeAdView, hides it until ExerciseAdapter fills it,
 * and registers its headline, body, call-to-action, icon, price, star and store views so the
 * adapter can reach them through the view's getters.
 */
package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvavik.rsaggarwalclass7mathsolution.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdViewHolder extends RecyclerView.a0 {

    public final NativeAdView adView;

    public NativeAdViewHolder(View itemView) {
        super(itemView);
        this.adView = itemView.findViewById(R.id.ad_view);

        // Kept invisible so that an empty ad row takes its space without showing blank assets.
        this.adView.setVisibility(View.INVISIBLE);

        this.adView.setHeadlineView(this.adView.findViewById(R.id.ad_headline));
        this.adView.setBodyView(this.adView.findViewById(R.id.ad_body));
        this.adView.setCallToActionView(this.adView.findViewById(R.id.ad_call_to_action));
        this.adView.setIconView(this.adView.findViewById(R.id.ad_icon));
        this.adView.setPriceView(this.adView.findViewById(R.id.ad_price));
        this.adView.setStarRatingView(this.adView.findViewById(R.id.ad_stars));
        this.adView.setStoreView(this.adView.findViewById(R.id.ad_store));


    }
}
