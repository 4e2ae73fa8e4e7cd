/*
 * Takes its title, file and report details from the extras that ExerciseActivity.openPdf sets and
 * opens the file into a PdfPageView before anything else is wired. If opening fails, the activity
 * finishes before the report button or banner is set up. Otherwise a banner loads unless the
 * premium_user preference is set.
 */
package com.lorvavik.rsaggarwalclass7mathsolution.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.PdfAdListener;
import app.support.PrefsHelper;
import app.support.ReportDialog;

import com.google.android.gms.ads.AdView;
import com.lorvavik.rsaggarwalclass7mathsolution.R;

import d.e.b.b.a.a0.a.k2;
import d.e.b.b.a.a0.a.l2;

import java.io.File;
import java.io.IOException;

import pdfview.PdfPageView;

/**
 * Shows a downloaded exercise PDF from filesDir, named by the fileName extra. The report button
 * sends the page on screen with the PDF, chapter and class names to ReportDialog.
 */
public class PDFViewActivity extends AppCompatActivity {

    public static final String TAG = PDFViewActivity.class.getSimpleName();
    public PdfPageView pdfView;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);
        Intent intent = getIntent();
        String pdfName = intent.getStringExtra("pdfName");
        String chapterName = intent.getStringExtra("chapterName");
        String currentClass = intent.getStringExtra("currentClass");
        ((TextView) findViewById(R.id.pdf_title)).setText(pdfName);

        pdfView = findViewById(R.id.pdf_view);
        try {
            pdfView.open(new File(getFilesDir().getPath(), intent.getStringExtra("fileName")));
        } catch (IOException e) {
            Log.e(TAG, "onCreate: " + e.getMessage());
            // Returning here leaves adView unassigned, which is why onDestroy checks it for null.
            finish();
            return;
        }
        findViewById(R.id.btn_report).setOnClickListener(view ->
                new ReportDialog(pdfView.currentPage, pdfName, chapterName, currentClass)
                        .show(getSupportFragmentManager(), "report"));

        adView = findViewById(R.id.banner_ad_view);
        // Premium users get the banner hidden and no ad loaded.
        if (PrefsHelper.getBooleanPref("premium_user", this)) {
            adView.setVisibility(View.GONE);
        } else {
            adView.setAdListener(new PdfAdListener(this));
            adView.loadAd(new l2(new k2()));
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
