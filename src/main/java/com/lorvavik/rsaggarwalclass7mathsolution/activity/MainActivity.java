/*
 * MainActivity is the home screen: it lists chapters for class 7, 8 or 9, and the class choice is
 * kept in the "classId" preference and in currentClass. In onCreate the activity sets up ads,
 * billing, the navigation drawer and dark mode, warms the chapter cache, cleans up old exercises
 * and loads the chosen class. Chapters come from ContentRepository: loadClass reads local rows
 * into showChapters, which fetches from the server when they are empty, while cacheChapters saves
 * server data. Purchases and the premium flag come from MainViewModel and are written to
 * preferences, which hide the native ad. onStart registers installStateListener and checks for an
 * app update, and onDestroy disposes subscriptions and unregisters that listener.
 */
package com.lorvavik.rsaggarwalclass7mathsolution.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.x.t;

import app.ads.MainBannerAdListener;
import app.store.ContentRepository;
import app.support.AppLinks;
import app.support.ChapterSelectListener;
import app.support.PrefsHelper;
import app.support.SkuObserver;
import app.ui.adapters.ChapterAdapter;
import app.viewmodel.ChapterViewModel;
import app.viewmodel.MainViewModel;

import com.lorvavik.rsaggarwalclass7mathsolution.R;
import com.lorvavik.rsaggarwalclass7mathsolution.billing.BillingDataSource;
import com.lorvavik.rsaggarwalclass7mathsolution.models.Chapter;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;

import d.a.a.a.j_2;
import d.e.b.b.a.a0.a.c3;
import d.e.b.b.a.a0.a.c4;
import d.e.b.b.a.a0.a.d3;
import d.e.b.b.a.a0.a.k2;
import d.e.b.b.a.a0.a.l2;
import d.e.b.b.a.a0.a.m3;
import d.e.b.b.a.a0.a.q2;
import d.e.b.b.a.a0.a.r;
import d.e.b.b.a.a0.a.r2;
import d.e.b.b.a.a0.a.t2;
import d.e.b.b.a.a0.a.u;
import d.e.b.b.a.a0.a.u2;
import d.e.b.b.a.a0.a.u3;
import d.e.b.b.a.j0;
import d.e.b.b.a.q;
import d.e.b.b.i.a.au;
import d.e.b.b.i.a.cf0;
import d.e.b.b.i.a.h80;
import d.e.b.b.i.a.i50;
import d.e.b.b.i.a.i80;
import d.e.b.b.i.a.lv;
import d.e.b.b.i.a.nf0;
import d.e.b.b.i.a.nw;
import d.e.b.b.i.a.xg2;
import d.e.b.c.h0.m;
import d.e.b.c.h0.n;
import d.e.b.d.a.a.i_2;
import d.e.b.d.a.d.d_2;
import d.e.b.d.a.h.o;

import j$.time.Instant;
import j$.time.ZoneId;
import j$.time.ZonedDateTime;
import j$.time.format.DateTimeFormatter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.stream.Collectors;

/**
 * Most fields are assigned in onCreate. appUpdateManager is assigned in onStart, so every method
 * that touches it checks for null first.
 */
public class MainActivity extends AppCompatActivity implements ChapterSelectListener {
    public MaterialTextView classText;
    public ProgressBar progressBar;
    public ChapterAdapter chapterAdapter;
    public ContentRepository chapterRepository;
    /**
     * Holds "7", "8" or "9". It is read by getCategoryId, openChapter, the feedback action and the
     * exercise-cleanup preference key, so it must be set before any of those run.
     */
    public String currentClass;
    public AppLinks menuActions;
    /**
     * Collects the chapter subscriptions from loadClass, showChapters and cacheChapters. It is
     * disposed in onDestroy, so a fetch still pending at that point no longer reaches the views.
     */
    public CompositeDisposable compositeDisposable;
    public ChapterViewModel viewModel;
    public NavigationView navigationView;
    public FrameLayout adContainer;
    public MaterialTextView errorText;
    public DrawerLayout drawerLayout;
    public MainViewModel mainViewModel;
    /**
     * Stays null until onStart gets the manager from the update component.
     */
    public d.e.b.d.a.a.b_2 appUpdateManager;
    /**
     * The native ad that is currently shown, if any. Before it is replaced, on premium and in
     * onDestroy, a() is called on it.
     */
    public d.e.b.b.a.d0.c_2 nativeAd;

    /**
     * Passed as the initialization callback in onCreate, and called directly when initialization
     * has already finished. It only logs and does not look at the status.
     */
    public static void onAdsInitialized(d.e.b.b.a.z.b_2 initializationStatus) {
        Log.d("AppUpdate", "initializationStatus: Success");
    }

    /**
     * Maps currentClass to the remote category id used by fetchChapters and passed to
     * ExerciseActivity. "8" and "9" have their own ids, and every other value, "7" included, gets
     * the default id. A null currentClass would make this switch throw NullPointerException.
     */
    public final String getCategoryId() {
        switch (currentClass) {
            case "8":
                return "60cac94e1a1624034458a8ad";
            case "9":
                return "60bafe624c2b3220349c9872";
            default:
                return "60c071f95abf3c047bb43612";
        }
    }

