package app.billing;

import android.os.SystemClock;
import android.util.Log;

import c.q.u;

import com.lorvavik.rsaggarwalclass7mathsolution.billing.BillingDataSource;

import com.android.billingclient.api.SkuDetails;

/** Requeries the SKUs once they are older than four hours when this LiveData becomes active. */
public class StaleSkuLiveData extends u<SkuDetails> {
  public final BillingDataSource dataSource;

  public StaleSkuLiveData(BillingDataSource dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public void h() {
    // elapsedRealtime counts from boot and ignores wall-clock changes, so changing the clock
    // cannot force or suppress a requery.
    long now = SystemClock.elapsedRealtime();
    long threshold = 4 * 60 * 60 * 1000; // 4 hours of milliseconds
    if (now - dataSource.lastSkuQueryTime > threshold) {
      // This is stamped before the refresh, so activations in the next 14,400,000 ms skip the
      // requery even if this refresh fails.
      dataSource.lastSkuQueryTime = SystemClock.elapsedRealtime();
      Log.v("BillingDataSource", "Skus not fresh, requerying");
      dataSource.refreshSkus();
    }
  }
}
