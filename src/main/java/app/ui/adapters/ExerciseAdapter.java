/*
 * Lists exercises with a download state for each row and, for users without the premium_user
 * preference, one native ad row at position 1. Row positions map to list indices with a shift past
 * that slot. Each exercise row checks app storage for its PDF, named id + version + .pdf, and
 * compares that name with the DOWNLOAD_KEY_NAME preference to show progress from downloadProgress.
 * Taps on the row and on the delete and cancel buttons go to ExerciseActivity. The ad row is
 * filled from nativeAd when it is set. The host given to the constructor must be an
 * ExerciseActivity.
 */
package app.ui.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvavik.rsaggarwalclass7mathsolution.R;
import com.lorvavik.rsaggarwalclass7mathsolution.activity.ExerciseActivity;
import com.lorvavik.rsaggarwalclass7mathsolution.models.Exercise;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.support.ExerciseActionListener;
import app.support.PrefsHelper;
import app.download.DownloadHistory;
import d.e.b.b.i.a.h80;
import d.e.b.b.i.a.nf0;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class ExerciseAdapter extends RecyclerView.e_2<RecyclerView.a0> {

    public final Context context;
    public final List<Exercise> exercises;
    public final ExerciseActionListener host;
    /**
     * Read once in the constructor, so changing the preference later doesn't change this adapter's
     * rows.
     */
    public final boolean premiumUser;
    /**
     * Progress of the current download, set from outside; while it is null or its downloadProgress
     * is 0, the bar stays indeterminate.
     */
    public DownloadHistory downloadProgress;
    /**
     * Native ad shown in the ad row; while it is null, the row stays invisible as
     * NativeAdViewHolder left it.
     */
    public d.e.b.b.a.d0.c_2 nativeAd;

    public ExerciseAdapter(List<Exercise> exercises, Context context, ExerciseActionListener host) {
        this.exercises = exercises;
        this.context = context;
        this.host = host;
        premiumUser = PrefsHelper.getBooleanPref("premium_user", context);
    }


    @Override
    public int a() {
        // The extra row is the ad slot; for example, 5 exercises give 6 rows for a non-premium
        // user. An empty list has no row for the slot to follow, so it gets none.
        return premiumUser || exercises.isEmpty() ? exercises.size() : exercises.size() + 1;
    }

    // Position 1 holds the native ad unless the user is premium.
    @Override
    public int c(int position) {
        // Returns 1 for the ad row and 0 for exercise rows; f and e branch on the same values, so
        // any new type must be handled in both.
        if (position == 1 && !premiumUser) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void e(RecyclerView.a0 holder, int position) {
        int viewType = c(position);
        if (viewType != 1) {
            ExerciseViewHolder exerciseHolder = (ExerciseViewHolder) holder;
            Exercise ex;
            // Rows after the ad slot are shifted by one.
            if (position > 1 && !premiumUser) {
                // For example, with the ad at position 1, position 3 shows exercises.get(2);
                // position 0 needs no shift.
                ex = exercises.get(position - 1);
            } else {
                ex = exercises.get(position);
            }

            // The version is part of the name, so a new version of an exercise gets a new file
            // name, and a file saved under the old name no longer matches this row.
            String fileName = ex.getId() + ex.getVersion() + ".pdf";
            String name = ex.getName();
            String link = ex.getLink();
            File file = new File(context.getFilesDir().getPath(), fileName);

            try {
                // The delete button appears only when this PDF is already saved in the app's files
                // directory.
                if (file.exists()) {
                    exerciseHolder.deleteButton.setVisibility(View.VISIBLE);
                } else {
                    exerciseHolder.deleteButton.setVisibility(View.GONE);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // Only the row whose file name equals the stored download key shows progress. Its bar
            // starts indeterminate and becomes determinate once downloadProgress reports a nonzero
            // value, for example 40, with the sizes shown as downloaded/total.
            if (PrefsHelper.getStringPref("DOWNLOAD_KEY_NAME", context).equals(fileName)) {
                exerciseHolder.progressBar.setIndeterminate(true);
                exerciseHolder.progressBar.setVisibility(View.VISIBLE);

                if (downloadProgress != null && downloadProgress.downloadProgress != 0) {
                    exerciseHolder.cancelButton.setVisibility(View.VISIBLE);
                    exerciseHolder.progressBar.setIndeterminate(false);
                    exerciseHolder.sizeView.setVisibility(View.VISIBLE);
                    String text = downloadProgress.downloadedFileSize + "/" + downloadProgress.totalFileSize;
                    exerciseHolder.progressBar.setProgress(downloadProgress.downloadProgress);
                    exerciseHolder.sizeView.setText(text);
                }
            } else {
                // Rows are recycled, so the progress views must be hidden again here, or a reused
                // row would keep another row's bar.
                exerciseHolder.progressBar.setVisibility(View.GONE);
                exerciseHolder.cancelButton.setVisibility(View.GONE);
                exerciseHolder.sizeView.setVisibility(View.GONE);
            }
            exerciseHolder.nameView.setText(ex.getName());
            exerciseHolder.cancelButton.setOnClickListener(unused -> ((ExerciseActivity) host).onCancelClicked());
            exerciseHolder.deleteButton.setOnClickListener(v -> showDeleteDialog(fileName, position, v));
            // The bound row position, not the exercise index, is passed on; past the ad row it is
            // one more than the index.
            exerciseHolder.a_5.setOnClickListener(v -> openExercise(name, fileName, link, position, v));
        } else {
            // Without a loaded ad, the row is left as it was created: invisible.
            if (nativeAd != null) {
                NativeAdView adView = ((NativeAdViewHolder) holder).adView;
                adView.setVisibility(View.VISIBLE);

                ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.d());
                ((Button) Objects.requireNonNull(adView.getCallToActionView())).setText(nativeAd.c());

                // Price and store are read through the a field of the h80 type, and those calls
                // can throw RemoteException. Each failure is logged with nf0.e and treated as a
                // missing value.
                h80 nativeAdImpl = (h80) nativeAd;
                // A missing asset uses INVISIBLE rather than GONE, so its view keeps its space and
                // the layout doesn't shift; the price, store, stars and body below follow the same
                // rule.
                if (nativeAdImpl.c == null) {
                    Objects.requireNonNull(adView.getIconView()).setVisibility(View.INVISIBLE);
                } else {
                    ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAdImpl.c.b);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                String price;
                try {
                    price = nativeAdImpl.a.p();
                } catch (RemoteException e) {
                    nf0.e("", e);
                    price = null;
                }
                if (price == null) {
                    Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
                } else {
                    Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
                    TextView priceView = (TextView) adView.getPriceView();
                    String shownPrice;
                    try {
                        shownPrice = nativeAdImpl.a.p();
                    } catch (RemoteException e) {
                        nf0.e("", e);
                        shownPrice = null;
                    }
                    priceView.setText(shownPrice);
                }

                String store;
                try {
                    store = nativeAdImpl.a.w();
                } catch (RemoteException e) {
                    nf0.e("", e);
                    store = null;
                }
                if (store == null) {
                    Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
                } else {
                    Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
                    TextView storeView = (TextView) adView.getStoreView();
                    String shownStore = null;
                    try {
                        shownStore = nativeAdImpl.a.w();
                    } catch (RemoteException e) {
                        nf0.e("", e);
                    }
                    storeView.setText(shownStore);
                }

                if (nativeAd.e() == null) {
                    Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) Objects.requireNonNull(adView.getStarRatingView())).setRating(nativeAd.e().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.b() == null) {
                    Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) Objects.requireNonNull(adView.getBodyView())).setText(nativeAd.b());
                    adView.getBodyView().setVisibility(View.VISIBLE);
                }
                // Called last, once every asset view has been filled in.
                adView.setNativeAd(nativeAd);
            }
        }
    }

    /**
     * Asks for confirmation before deleting. The File is built from the activity's files
     * directory, as in the exists check in e. Yes hands it, with the row position, to
     * onDeleteConfirmed, and No goes to ExerciseActivity.onDeleteCancelled.
     */
    public void showDeleteDialog(String fileName, int position, View v) {
        ExerciseActivity activity = (ExerciseActivity) host;
        File file = new File(activity.getFilesDir().getPath(), fileName);
        new AlertDialog.Builder(activity).setIcon(R.drawable.delete_alert).setTitle("Delete").setMessage("Are you sure ?")
                .setPositiveButton("Yes", (dialog, which) -> activity.onDeleteConfirmed(file, position, dialog, which))
                .setNegativeButton("No", ExerciseActivity::onDeleteCancelled).show();
    }

    /**
     * Hands the tap to the activity, then calls a_5.c with the same row position and 1.
     */
    public void openExercise(String name, String fileName, String link, int position, View v) {
        ((ExerciseActivity) host).openOrDownloadExercise(name, fileName, link, position);
        a_5.c(position, 1);
    }

    @Override
    public RecyclerView.a0 f(ViewGroup parent, int viewType) {
        // Matches c: type 1 inflates the native ad layout, and any other type inflates an exercise
        // row.
        if (viewType != 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_view, parent, false);
            return new ExerciseViewHolder(view);
        } else {
            View adItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_view_list_item, parent, false);
            return new NativeAdViewHolder(adItem);
        }
    }


    /**
     * Holds the views of one exercise row, looked up once when the row is created.
     */
    public static class ExerciseViewHolder extends RecyclerView.a0 {
        public TextView nameView;
        public TextView sizeView;
        public ProgressBar progressBar;
        public ImageButton deleteButton;
        public ImageButton cancelButton;

        public ExerciseViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.name);
            sizeView = view.findViewById(R.id.size);
            progressBar = view.findViewById(R.id.progress_bar);
            deleteButton = view.findViewById(R.id.delete);
            cancelButton = view.findViewById(R.id.cancel);
        }
    }
}