    // Tracks the install state of a downloaded in-app update.
    public d.e.b.d.a.d.b_2 installStateListener = new d.e.b.d.a.d.b_2() {
        @Override
        public void a(Object state) {
            // Value 11 shows the install snackbar, and value 4 unregisters this listener through
            // e. Any other value is only logged. The same value 11 is also checked on the update
            // info in onStart.
            d_2 installState = (d_2) state;
            if (installState.a_5 == 11) {
                showUpdateSnackbar(MainActivity.this);
            } else if (installState.a_5 == 4) {
                if (appUpdateManager != null) {
                    appUpdateManager.e(installStateListener);
                }
            } else {
                Log.i("AppUpdate", "InstallStateUpdatedListener: state: " + installState.a_5);
            }
        }
    };

    /**
     * Builds an indefinite snackbar on coordinatorLayout_main and anchors it to the ad
     * placeholder. Its Install action calls a() on the activity's appUpdateManager. The activity's
     * layout must already be set, because both views are looked up by id.
     */
    public static void showUpdateSnackbar(MainActivity mainActivity) {
        View coordinatorLayout = mainActivity.findViewById(R.id.coordinatorLayout_main);
        // Starts as LENGTH_INDEFINITE and changes only in the duration step below, when the stored
        // duration is a different value.
        int timeout = Snackbar.LENGTH_INDEFINITE;
        Snackbar snackbar = Snackbar
                .make(coordinatorLayout, "Update is ready to Install!", Snackbar.LENGTH_INDEFINITE);

        // Anchors the snackbar to the ad container.
        View anchorView = snackbar.a_5.findViewById(R.id.fl_adplaceholder);
        // Without the anchor view the snackbar cannot be placed, so the method stops with an
        // exception before anything is shown.
        if (anchorView == null) {
            throw new IllegalArgumentException("Unable to find anchor view with id: 2131296505");
        }
        // Any earlier anchor object stored in snackbar.f gets a() called on it before the new one
        // takes its place.
        BaseTransientBottomBar.f_2 previousAnchor = snackbar.f;
        if (previousAnchor != null) {
            previousAnchor.a();
        }
        BaseTransientBottomBar.f_2 anchor = new BaseTransientBottomBar.f_2(snackbar, anchorView);
        // The global-layout listener is added only when the anchor has already been laid out. The
        // attach-state listener is added in every case.
        if (ViewCompat.isLaidOut(anchorView)) {
            anchorView.getViewTreeObserver().addOnGlobalLayoutListener(anchor);
        }
        anchorView.addOnAttachStateChangeListener(anchor);
        snackbar.f = anchor;

        // The click reads appUpdateManager at the moment of the click, not when the snackbar is
        // built, and does nothing while it is null.
        View.OnClickListener onClickListener = view -> {
            if (mainActivity.appUpdateManager != null) {
                mainActivity.appUpdateManager.a();
            }
        };

        // Sets the "Install" action.
        TextView actionView = ((SnackbarContentLayout) snackbar.c_5.getChildAt(0)).getActionView();
        // With this non-empty label the action is shown with the text "Install", and its click is
        // wrapped by m together with the snackbar. snackbar.t records that an action exists, and
        // the timeout step below reads it.
        if (!TextUtils.isEmpty("Install")) {
            snackbar.t = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("Install");
            actionView.setOnClickListener(new m(snackbar, onClickListener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.t = false;
        }

        // Tints the snackbar background with colorPrimary so it matches the app theme.
        ColorStateList snackbarBackgroundColor = ColorStateList.valueOf(
                mainActivity.getResources().getColor(R.color.colorPrimary));
        snackbar.c_5.setBackgroundTintList(snackbarBackgroundColor);

        // The action label is set to white on top of the primary-colored background.
        int snackbarActionTextColor = Color.parseColor("#FFFFFF");
        ((SnackbarContentLayout) snackbar.c_5.getChildAt(0)).getActionView().setTextColor(snackbarActionTextColor);

        // Shows the snackbar through the snackbar manager.
        n snackbarManager = n.b();
        // Chooses the timeout. On API 29 and above the accessibility manager recommends one, with
        // the controls flag added only when an action exists. Below API 29 the stored duration is
        // used, except when an action exists and touch exploration is on: for example, a 5000 ms
        // duration on API 28 with Install set and touch exploration enabled leaves timeout at
        // LENGTH_INDEFINITE.
        int requestedDuration = snackbar.e;
        if (requestedDuration != Snackbar.LENGTH_INDEFINITE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                int actionFlag = snackbar.t ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0;
                timeout = snackbar.s.getRecommendedTimeoutMillis(requestedDuration,
                        actionFlag | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
            } else if (!snackbar.t || !snackbar.s.isTouchExplorationEnabled()) {
                timeout = requestedDuration;
            }
        }
        // The whole hand-off runs while holding the lock on snackbarManager.a, so its c and d
        // records are read and changed together. If c matches this callback, its timeout is
        // updated and its pending messages are removed. Otherwise d is updated or created, and h()
        // runs when c is null or a(c, 4) returns false.
        n.b_2 managerCallback = snackbar.p;
        synchronized (snackbarManager.a) {
            if (snackbarManager.c(managerCallback)) {
                snackbarManager.c.b = timeout;
                snackbarManager.b.removeCallbacksAndMessages(snackbarManager.c);
                snackbarManager.g(snackbarManager.c);
            } else {
                if (snackbarManager.d(managerCallback)) {
                    snackbarManager.d.b = timeout;
                } else {
                    snackbarManager.d = new n.c_2(timeout, managerCallback);
                }
                if (snackbarManager.c == null || !snackbarManager.a(snackbarManager.c, 4)) {
                    snackbarManager.c = null;
                    snackbarManager.h();
                }
            }
        }
    }


    /**
     * Saves server chapters only when the local rows for the class are empty, and it never updates
     * the screen. The category comes from currentClass while the rows are tagged with className,
     * so both must name the same class when the fetch starts. An empty server list saves nothing,
     * and errors are only logged.
     */
    public void cacheChapters(String className, List<Chapter> savedData) {
        if (savedData.size() == 0) {
            compositeDisposable.add(
                    chapterRepository.
                            fetchChapters(getCategoryId())
                            .subscribe(data -> {

                                // Each server model becomes a Chapter that carries className, so
                                // later reads through getChapters(className) find these rows.
                                if (data.getChapters().size() != 0) {
                                    List<Chapter> chapters = data.getChapters().stream().map(chapterModel ->
                                            new Chapter(chapterModel.getId(), chapterModel.getName(), chapterModel.getVersion(), chapterModel.isPaid(), className)).collect(Collectors.toList());
                                    // The save is added to compositeDisposable too, so it is
                                    // disposed with the activity.
                                    compositeDisposable.add(chapterRepository.saveChapters(chapters).subscribe());
                                }
                            }, throwable -> Log.d("AppUpdate", "updateChapters: " + throwable.getMessage())));

        }
    }

    /**
     * Receives each value emitted by the billing purchases stream. A null purchase is ignored. The
     * order time is turned into an Asia/Calcutta date, and the first product id, so purchase.d()
     * must not be empty, sets the length: 30, 180 or 360 days. Unknown ids change nothing.
     */
    public void handlePurchases(j_2 purchase) {
        if (purchase != null) {
            Log.d("AppUpdate", "getPurchases: " + purchase.a);
            final ZonedDateTime orderDate =
                    Instant
                            .ofEpochMilli(purchase.b())
                            .atZone(ZoneId.of("Asia/Calcutta"));
            switch ((String) purchase.d().get(0)) {

                case "one_month":
                    Log.d("AppUpdate", "getPurchases: " + purchase.d().get(0));

                    // The end date is stored as dd/MM/yyyy text, and updatePremiumState shows that
                    // text as it is.
                    final ZonedDateTime end = orderDate.plusDays(30);
                    Log.d("AppUpdate", "getPurchases: " + "End Date: " + end.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
                    final String endDateString = end.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));

                    SharedPreferences premiumEndDate = getSharedPreferences("premium_end_date", MODE_PRIVATE);
                    String savedEndDate = premiumEndDate.getString("premium_end_date", "");
                    // An end date already present in the premium_end_date file is kept, so
                    // receiving the purchase again does not move it.
                    if (savedEndDate.equals("")) {
                        PrefsHelper.putStringPref("premium_end_date", endDateString, this);
                    }
                    // The premium flag is written only when it is not already set. This flag
                    // decides later whether onCreate loads ads.
                    if (!PrefsHelper.getBooleanPref("premium_user", this)) {
                        PrefsHelper.putBooleanPref("premium_user", true, this);

                    }
                    break;
                case "six_months":
                    Log.d("AppUpdate", "getPurchases: " + purchase.d().get(0));
                    final ZonedDateTime sixMonthsEnd = orderDate.plusDays(180);
                    final String sixMonthsEndDate = sixMonthsEnd.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));

                    SharedPreferences sixMonthsPrefs = getSharedPreferences("premium_end_date", MODE_PRIVATE);
                    String sixMonthsSavedEndDate = sixMonthsPrefs.getString("premium_end_date", "");
                    if (sixMonthsSavedEndDate.equals("")) {
                        PrefsHelper.putStringPref("premium_end_date", sixMonthsEndDate, this);
                    }
                    if (!PrefsHelper.getBooleanPref("premium_user", this)) {
                        PrefsHelper.putBooleanPref("premium_user", true, this);

                    }
                    break;
                case "one_year":
                    Log.d("AppUpdate", "getPurchases: " + purchase.d().get(0));
                    // Adds 360 days, not one calendar year, so the stored end falls five days
                    // before the yearly anniversary, or six days when a leap day lies in between.
                    final ZonedDateTime oneYearEnd = orderDate.plusDays(360);
                    final String oneYearEndDate = oneYearEnd.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));

                    SharedPreferences oneYearPrefs = getSharedPreferences("premium_end_date", MODE_PRIVATE);
                    String oneYearSavedEndDate = oneYearPrefs.getString("premium_end_date", "");
                    if (oneYearSavedEndDate.equals("")) {
                        PrefsHelper.putStringPref("premium_end_date", oneYearEndDate, this);
                    }
                    if (!PrefsHelper.getBooleanPref("premium_user", this)) {
                        PrefsHelper.putBooleanPref("premium_user", true, this);

                    }
                    break;
            }
        }
    }


    /**
     * Click handler for the menu icon. The clicked view is not used. It looks up the drawer at
     * GravityCompat.START, throws if there is none, and calls p with true.
     */
    public void openDrawer(View view) {
        // Opens the start drawer with animation.
        View drawerView = drawerLayout.e(GravityCompat.START);
        if (drawerView == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.j(GravityCompat.START));
        }
        drawerLayout.p(drawerView, true);
    }


    /**
     * Observer of mainViewModel.getIsPremium(). A false value leaves the screen unchanged. A null
     * Boolean would throw when it is unboxed.
     */
    public void updatePremiumState(MaterialButton button, MaterialTextView cardDescText, Boolean isPremium) {
        if (isPremium) {
            // For premium users the current native ad gets a() and the ad container is emptied, so
            // no ad stays on screen.
            if (this.nativeAd != null) {
                this.nativeAd.a();
            }
            this.adContainer.removeAllViews();

            SharedPreferences premiumEndDate = this.getSharedPreferences("premium_end_date", MODE_PRIVATE);
            // An empty default means the message shows the "subscribed" text with nothing after it
            // when no end date was saved.
            String endDate = premiumEndDate.getString("premium_end_date", "");

            String premiumMessage = this.getString(R.string.subscribed) + endDate;


            button.setText(R.string.premium_member);
            cardDescText.setText(premiumMessage);
        }
    }

    /**
     * Receives the local chapters for a class from loadClass. A non-empty list is shown directly.
     * An empty list starts a server fetch, and that path only displays the result: saving it is
     * left to cacheChapters. The progress bar is hidden in each outcome.
     */
    public void showChapters(String className, List<Chapter> savedData) {
        if (savedData.size() != 0) {
            chapterAdapter.setChapters(savedData);
            progressBar.setVisibility(View.GONE);
            errorText.setVisibility(View.GONE);
        } else {
            compositeDisposable.add(
                    chapterRepository.
                            fetchChapters(getCategoryId())
                            .subscribe(data -> {
                                if (data.getChapters().size() != 0) {
                                    List<Chapter> chapters = data.getChapters().stream().map(chapterModel ->
                                            new Chapter(chapterModel.getId(), chapterModel.getName(), chapterModel.getVersion(), chapterModel.isPaid(), className)).collect(Collectors.toList());
                                    // get(0) is safe here because the size was checked just above.
                                    Log.d("AppUpdate", "updateChapters: " + "data from server " + chapters.get(0));
                                    chapterAdapter.setChapters(chapters);
                                    progressBar.setVisibility(View.GONE);
                                    errorText.setVisibility(View.GONE);
                                } else {
                                    progressBar.setVisibility(View.GONE);
                                    errorText.setText(R.string.no_data);
                                    errorText.setVisibility(View.VISIBLE);
                                }

                            }, throwable -> {
                                Log.d("AppUpdate", "updateChapters: " + throwable.getMessage());
                                // Replaces whatever list was shown before, such as the previous
                                // class's chapters, with an empty list. The message then depends
                                // on connectivity: internet_error when offline, no_data otherwise.
                                chapterAdapter.setChapters(new ArrayList<>());
                                if (!PrefsHelper.isNetworkConnected(this)) {
                                    errorText.setText(R.string.internet_error);
                                } else {
                                    errorText.setText(R.string.no_data);
                                }
                                progressBar.setVisibility(View.GONE);
                                errorText.setVisibility(View.VISIBLE);

                            }));
        }

    }


    /**
     * Starts ExerciseActivity with four extras. Their keys must match what that activity reads.
     * categoryId is taken from currentClass at the moment of the click.
     */
    public void openChapter(final Chapter chapter) {
        Intent intent = new Intent(MainActivity.this, ExerciseActivity.class);

        String chapterName = chapter.getChapterName();
        intent.putExtra("chapterName", chapterName);
        intent.putExtra("currentClass", currentClass);
        intent.putExtra("chapterId", chapter.getId());
        intent.putExtra("categoryId", getCategoryId());
        startActivity(intent);

    }


    /**
     * Populates a {@link NativeAdView} object with data from a given
     * {@link d.e.b.b.a.d0.c_2}.
     *
     * @param nativeAd     the object containing the ad's assets
     * @param adView      the view to be populated
     */
    public final void bindNativeAd(d.e.b.b.a.d0.c_2 nativeAd, NativeAdView adView) {

        // Each asset view is registered with the NativeAdView before setNativeAd is called at the
        // end, so the ad view knows which child shows which asset.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.d());

        // A missing call-to-action is made INVISIBLE, not GONE, so it keeps its space in the
        // layout.
        if (nativeAd.c() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }

        // The icon is read from field c of h80, so this cast throws ClassCastException for any ad
        // object of another type.
        final h80 nativeAdInternal = (h80) nativeAd;

        // Unlike the other assets, a missing icon is set to GONE, so it takes no space.
        if (nativeAdInternal.c == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView()))
                    .setImageDrawable(nativeAdInternal.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // The star rating comes as a number object and is set as a float, for example 4.5 shows
        // four and a half stars.
        if (nativeAd.e() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView()))
                    .setRating(nativeAd.e().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getBodyView()))
                    .setText(nativeAd.b());
            adView.getBodyView().setVisibility(View.VISIBLE);
        }

        // Called last, after every asset view has been filled in.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Sets the class label, shows the progress bar and subscribes getChapters(className) into
     * showChapters, which hides the bar again. It is called from the drawer and at the end of
     * onCreate. An exception thrown while the subscription is built is swallowed, and then the
     * progress bar stays visible.
     */
    public final void loadClass(String className) {
        String newClass = getString(R.string.class_text) + className;
        classText.setText(newClass);
        progressBar.setVisibility(View.VISIBLE);
        try {
            compositeDisposable.add(chapterRepository.getChapters(className)
                    .subscribe(data -> showChapters(className, data)));
        } catch (Exception ignored) {
            //ignore
        }
    }

    /**
     * Request code 11 is the one passed with the update request in onStart. Any result other than
     * RESULT_OK for it is logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 11 && resultCode != RESULT_OK) {
            Log.e("AppUpdate", "onActivityResult: app download failed");
        }
    }

    /**
     * When the start drawer exists and m returns true for it, b(START) is called and the back
     * press ends there. Otherwise normal back handling runs.
     */
    @Override
    public void onBackPressed() {
        View drawerView = drawerLayout.e(GravityCompat.START);
        if (drawerView != null) {
            if (drawerLayout.m(drawerView)) {
                drawerLayout.b(GravityCompat.START);
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, and before
        // showUpdateSnackbar can find its views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // One billing data source is shared for the listed SKUs. SkuObserver wraps it and is
        // passed to MainViewModel's factory further down.
        final BillingDataSource billingDataSource =
                BillingDataSource.getInstance(
                        this.getApplication(),
                        SkuObserver.skus);

        SkuObserver rewardHelper = new SkuObserver(billingDataSource);


        // Audience Network is initialized and a test device is registered before any ad request is
        // built.
        AudienceNetworkAds
                .initialize(this);
        AdSettings.addTestDevice("20502120-df52-41ed-b436-6e6f5f5333ee");

        // The first lock decides what happens. If c_5 is set, the callback is queued in b. If d_4
        // is set, onAdsInitialized runs right away with a(). Otherwise c_5 is set, the callback is
        // queued and startInitialization marks that this call must do the startup work after the
        // lock is released.
        d.e.b.b.a.z.c_2 initializationCompleteCallback = MainActivity::onAdsInitialized;
        u2 settingManager = u2.b();
        boolean startInitialization = false;
        synchronized (settingManager.a_5) {
            if (settingManager.c_5) {
                settingManager.b.add(initializationCompleteCallback);
            } else if (settingManager.d_4) {
                onAdsInitialized(settingManager.a());
            } else {
                settingManager.c_5 = true;
                settingManager.b.add(initializationCompleteCallback);
                startInitialization = true;
            }
        }
        if (startInitialization) {
            synchronized (settingManager.e) {
                try {

                    settingManager.e(this);
                    settingManager.f.I3(new t2(settingManager));
                    settingManager.f.S1(new i50());

                    // The stored request configuration is pushed only when its a or b field is not
                    // -1.
                    if (settingManager.g.a != -1 || settingManager.g.b != -1) {
                        q requestConfig = settingManager.g;
                        try {

                            settingManager.f.H2(new m3(requestConfig));
                        } catch (RemoteException e) {
                            nf0.e("Unable to set request configuration parcel.", e);

                        }
                    }
                } catch (RemoteException e) {
                    nf0.h("MobileAdsSettingManager initialization failed", e);

                }
                // Chooses where initialization runs: executor cf0.a or cf0.b when the matching
                // flag pair is true, or the calling thread otherwise.
                au.c(this);
                if (((Boolean) lv.a.e()).booleanValue() && ((Boolean) u.d.c.a(au.a8)).booleanValue()) {
                    nf0.b("Initializing on bg thread");
                    cf0.a.execute(new q2(settingManager, this, initializationCompleteCallback));

                } else if (((Boolean) lv.b.e()).booleanValue() && ((Boolean) u.d.c.a(au.a8)).booleanValue()) {
                    cf0.b.execute(new r2(settingManager, this, initializationCompleteCallback));

                } else {
                    nf0.b("Initializing on calling thread");
                    settingManager.d(this);
                }
            }
        }

        // Builds a configuration whose first two values are -1 and whose list holds one test
        // device id.
        String PLAYGROUNDS_MAD_ID = "7F6502C10B018D337B8F358B79D59916";
        ArrayList<String> configuredDeviceIds = new ArrayList<>();
        List<String> testDeviceIds = Collections.singletonList(PLAYGROUNDS_MAD_ID);
        configuredDeviceIds.clear();
        if (testDeviceIds != null) {
            configuredDeviceIds.addAll(testDeviceIds);
        }
        q configuration = new q(-1, -1, null, configuredDeviceIds);

        u2 mobileAdsSettings = u2.b();
        if (mobileAdsSettings == null) {
            throw null;
        }
        t.e(true, "Null passed to setRequestConfiguration.");
        // The new configuration always replaces g while holding lock e, but it is pushed through
        // H2 only when f exists and a or b changed. For example, if the previous values were -1
        // and -1, nothing is pushed and only the stored device list changes.
        synchronized (mobileAdsSettings.e) {
            q currentConfiguration = mobileAdsSettings.g;
            mobileAdsSettings.g = configuration;
            if (mobileAdsSettings.f != null) {
                if (currentConfiguration.a != configuration.a
                        || currentConfiguration.b != configuration.b) {
                    try {
                        mobileAdsSettings.f.H2(new m3(configuration));
                    } catch (RemoteException e) {
                        nf0.e("Unable to set request configuration parcel.", e);
                    }
                }
            }
        }
        progressBar = (findViewById(R.id.progressbar));
        errorText = (findViewById(R.id.error_text));


        menuActions = new AppLinks(this);
        chapterRepository = new ContentRepository(this);
        compositeDisposable = new CompositeDisposable();
        viewModel = new ViewModelProvider(this).get(ChapterViewModel.class);
        adContainer = findViewById(R.id.fl_adplaceholder);
        classText = findViewById(R.id.current_class_text);
        MaterialTextView topCardDesc = findViewById(R.id.top_card_des_text_view);
        MaterialButton premiumButton = findViewById(R.id.btn_access_premium);


        // The preference stores a drawer menu item id. class_8 maps to "8", class_9 to "9", and
        // any other value, including no saved choice, maps to "7".
        int classIdSaved = PrefsHelper.getIntPref("classId", this);
        String savedClass;
        if (classIdSaved == R.id.class_8) {
            savedClass = "8";
        } else if (classIdSaved == R.id.class_9) {
            savedClass = "9";
        } else {
            savedClass = "7";
        }
        currentClass = savedClass;

        // Warms the local cache. cacheChapters fetches from the server only when the stored rows
        // for this class are empty.
        try {
            // Updating data from db
            compositeDisposable.add(chapterRepository.getChapters(savedClass)
                    .subscribe(data -> cacheChapters(savedClass, data)));
        } catch (Exception ignored) {
            //ignore

        }


        String newClassString = getString(R.string.class_text) + currentClass;
        classText.setText(newClassString);


        //Setting up Navigation Drawer
        drawerLayout = findViewById(R.id.drawer_layout);
        ImageButton menuIcon = findViewById(R.id.btn_menu_icon);

        // The menu icon opens the drawer through openDrawer.
        menuIcon.setOnClickListener(this::openDrawer);


        chapterAdapter = new ChapterAdapter(this);
        RecyclerView chapterGrid = findViewById(R.id.grid_recycler_view);
        // Two columns. setHasFixedSize(true) treats the grid's own size as not depending on
        // adapter changes.
        chapterGrid.setLayoutManager(new GridLayoutManager(this, 2));
        chapterGrid.setHasFixedSize(true);
        chapterGrid.setAdapter(chapterAdapter);


        navigationView = findViewById(R.id.nav_view);
        // A null tint list keeps each menu icon's own colors.
        navigationView.setItemIconTintList(null);
        // Zero is treated as no saved class, so no drawer item is marked as checked.
        if (classIdSaved != 0) {
            navigationView.setCheckedItem(classIdSaved);
        }

        Menu navMenu = navigationView.getMenu();
        MenuItem showVersion = navMenu.findItem(R.id.app_version);
        // The version label in the drawer is a fixed string, not read from the package.
        String version = "App Version: 2.1.0";
        showVersion.setTitle(version);


        // A class item saves its id, sets currentClass and reloads through loadClass, then falls
        // through to close the drawer. toggle_dark and app_version return false and leave the
        // drawer open. Every other handled item closes the drawer and returns true.
        navigationView.setNavigationItemSelectedListener(item -> {
            int id = item.getItemId();

            if (id == R.id.class_7) {
                PrefsHelper.putIntPref("classId", R.id.class_7, this);
                currentClass = "7";
                loadClass(currentClass);
            } else if (id == R.id.class_8) {
                PrefsHelper.putIntPref("classId", R.id.class_8, this);
                currentClass = "8";
                loadClass(currentClass);
            } else if (id == R.id.class_9) {
                PrefsHelper.putIntPref("classId", R.id.class_9, this);
                currentClass = "9";
                loadClass(currentClass);
            }
            if (id == R.id.toggle_dark) {
                return false;
            } else if (id == R.id.share) {
                menuActions.shareApp();
            } else if (id == R.id.policy) {
                menuActions.openPrivacyPolicy();
            } else if (id == R.id.rate) {
                menuActions.openAppStorePage(getPackageName());
            } else if (id == R.id.more) {
                menuActions.openDeveloperPage();
            } else if (id == R.id.premium) {
                startActivity(new Intent(MainActivity.this, SubscriptionsActivity.class));
            }  else if (id == R.id.faq) {
                startActivity(new Intent(MainActivity.this, FAQActivity.class));
            } else if (id == R.id.feedback) {
                menuActions.sendFeedback(currentClass);
            } else if (id == R.id.app_version) {
                return false;
            }

            drawerLayout.b(GravityCompat.START);

            return true;
        });

        // The dark-mode switch is the action view of the toggle_dark item. Its checked state is
        // set before the listener is attached, so this first setChecked does not write the
        // preference again.
        View actionView = navigationView.getMenu()
                .findItem(R.id.toggle_dark).getActionView();
        SwitchMaterial switchMaterial = (SwitchMaterial) actionView;
        if (PrefsHelper.getBooleanPref("isDark", this)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            switchMaterial.setChecked(true);

        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

            Log.d("AppUpdate", "switchDarkMode: " + PrefsHelper.getBooleanPref("isDark", this));
        }

        // Each toggle applies the night mode, saves isDark, so the next onCreate applies the same
        // mode, and closes the drawer.
        switchMaterial.setOnCheckedChangeListener((switchView, isChecked) -> {
            if (isChecked) {
                // do something, the isChecked will be
                // true if the switch is in the On position
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                PrefsHelper.putBooleanPref("isDark", true, this);

            } else {
                // do something, the isChecked will be
                // false if the switch is in the Off position
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                PrefsHelper.putBooleanPref("isDark", false, this);

            }
            drawerLayout.b(GravityCompat.START);

        });

        // The factory gives MainViewModel the SkuObserver created above, and MainViewModel exposes
        // the billing data source used next.
        MainViewModel.Factory factory = new MainViewModel.Factory(rewardHelper);
        mainViewModel = new ViewModelProvider(this, factory).get(MainViewModel.class);

        // Queries the existing in-app purchases when the billing client is ready.
        BillingDataSource activeDataSource = mainViewModel.billing.billingDataSource;
        if (activeDataSource.billingClient.a()) {
            activeDataSource.billingClient.b("inapp",
                    (result, purchases) -> activeDataSource.handlePurchasesResponse(this, result, purchases));
        }

        // Each value emitted by purchases is passed to handlePurchases, observed with this
        // activity as owner.
        mainViewModel.billing.billingDataSource.purchases.f(this, this::handlePurchases);


        // A select_content event for the chapter list is logged on every onCreate.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Chapters");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);


        // Uses the day of the year in Asia/Calcutta, compared with the day stored for the current
        // class under "Class" plus the class. For example, stored 10 and today 75 gives 65, which
        // is over 60, so the stored exercises are deleted.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Calcutta"));

        int existingDay = PrefsHelper.getIntPref("Class" + currentClass, this);

        int today = calendar.get(Calendar.DAY_OF_YEAR);
        Log.d("AppUpdate", "deleteExercisesFromApi: " + today);


        int dayDifference = (existingDay - today);
        Log.d("AppUpdate", "deleteExercisesFromApi D: " + Math.abs(dayDifference));
        // Deleting and saving today's day happen only when online. Offline, the stored day stays
        // the same and the check runs again on the next launch.
        if (Math.abs(dayDifference) > 60) {
            //-------DELETING OLD EXERCISES FROM APP------//
            if (PrefsHelper.isNetworkConnected(this)) {
                viewModel.disposables.add(viewModel.repository.exerciseDao.deleteExercises(currentClass)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ChapterViewModel::onExercisesDeleted));
                PrefsHelper.putIntPref("Class" + currentClass, today, this);
            }
        }

        // Uses the same id-to-class mapping as savedClass above, so the first loadClass matches
        // currentClass.
        switch (classIdSaved) {
            case R.id.class_8:
                loadClass("8");
                break;
            case R.id.class_9:
                loadClass("9");
                break;
            default:
                loadClass("7");
                break;
        }

        //------------------IF FREE USER------------------//
        if (PrefsHelper.isNetworkConnected(this) && !PrefsHelper.getBooleanPref("premium_user", this)) {


            String nativeAdId = this.getString(R.string.home_native_ad);
            t.k(this,
                    "context cannot be null");
            r adClient = d.e.b.b.a.a0.a.t.f.b;

            i50 adapterCreator = new i50();
            if (adClient == null) {
                throw null;
            }
            d.e.b.b.a.a0.a.k0 adLoaderBuilder = (d.e.b.b.a.a0.a.k0) new d.e.b.b.a.a0.a.l_2(adClient, this, nativeAdId, adapterCreator)
                    .d(this, false);
            // If the activity is being destroyed, is finishing or is changing configuration, the
            // new ad gets a() and is dropped. Otherwise the previous ad gets a(), the new one is
            // stored, bound into an inflated NativeAdView and put in place of the container's
            // contents.
            d.e.b.b.a.d0.c_2.c_3 listener =
                    nativeAd -> {
                        if (this.isDestroyed() || this.isFinishing() || this.isChangingConfigurations()) {
                            nativeAd.a();
                            return;
                        }
                        if (this.nativeAd != null) {
                            this.nativeAd.a();
                        }
                        this.nativeAd = nativeAd;
                        NativeAdView adView =
                                (NativeAdView) this.getLayoutInflater()
                                        .inflate(R.layout.native_ad_container_admob, null);
                        bindNativeAd(nativeAd, adView);
                        this.adContainer.removeAllViews();
                        this.adContainer.addView(adView);
                    };
            // Each builder setup step has its own try block, so a RemoteException in one step is
            // logged and the next steps still run.
            try {
                adLoaderBuilder.M1(new i80(listener));
            } catch (RemoteException e) {
                nf0.h("Failed to add google native ad listener", e);
            }
            MainBannerAdListener bannerAdListener = new MainBannerAdListener(this);
            try {
                adLoaderBuilder.m1(
                        new u3(bannerAdListener));
            } catch (RemoteException e) {
                nf0.h("Failed to set AdListener.", e);
            }
            try {
                adLoaderBuilder.h1(
                        new nw(4, false, -1, false, 1, null, false, 0));
            } catch (RemoteException e) {
                nf0.h("Failed to specify native ad options", e);
            }
            d.e.b.b.a.e_2 adLoader;
            // If building fails, a loader around c3 and d3 is used, so adLoader is never null
            // below.
            try {
                adLoader = new d.e.b.b.a.e_2(this, adLoaderBuilder.b(), c4.a);
            } catch (RemoteException e) {
                nf0.e("Failed to build AdLoader.", e);
                d3 fallbackLoader = new d3();
                adLoader = new d.e.b.b.a.e_2(this, new c3(fallbackLoader), c4.a);
            }


            // The flag is set and then copied into the extras, which are attached to the request
            // under FacebookAdapter's class name.
            d.e.a.a.a.a.a = true;

            Bundle extras = new Bundle();
            extras.putBoolean("native_banner", d.e.a.a.a.a.a);

            k2 builder = new k2();
            builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            builder.b.putBundle(FacebookAdapter.class.getName(), extras);
            if (FacebookAdapter.class.equals(AdMobAdapter.class)) {
                if (extras.getBoolean("_emulatorLiveAds")) {
                    builder.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
                }
            }
            // The request is built from the builder. It is loaded on executor cf0.b through j0
            // when both flags are true, and otherwise on this thread through h4.
            l2 nativeAdRequest = new l2(builder);
            au.c(adLoader.b);
            if (((Boolean) lv.c.e()).booleanValue()
                    && ((Boolean) u.d.c.a(au.b8)).booleanValue()) {
                cf0.b.execute(new j0(adLoader, nativeAdRequest));
            } else {
                try {
                    adLoader.c_5.h4(adLoader.a.a(adLoader.b, nativeAdRequest));
                } catch (RemoteException e) {
                    nf0.e("Failed to load ad.", e);
                }
            }

        }


        // Premium updates arrive through updatePremiumState. The premium button logs a click and
        // opens SubscriptionsActivity.
        mainViewModel.getIsPremium().f(this, isPremium -> updatePremiumState(premiumButton, topCardDesc, isPremium));
        premiumButton.setOnClickListener((View.OnClickListener) view -> {
            menuActions.logPremiumClick("Button Premium", "Home");
            startActivity(new Intent(MainActivity.this, SubscriptionsActivity.class));

        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated main menu show.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // Cleanup happens before super.onDestroy: subscriptions are disposed, the native ad gets
        // a(), and the install listener is unregistered with e, as in the listener's own case for
        // value 4.
        compositeDisposable.dispose();
        if (nativeAd != null) {
            nativeAd.a();
        }
        if (appUpdateManager != null) {
            appUpdateManager.e(installStateListener);
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Share and rate are handled here, and every item is still passed on to super.
        if (id == R.id.action_share) {
            menuActions.shareApp();
        } else if (id == R.id.action_rate) {
            menuActions.openAppStorePage(getPackageName());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        // The update component is created once and kept in xg2.c_5, and the class lock keeps two
        // activities from creating it at the same time. The application context is used when it is
        // not null, otherwise this activity.
        super.onStart();
        // Creates instance of the manager.
        d.e.b.d.a.a.d_2 updateComponent;
        synchronized (xg2.class) {
            if (xg2.c_5 == null) {
                Context applicationContext = getApplicationContext();
                i_2 updateModule = new i_2(applicationContext == null ? this : applicationContext);
                xg2.D2(updateModule, i_2.class);
                xg2.c_5 = new d.e.b.d.a.a.d_2(updateModule);
            }
            updateComponent = xg2.c_5;
        }
        // The manager is taken from the component on every onStart and replaces the earlier field
        // value.
        appUpdateManager = (d.e.b.d.a.a.b_2) updateComponent.f.zza();

        // Before starting an update, register a listener for updates.
        appUpdateManager.c(installStateListener);

        // Requests the current update info.
        o<d.e.b.d.a.a.a> appUpdateInfoTask = appUpdateManager.b();

        // If info.a is 2 and a(...) returns an option for c_2.a(0), d(...) sends the update
        // request with request code 11, which onActivityResult checks. If instead info.b is 11,
        // the install snackbar is shown. Anything else is logged.
        d.e.b.d.a.h.b_2 updateListener = new d.e.b.d.a.h.b_2() {
            @Override
            public void c(Object result) {
                d.e.b.d.a.a.a appUpdateInfo = (d.e.b.d.a.a.a) result;

                // Checks that the platform will allow the specified type of update.
                if (appUpdateInfo.a == 2 && appUpdateInfo.a(d.e.b.d.a.a.c_2.a(0)) != null) {
                    try {
                        appUpdateManager.d(
                                appUpdateInfo,
                                0,
                                // The current activity making the update request.
                                MainActivity.this,
                                // Include a request code to later monitor this update request.
                                11);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else if (appUpdateInfo.b == 11) {
                    showUpdateSnackbar(MainActivity.this);

                } else {
                    Log.e("AppUpdate", "checkForAppUpdateAvailability: something else");
                }
            }
        };

        // The listener is attached to the info task together with the executor c_2.a.
        appUpdateInfoTask.a(
                d.e.b.d.a.h.c_2.a,
                updateListener);

    }

}
